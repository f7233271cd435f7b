/*
 * Shows a splash screen and decides where the app goes next. On first run, meaning the "isFirst"
 * flag is missing or true, it shows a privacy and user agreement dialog that cannot be dismissed.
 * Declining closes the screen. Agreeing stores the flag as false and continues. On later runs it
 * continues straight away. Continuing waits 2000 ms, then opens login if no userId is stored, or
 * the main screen otherwise.
 */
package com.obvolia.app.main.activity

import android.content.Intent
import android.os.Handler
import android.view.Gravity
import com.blankj.utilcode.util.SPUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.view.DialogView
import com.obvolia.app.R
import com.lxj.xpopup.XPopup

/**
 * 闪屏页面
 */
class SplashActivity : BaseActivity() {

    /**
     * Only created on the first-run path, so it stays null on later launches.
     */
    private var dialogView: DialogView? = null

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        // A missing key reads as true, so a fresh install or cleared "isFirst" preferences shows
        // the dialog again.
        val isFirst = SPUtils.getInstance("isFirst").getBoolean("isFirst", true)
        if (isFirst) {
            dialogView =
                DialogView(
                    this,
                    "隐私政策和用户协议",
                    "请你务必审慎阅读、充分理解\"隐私政策\"各条款，包括但不限于: 为了更好的向你提供服务，我们需要收集你的设备标识、操作日志等信息用于分析、优化应用性能。<br>" +
                            "你可阅读《隐私政策》和《用户协议》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。",
                    true, false
                )
            dialogView?.cancel("不同意") {
                finish()
            }
            dialogView?.confirm("同意") {
                // Declining never writes the flag, so the dialog appears again on the next launch.
                SPUtils.getInstance("isFirst").put("isFirst", false)
                jumpActivity()
            }
            dialogView?.messageGravity(Gravity.LEFT)

            // Blocking outside-touch and back dismissal leaves the two buttons as the only way
            // out.
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(dialogView).show()
        } else {
            jumpActivity()
        }
    }

    private fun jumpActivity() {
        // The same 2000 ms delay applies after consent and on every later launch.
        Handler().postDelayed({

            val userId = SPUtils.getInstance().getString("userId")
            // A null or empty userId counts as logged out.
            if (userId.isNullOrEmpty()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                AppManager.getAppManager().finishActivity(this)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)

            }
        }, 2000)
    }
}
