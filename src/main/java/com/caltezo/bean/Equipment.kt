/*
 * Describes one piece of equipment with its contacts, times and related ids; maintenceId and
 * sysFuWuList are typed Any, so callers must cast them.
 */
package com.caltezo.bean

/**
 * select is the only var, and as a constructor property it takes part in equals and hashCode.
 */
data class Equipment(
    val chargePerson: String,
    val chargePhone: String,
    val createTime: String,
    val deliveryTime: String,
    val equipmentManufacturer: String,
    val equipmentModel: String,
    val equipmentModels: List<String>,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val id: String,
    val installTime: String,
    val installerId: String,
    val mailbox: String,
    val maintenceId: Any,
    val manufacturerPhone: String,
    val partsId: String,
    val sellerId: String,
    val sysFuWuList: Any,
    val userId: String,
    val warrantyTime: String,
    val wechat: String,
    var select:Boolean
)
