/*
 * Callback that receives the SelectStatus of a tapped filter item.
 */
package com.caltezo.view.filtrate

interface FiltrateItemClickListener {
    fun itemClick(selectStatus: SelectStatus)
}
