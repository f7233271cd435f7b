/*
 * Shows the success screen opened after registration: initView titles the bar from
 * R.string.ti_jiao_cheng_gong, and both the bar's back image and tvBack close only this screen
 * through AppManager.
 */
package com.obvolia.app.main.activity

import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.utils.clickWithTrigger
import com.obvolia.app.R
import kotlinx.android.synthetic.main.activity_success.*

class RuccessActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_success

    override fun initView() {
        btbv.setBarTitle(getString(R.string.ti_jiao_cheng_gong)).getBackImg().clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
    }

    override fun onClickListener() {
        super.onClickListener()
        tvBack.clickWithTrigger {
            AppManager.getAppManager().finishActivity(this)
        }
    }
}
