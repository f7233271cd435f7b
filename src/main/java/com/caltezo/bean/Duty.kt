/*
 * Plain data class of three strings, with equals, hashCode and copy generated from them.
 */
package com.caltezo.bean

data class Duty(
    val prlid: String,
    val prtitle: String,
    val prcontent: String
)
