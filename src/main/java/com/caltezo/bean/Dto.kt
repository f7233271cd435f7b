/*
 * Serializable data record of four text fields plus a mutable list of picture strings.
 */
package com.caltezo.bean

import java.io.Serializable

data class Dto(
    val details: String,
    val picture: MutableList<String>,
    val recordType: String,
    val title: String,
    val id: String,
) : Serializable
