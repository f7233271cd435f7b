package com.obvolia.app.home

import com.caltezo.AppManager
import com.caltezo.BaseActivity
import com.caltezo.bean.PjBean
import com.caltezo.utils.clickWithTrigger
import com.caltezo.view.BackTitleBarView
import com.obvolia.app.R

/**
 * Picks a replacement part for AddServiceJlActivity. Extras: "list" (the record's PjBeans, which
 * carry the equipment id) and "pos" (the record position). BxpjListFragment loads the equipment's
 * parts and, since pos != -2, answers 1002 with the tapped Parts and "pos", then finishes this
 * activity.
 */
class SelectPjActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_select_pj
    }

    override fun initView() {
        findViewById<BackTitleBarView>(R.id.btbv)
            .setBarTitle(getString(R.string.pei_jian_geng_huan))
            .getBackImg().clickWithTrigger {
                AppManager.getAppManager().finishActivity(this)
            }
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("list") as? ArrayList<PjBean>
        val equipmentId = list?.firstOrNull()?.equipmentId ?: ""
        if (supportFragmentManager.findFragmentById(R.id.select_pj_fl) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.select_pj_fl,
                    BxpjListFragment.newInstance(
                        equipmentId, intent.getIntExtra("pos", -2), -100, "",
                        AddServiceJlActivity::class.java.simpleName
                    )
                )
                .commit()
        }
    }
}
