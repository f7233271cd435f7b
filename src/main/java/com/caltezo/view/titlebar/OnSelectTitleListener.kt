/*
 * Callback the title bar uses to report a newly selected title.
 */
package com.caltezo.view.titlebar

import androidx.recyclerview.widget.RecyclerView

interface OnSelectTitleListener {
    /**
     * 选中Title
     * @param titleId 选中的Title的id
     */
    fun onSelectTitle(titleId: String, view: RecyclerView)
}
