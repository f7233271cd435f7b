/*
 * Holds one record's content, title, state, two ids and two times, all Strings; Serializable, so
 * instances can be written whole.
 */
package com.caltezo.bean

import java.io.Serializable

data class PRLInfo (
    val prcontent : String,
    val prtitle : String,
    val prlupdatetime: String,
    val prlstate: String,
    val prlid : String,
    val prid : String,
    val prlcreatetime : String
): Serializable
