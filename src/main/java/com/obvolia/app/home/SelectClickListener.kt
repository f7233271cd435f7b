/*
 * Toggles a part's selection on tap and redraws, showing or hiding its quantity controls.
 */
package com.obvolia.app.home

import android.view.View
import com.caltezo.bean.CustomerListDetailBean

internal class SelectClickListener(private val adapter: PartsAdapter, private val part: CustomerListDetailBean.Parts) : View.OnClickListener {
    override fun onClick(v: View?) {
        part.isSelect = !part.isSelect
        adapter.activity.vgUtil.refreshUI()
    }
}
