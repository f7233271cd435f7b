/*
 * Holds one search record's fields immutably; implementing java.io.Serializable lets instances be
 * serialized whole.
 */
package com.caltezo.bean

import java.io.Serializable

/**
 * The generated equals and hashCode compare headPortrait by array reference, not by its contents.
 */
data class SearchNeedBean(

    val clientId: List<String>,
    val comNames: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: Array<String>,
    val id: Int,
    val repairsId: String

):Serializable
