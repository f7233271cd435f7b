/*
 * Confirms that a service record was saved or submitted, and returns to MainActivity on every
 * exit.
 */
package com.obvolia.app.home

import com.caltezo.BaseActivity
import com.obvolia.app.R
import com.obvolia.app.main.activity.MainActivity

import kotlinx.android.synthetic.main.activity_submit_service.*

/**
 * 服务成功
 */
class ServiceSuccessActviity : BaseActivity() {

    private var isSave:Boolean=true

    override fun layoutId(): Int {
        return R.layout.activity_submit_service
    }

    override fun initView() {
        // A missing extra counts as saved; true and false pick different tip and content texts.
        isSave=intent.getBooleanExtra(ServiceSuccessActviity::class.java.simpleName,true)
       if(isSave){
           tv_tip.text=getString(R.string.ni_de_fu_wu_ji_lu_bao_cun_cheng_gong)
           tv_con.text="请在现场记录中查看并完成本次服务"
       }else {
           tv_tip.text=getString(R.string.ni_de_fu_wu_ji_lu_ti_jiao_cheng_gong)
           tv_con.text="请在历史服务中查看本次服务记录"
       }
        // The bar back icon, back_tv and the system back key all start MainActivity and then
        // finish this screen.
        btbv.backImg.setOnClickListener {
            startActivity(MainActivity::class.java)
            finish()
        }

        back_tv.setOnClickListener {
            startActivity(MainActivity::class.java)
            finish()
        }
    }

    override fun onBackPressed() {
        startActivity(MainActivity::class.java)
        finish()
    }

}
