/*
 * Runs a settings screen whose rows open a WebViewActivity page, delete the account or log out.
 * Each WebViewActivity launch passes a fixed page address in a Bundle, keyed by WebViewActivity's
 * simple class name. The delete row builds a DialogView whose confirm button calls zx. zx posts
 * the stored userId through RetrofitUtils and HttpUtils, and on code "200" it closes the
 * activities tracked by AppManager and starts LoginActivity. Logout follows the same
 * close-then-login path, but it wipes SPUtils first and makes no server call.
 */
package com.obvolia.app.mine.activity

import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.WebViewActivity
import com.caltezo.network.network.DataUtils
import com.caltezo.network.network.HttpResult
import com.caltezo.network.network.HttpUtils
import com.caltezo.network.network.ResultCallBack
import com.caltezo.network.network.RetrofitUtils
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.DialogView
import com.obvolia.app.R
import com.obvolia.app.main.activity.LoginActivity
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_jcsz.*

/**
 * @desc 基础设置
 */
class JcszActivity : BaseActivity() {
    // Each tap on the delete row replaces this with a fresh dialog instance.
    private var dialogView: DialogView? = null
    override fun initView() {
        btbv.setBarTitle(getString(R.string.string_basic_setting)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
        tvYhxy.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString(
                WebViewActivity::class.java.simpleName,
                "https://order.provider.example/temp/agreement.html"
            )
            startActivity(WebViewActivity::class.java, bundle)
        }
        tvYszc.clickWithTrigger {
            val bundle = Bundle()
            bundle.putString(
                WebViewActivity::class.java.simpleName,
                "https://order.provider.example/temp/intimity.html"
            )
            startActivity(WebViewActivity::class.java, bundle)
        }
        tvZx.clickWithTrigger {
            dialogView = DialogView(this, "温馨提示", "是否注销该账号,注销后将无法使用", true, true)
            dialogView?.cancel("取消") { }
            dialogView?.confirm("确定") {
                zx()
            }
            dialogView?.messageGravity(Gravity.LEFT)
            // Outside taps and the back key are both disabled for this popup, which leaves its two
            // buttons as the way to answer.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(dialogView).show()
        }
        tvLogout.clickWithTrigger {
            // clear(true) commits the removal synchronously, so the stored userId and every other
            // value in the default store are gone before the activities close.
            SPUtils.getInstance().clear(true)
            AppManager.getAppManager().finishAllActivity()
            val bundle = Bundle()
            startActivity(LoginActivity::class.java, bundle)
        }
    }

    /**
     * 注销
     */
    private fun zx() {
        val map: MutableMap<String, String> = HashMap()
        // SPUtils returns an empty string when no userId is stored, and that value is still
        // posted.
        map["userId"] = SPUtils.getInstance().getString("userId")
        val request =
            RetrofitUtils.getInstance().cancellation(DataUtils.initUtils().dataPost(map))
        HttpUtils.initUtils().method(
            request,
            object : ResultCallBack<HttpResult<String>>() {
                override fun returnBody(result: HttpResult<String>) {
                    // Only the string code "200" counts as success. Any other code shows the
                    // server's msg as a toast and keeps the user on this screen.
                    when (result.code) {
                        "200" -> {
                            AppManager.getAppManager().finishAllActivity()
                            val bundle = Bundle()
                            startActivity(LoginActivity::class.java, bundle)
                        }
                        else -> {
                            ToastUtils.showShort(result.msg)
                        }
                    }
                }
            })
    }

    override fun layoutId(): Int {
        return R.layout.activity_jcsz
    }
}
