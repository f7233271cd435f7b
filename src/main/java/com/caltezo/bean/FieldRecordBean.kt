/*
 * Holds one read-only record of ten fields, linked to equipment by equipmentId, with times and
 * confirm kept as strings.
 */
package com.caltezo.bean

data class FieldRecordBean(
    val comName: String,
    val confirm: String,
    val createTime: String,
    val equipmentId: Int,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val id: Int,
    val theme: String
)
