/*
 * Serializable record of three strings, with an isSelected flag that defaults to false when
 * omitted.
 */
package com.caltezo.bean

import java.io.Serializable

data class WorkerType(
    val wtname: String, val wtadvance: String,
    val wtid: String,
    var isSelected: Boolean = false
) : Serializable
