/*
 * Lowers a part's quantity by one on tap, never below 1, then redraws the whole list through the
 * activity's vgUtil.
 */
package com.obvolia.app.home

import android.view.View
import com.caltezo.bean.CustomerListDetailBean

internal class MinusClickListener(private val adapter: PartsAdapter, private val part: CustomerListDetailBean.Parts) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (part.num > 1) {
            part.num--
        }
        adapter.activity.vgUtil.refreshUI()
    }
}
