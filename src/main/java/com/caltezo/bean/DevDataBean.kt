/*
 * Pairs a device name with a model list that callers can change in place.
 */
package com.caltezo.bean

data class DevDataBean(
    val devName:String,
    val devModel:MutableList<String>
)
