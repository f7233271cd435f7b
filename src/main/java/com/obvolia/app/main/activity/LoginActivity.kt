/*
 * Signs the user in with account and password, once the agreement checkbox is ticked. login wipes
 * stored preferences, posts the credentials and, on "200", saves the session fields, then calls
 * pullHeaderList. That call fills the shared EquipmentListBean singleton from the first list entry
 * and opens MainActivity. If it fails, the saved token and profile fields are blanked. Other
 * buttons open password reset (tagged with this class as source), registration, or one of two web
 * pages.
 */
package com.obvolia.app.main.activity

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.WebViewActivity
import com.caltezo.bean.ComLoginBean
import com.caltezo.bean.EquipmentListBean
import com.caltezo.bean.LoginBean
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        //记住账号
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("username"))) {
            etAccount.setText(SPUtils.getInstance().getString("username"))
        }

    }

    override fun onClickListener() {
        super.onClickListener()
        tvLogin.clickWithTrigger (500){
            if (etAccount.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_zhang_hao))
                return@clickWithTrigger
            }
            if (etPwd.text.toString().isEmpty()){
                ToastUtils.showShort(getString(R.string.qing_shu_ru_mi_ma))
                return@clickWithTrigger
            }
            // isSelected follows the checkbox through the listener set below and starts false, so
            // the box must be ticked before every new screen instance can log in.
            if (!isSelected){
                ToastUtils.showShort(getString(R.string.qing_gou_xuan_yong_hu_fu_wu_xie_yi))
                return@clickWithTrigger
            }
            login()
        }
        tvForget.clickWithTrigger {
            val bundle=Bundle()
            // Tags the request with this class's name; ForgetActivity then leaves the account
            // editable and calls forgetPhone.
            bundle.putString(ForgetActivity::class.java.simpleName,LoginActivity::class.java.simpleName)
            startActivity(ForgetActivity::class.java, bundle)
        }
        tvRegist.clickWithTrigger {
            startActivity(RegistActivity::class.java)
        }
        userXy.clickWithTrigger {
            // The page address is passed under WebViewActivity's simple name as the key.
            var bundle = Bundle()
            bundle.putString(
                WebViewActivity::class.java.simpleName,
                "https://order.vendor.example/temp/agreement.html"
            )
            startActivity(WebViewActivity::class.java,bundle)
        }
        ysxy.clickWithTrigger {
            var bundle = Bundle()
            bundle.putString(
                WebViewActivity::class.java.simpleName,
                "https://order.vendor.example/temp/intimity.html"
            )
            startActivity(WebViewActivity::class.java,bundle)
        }
        // Keeps isSelected in step with the checkbox; no other code in this screen changes it.
        cbXY.setOnCheckedChangeListener { _, isChecked -> isSelected=isChecked }
    }
    private var isSelected=false
    private fun login(){
        // Clears all stored preferences before sending, so values from an earlier session are
        // gone.
        SPUtils.getInstance().clear(true)
        val map=HashMap<String,String>()
        map.put("password",etPwd.text.toString())
        map.put("username",etAccount.text.toString())
        val observable=RetrofitUtils.getInstance().login(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<LoginBean>>() {
            override fun returnBody(result: HttpResult<LoginBean>) {
                if ("200"==result.code){
                    // The session fields below are saved before pullHeaderList runs.
                    SPUtils.getInstance().put("userId",result.data.id)
                    SPUtils.getInstance().put("userName",result.data.username)

                    SPUtils.getInstance().put("token",result.data.accessToken)
                    SPUtils.getInstance().put("refreshToken",result.data.refreshToken)

                    SPUtils.getInstance().put("dept",result.data.dept)
                    SPUtils.getInstance().put("companyName",result.data.companyName)
                    SPUtils.getInstance().put("phone",result.data.phone)
                    //存用户名（密码不存到本地，登录态由 token 保持）
                    SPUtils.getInstance().put("username",etAccount.text.toString())

                    ToastUtils.showShort(result.msg)
                    // Moving to MainActivity waits for this second request, not the login reply.
                    pullHeaderList()
                }else{
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }

    private fun pullHeaderList(){
        val observable=RetrofitUtils.getInstance().pullComLoginList()
        HttpUtils.initUtils().method(observable,object : ResultCallBack<HttpResult<MutableList<ComLoginBean>>>() {
            override fun returnBody(result: HttpResult<MutableList<ComLoginBean>>) {
                if ("200"==result.code){
                    result.data.let {
                        // A null or empty list takes the else branch; otherwise the whole list is
                        // stored, but devData, tbClient and the ids come only from the first
                        // entry.
                        if (!it.isNullOrEmpty()){
                            EquipmentListBean.get().list=it
                            EquipmentListBean.get().devData= it[0].devData

                            EquipmentListBean.get().tbClient= it[0].tbClient

                        // Joins the first entry's ids with commas: for "7", "9", "12" it gives
                        // "7", then "7,9", then "7,9,12". With no ids the loop does not run and
                        // equipmentId keeps its earlier value.
                        for (i in 0 until it[0].equipmentId.size){
                            if (i == 0)
                                EquipmentListBean.get().equipmentId=it[0].equipmentId[i]
                            else
                                EquipmentListBean.get().equipmentId=EquipmentListBean.get().equipmentId+","+it[0].equipmentId[i]
                        }
                        }else{
                            // With no entries the list, tbClient and ids reset to empty, and
                            // MainActivity still opens.
                            EquipmentListBean.get().list=ArrayList()
                            EquipmentListBean.get().tbClient=ArrayList()
                            EquipmentListBean.get().equipmentId=""
                        }
                    }
                    startActivity(MainActivity::class.java)
                    // The login screen closes only when this second request succeeds.
                    AppManager.getAppManager().finishActivity(this@LoginActivity)
                }else{
                    // Blanks the token and profile values saved by login; "userId", "userName" and
                    // "username" are left as they were.
                    SPUtils.getInstance().put("token","")
                    SPUtils.getInstance().put("refreshToken","")
                    SPUtils.getInstance().put("dept","")
                    SPUtils.getInstance().put("companyName","")
                    SPUtils.getInstance().put("phone","")
                    ToastUtils.showShort(result.msg)
                }
            }
        })
    }
}
