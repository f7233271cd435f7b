/*
 * Holds one equipment record as immutable values: contacts, seller, installer and user ids, model,
 * brand and dates, all kept as strings except the integer id.
 */
package com.caltezo.bean

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written through Java serialization.
 */
data class TbEquipment(
    val mailbox: String,
    val equipmentNumber: String,
    val sellerId: String,
    val chargePerson: String,
    val headPortrait: String,
    val installTime: String,
    val equipmentModel: String,//型号
    val wechat: String,
    val equipmentManufacturer: String,//设备制造商
    val userId: String,
    val installerId: String,
    val manufacturerPhone: String,//制造商 的电话
    val id: Int,
    val deliveryTime: String,
    val chargePhone: String,
    val equipmentName: String,//设备名称
    val equipmentBrand: String,//品牌
    val partsId: String,
    val warrantyTime: String
) : Serializable
