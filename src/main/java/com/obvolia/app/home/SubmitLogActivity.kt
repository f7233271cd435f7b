/*
 * Shows a confirmation naming the submitted log and today's date, and closes through the app
 * manager from either back control.
 */
package com.obvolia.app.home

import com.blankj.utilcode.util.TimeUtils
import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R

import kotlinx.android.synthetic.main.activity_submit_log.*

class SubmitLogActivity : BaseActivity() {
    private var logTitle = ""
    override fun layoutId(): Int {
        return R.layout.activity_submit_log
    }

    override fun initView() {
        // The logTitle extra is required; without it the !! throws and the screen fails to open.
        logTitle = intent.getStringExtra("logTitle")!!
        // The date and suffix add 14 characters, so a 5-character title makes 19, which the cut
        // below trims to 15 plus the ellipsis.
        var temp =
            logTitle + "-" + TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd") + "，发布"
        // Shorten long titles to 15 characters plus an ellipsis
        if (temp.length > 15) {
            temp = temp.substring(0, 15) + "..."
        }
        text.text = temp
        btbv.setBarTitle(getString(R.string.ti_jiao_cheng_gong)).backImg.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this@SubmitLogActivity)
        }
        back_tv.setOnClickListener {
            AppManager.getAppManager().finishActivity(this@SubmitLogActivity)
        }
    }
}
