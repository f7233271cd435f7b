/*
 * Raises a part's quantity by one on tap, up to 99, and redraws only when the count changed.
 */
package com.obvolia.app.home

import android.view.View
import com.caltezo.bean.CustomerListDetailBean

internal class PlusClickListener(private val adapter: PartsAdapter, private val part: CustomerListDetailBean.Parts) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (part.num < 99) {
            part.num++
            adapter.activity.vgUtil.refreshUI()
        }
    }
}
