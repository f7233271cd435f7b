/*
 * Serializable record of seven read-only strings plus a mutable isSelect flag, so selection can
 * change without copying the object.
 */
package com.caltezo.bean

import java.io.Serializable

data class WorkerInfo(
    val wfid: String,
    val worker_name: String,
    val factory_name: String,
    val time: String,
    val state: String,
    val state_name: String,
    val station_name: String,
    var isSelect: Boolean
) : Serializable
