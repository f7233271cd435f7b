/*
 * Serializable holder pairing a company name and avatar with its equipment list and ids.
 */
package com.caltezo.bean

import java.io.Serializable
import java.util.ArrayList

data class CustomerEquipmentBean(
    val appEquipmentListVOList: List<AppEquipmentListVO>,
    val comName: String,
    val companyAvatar: String,
    val equipmentIds: ArrayList<Long>,
    val id: Int
) : Serializable
