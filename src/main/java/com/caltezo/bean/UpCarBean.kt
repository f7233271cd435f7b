/*
 * A mutable record whose vars, including the select flag, can change in place; unlike the other
 * two classes, it is not Serializable.
 */
package com.caltezo.bean

data class UpCarBean(
    var wfid: String,
    var worker_name: String,
    var factory_name: String,
    var station_name: String,
    var time: String,
    var state: String,
    var state_name: String,
    var select: Boolean
)
