/*
 * Holds one piece of equipment's record as immutable values: its maker, model, numbers, install,
 * delivery and warranty times as strings, plus contact details and related ids.
 */
package com.caltezo.bean

/**
 * Every property is non-null; createTime, maintenceId and sysFuWuList are typed Any, so callers
 * must check their runtime type before use. Equality compares all properties.
 */
data class SeeSbInfoBean(
    val chargePerson: String,
    val chargePhone: String,
    val createTime: Any,
    val deliveryTime: String,
    val equipmentManufacturer: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val headPortraitList: String,
    val id: Int,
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
    val contactPerson: String
)
