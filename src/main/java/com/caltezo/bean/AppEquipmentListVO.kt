package com.caltezo.bean

import java.io.Serializable

/**
 * 客户名下的一台设备（CustomerEquipmentBean.appEquipmentListVOList 的元素）。
 */
data class AppEquipmentListVO(
    val id: Int,
    val equipmentName: String,
    val equipmentModel: String,
    val equipmentNumber: String
) : Serializable
