/*
 * Holds one equipment record as nine read-only fields, with times kept as strings and both ids as
 * Int.
 */
package com.caltezo.bean

data class EquipmentDetail(
    val deliveryTime: String,
    val equipmentId: Int,
    val equipmentModel: String,
    val equipmentModelId: Int,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val installTime: String,
    val warrantyTime: String
)
