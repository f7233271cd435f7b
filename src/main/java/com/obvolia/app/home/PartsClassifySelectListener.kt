package com.obvolia.app.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import kotlinx.android.synthetic.main.activity_qjhcxq.*

internal class PartsClassifySelectListener(private val clickListener: PartsClassifyClickListener) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Before the first successful fetch the picker is empty and there is nothing to take.
        if (clickListener.activity.partsNameList.isEmpty()) return
        // options1 also indexes partsNameList, because the name strings were built from it in the
        // same order.
        clickListener.activity.partsClassifyNameId = clickListener.activity.partsNameList[options1].id
        clickListener.activity.all_pj_tv.text = clickListener.activity.partsNameList[options1].partsClassifyName
        // Refetching with the new classification id resets every quantity to 1.
        clickListener.activity.pullList()
    }
}
