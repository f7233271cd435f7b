package com.caltezo.view.filtrate

interface FilrtrateItemClickListener {
    /**
     * Receives the SelectStatus of the clicked filter item.
     */
    fun itemClick(selectStatus: SelectStatus)
}
