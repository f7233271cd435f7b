/*
 * Shows the signed-in user's profile and sends each menu row to its screen. Every onResume sends a
 * user info request. A "200" reply with data fills the name, phone and department text and loads
 * the avatar, and it also stores the avatar URL in headerImg for the share row to pass on. Any
 * other code shows the server message as a toast. Click handlers are set up in onClickListener. A
 * logout request clears the default preferences and opens the login screen when the server answers
 * "0".
 */
package com.obvolia.app.mine

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.caltezo.AppManager
import com.caltezo.BaseFragment
import com.caltezo.bean.ResultBean
import com.caltezo.network.network.Host
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.CircleImageView
import com.obvolia.app.R
import com.obvolia.app.main.activity.ForgetActivity
import com.obvolia.app.mine.activity.FeedbackActivity
import com.obvolia.app.mine.activity.InfoActivity
import com.obvolia.app.mine.activity.JcszActivity
import com.obvolia.app.mine.activity.LianXiActivity
import com.obvolia.app.mine.activity.ShareAppActivity

class MineFragment : BaseFragment() {

    override fun getResourceId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
    }

    /**
     * The callback uses view!! and activity!!, so the fragment must still be attached when the
     * reply arrives.
     */
    private fun userInfo() {
        val observable = RetrofitUtils.getInstance().userInfo()
        HttpUtils.initUtils().method(
            observable,
            object : ResultCallBack<HttpResult<ResultBean>>() {
                override fun returnBody(result: HttpResult<ResultBean>) {
                    // Putting the literal on the left means a null code just fails the check
                    // instead of throwing.
                    if ("200" == result.code) {
                        val dataBean = result.data
                        if (dataBean != null) {
                            // Host.BASE_URL and headPortrait are joined with no separator, so the
                            // path must already carry any slash it needs.
                            headerImg = "${Host.BASE_URL}${dataBean.headPortrait}"
                            // A null field becomes an empty string, so old text is cleared rather
                            // than left showing.
                            view!!.findViewById<TextView>(R.id.tvUserName).text = dataBean.realName ?: ""
                            // R.mipmap.user_img is shown when the avatar fails to load.
                            Glide.with(activity!!)
                                .load("${Host.BASE_URL}${dataBean.headPortrait}")
                                .error(R.mipmap.user_img)
                                .into(view!!.findViewById<CircleImageView>(R.id.ivUserLogo))
                            view!!.findViewById<TextView>(R.id.tvUserPhone).text = dataBean.phone ?: ""

                            view!!.findViewById<TextView>(R.id.tvDuty).text = dataBean.deptName ?: ""
                        }

                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }
            }, false
        )
    }


    override fun onResume() {
        super.onResume()
        // The request runs again on every resume, not only the first time, so the fields reload
        // each time the fragment comes back.
        userInfo()
    }


    /**
     * Empty until the first successful profile reply; the share row passes whatever value it holds
     * at click time.
     */
    private var headerImg = ""

    override fun onClickListener() {
        super.onClickListener()

        getRootView().findViewById<TextView>(R.id.tvInfo).clickWithTrigger {
            startActivity(InfoActivity::class.java)
        }

        // This row passes an explicit 500 to clickWithTrigger; the other rows use its default.
        getRootView().findViewById<TextView>(R.id.tvPWD).clickWithTrigger(500) {
            val bundle = Bundle()
            // ForgetActivity gets the value "MineFragment" under the key "ForgetActivity".
            bundle.putString(
                ForgetActivity::class.java.simpleName,
                MineFragment::class.java.simpleName
            )
            startActivity(ForgetActivity::class.java, bundle)
        }

        //分享app
        getRootView().findViewById<TextView>(R.id.tvShareApp).clickWithTrigger {
            val bundle = Bundle()
            bundle.putString("headerImg", headerImg)
            startActivity(ShareAppActivity::class.java, bundle)
        }

        //联系我们
        getRootView().findViewById<TextView>(R.id.tvLianxi).clickWithTrigger {
            startActivity(LianXiActivity::class.java)
        }

        //意见反馈
        getRootView().findViewById<TextView>(R.id.tvFeedback).clickWithTrigger {
            startActivity(FeedbackActivity::class.java)
        }

        //基础设置
        getRootView().findViewById<TextView>(R.id.tvJcsz).clickWithTrigger {
            startActivity(JcszActivity::class.java)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun outLogin(){
        val map = HashMap<String, Any>()
        // The request body is a single entry, "type" set to "logout".
        map["type"] = "logout"

        val outLogin = RetrofitUtils.getInstance().outLogin(map)
        HttpUtils.initUtils().method(
            outLogin,
            object : ResultCallBack<HttpResult<Any>>() {
                override fun returnBody(result: HttpResult<Any>) {
                    // Here success is "0", not the "200" the profile request checks.
                    if ("0" == result.code) {
                        // Clearing the default preferences removes userId, so the splash screen
                        // will send the next launch to login. The separate "isFirst" file is left
                        // alone, so the consent dialog stays skipped.
                        SPUtils.getInstance().clear(true)
                        // Built from an action string, so the login screen is found through an
                        // intent filter for that action, not by class.
                        val intent = Intent("com.obvolia.appservice.LoginActivity")
                        startActivity(intent)

                        // The login screen is started first, then every tracked activity is
                        // closed.
                        AppManager.getAppManager().finishAllActivity()

                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                }

            }
        )
    }
}
