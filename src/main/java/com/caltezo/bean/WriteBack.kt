/*
 * Immutable data class of seven fields, with generated equals, hashCode, copy and toString.
 */
package com.caltezo.bean

data class WriteBack(
    val companyName: String,
    val headPortrait: String,
    val name: String,
    val realName: String,
    val revertContent: String,
    val revertTime: String,
    val type: Int
)
