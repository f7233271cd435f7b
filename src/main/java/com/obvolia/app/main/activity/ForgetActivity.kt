/*
 * Resets an account password with an SMS verification code, in one of two modes chosen by the
 * screen that opened it. initView reads the opener's class name from the intent extra into
 * sourceFrg, then either lets the user type the account or locks the field to the stored phone.
 * The code button checks the account and requests a code; the submit button checks every field and
 * calls one of two endpoints by mode. On a "200" reply the screen closes.
 */
package com.obvolia.app.main.activity

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.CountDownUtil
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import com.obvolia.app.mine.MineFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_forget.*

class ForgetActivity : BaseActivity() {
    // Simple class name of the opener (LoginActivity or MineFragment); set in initView and read
    // again by submit to choose the endpoint.
    private var sourceFrg = ""
    override fun layoutId(): Int {
        return R.layout.activity_forget
    }

    override fun initView() {
        // The extra's key is this class's own simple name, matching what LoginActivity puts in its
        // bundle; a missing extra throws here because of the !!.
        sourceFrg = intent.getStringExtra(ForgetActivity::class.java.simpleName)!!
        btbv.setBarTitle(getString(R.string.mi_ma_guan_li)).backImg.clickWithTrigger { AppManager.getAppManager().finishActivity(this@ForgetActivity)}
        // Coming from login the account is typed freely; from any other opener it is locked and
        // filled from the "phone" value LoginActivity saved.
        if (LoginActivity::class.java.simpleName==(sourceFrg))
            etAccount.isEnabled=true
        else {
            etAccount.isEnabled=false
            etAccount.setText(SPUtils.getInstance().getString("phone"))
        }
    }

    override fun onClickListener() {
        super.onClickListener()
        // Requesting a code needs only the account, not the code or password fields.
        tvCode.clickWithTrigger {
            if (etAccount.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_zhang_hao))
                return@clickWithTrigger
            }
            code()
        }
        tvSubmit.clickWithTrigger (500){
            // Checks run in a fixed order and stop at the first failure, so only one message shows
            // per tap.
            if (etAccount.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_zhang_hao))
                return@clickWithTrigger
            }
            if (etCode.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_yan_zheng_ma))
                return@clickWithTrigger
            }
            if (etPwd1.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_mi_ma))
                return@clickWithTrigger
            }
            if (etPwd2.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.input_pwd_config))
                return@clickWithTrigger
            }
            if (etPwd1.text.toString() != etPwd2.text.toString()) {
                ToastUtils.showShort(getString(R.string.liang_ci_shu_ru_de_mi_ma_bu_yi_zhi))
                return@clickWithTrigger
            }
            submit()
        }
    }

    private fun code(){
        val map=HashMap<String,String>()
        // The account text goes under the phoneNumber key, whichever mode is active.
        map.put("phoneNumber",etAccount.text.toString())
        val observable=RetrofitUtils.getInstance().code(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<Any>>() {
            override fun returnBody(data: HttpResult<Any>) {
                if ("200"==data.code){
                    ToastUtils.showShort(getString(R.string.fa_song_cheng_gong))
                    // The countdown on tvCode starts only after a "200" reply; any other reply
                    // shows the server message instead.
                    CountDownUtil(tvCode,60,1).start()
                }else{
                    ToastUtils.showShort(data.msg)
                }
            }
        })
    }

    private fun submit(){
        // Only the two branches below assign this; note the two endpoints take their arguments in
        // different orders.
        lateinit var request: Observable<HttpResult<String>>
        if (sourceFrg==LoginActivity::class.java.simpleName){
            // Login mode: account, new password, code.
            request=RetrofitUtils.getInstance().forgetPhone(etAccount.text.toString(),etPwd1.text.toString(),etCode.text.toString())
        }else if (sourceFrg== MineFragment::class.java.simpleName){
            // MineFragment mode: new password, account, code.
            request=RetrofitUtils.getInstance().forget(etPwd1.text.toString(),etAccount.text.toString(),etCode.text.toString())
        }
        HttpUtils.initUtils().method(request,object : ResultCallBack<HttpResult<String>>() {
            override fun returnBody(data: HttpResult<String>) {
                if ("200"==data.code){
                    ToastUtils.showShort(getString(R.string.ti_jiao_cheng_gong))
                    // Success closes this screen and returns to whichever screen opened it.
                    AppManager.getAppManager().finishActivity(this@ForgetActivity)
                }else{
                    ToastUtils.showShort(data.msg)
                }
            }
        })
    }
}
