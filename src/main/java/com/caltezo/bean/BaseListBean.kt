package com.caltezo.bean

/**
 * 对接人确认页的一行：名称与值。
 */
data class BaseListBean(val name: String, val nameVal: String)
