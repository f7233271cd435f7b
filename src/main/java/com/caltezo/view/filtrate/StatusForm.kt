package com.caltezo.view.filtrate

/**
 * @param statusList：statusCode:状态码  statusName：状态名称
 */
data class StatusForm(val statusList: List<Status>)
