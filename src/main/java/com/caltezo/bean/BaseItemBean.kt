package com.caltezo.bean

/**
 * 设备信息的一行：名称与值。
 */
data class BaseItemBean(val name: String, val name_value: String)
