/*
 * Holds one account's login record as read-only properties: profile and company details,
 * credentials, timestamps, and lists of equipment, device data and clients.
 */
package com.caltezo.bean

/**
 * Every property is non-null, so each Any field still needs a value. The equipmentId ArrayList can
 * be changed in place despite its val reference.
 */
data class ComLoginBean(
    val brand: Any,
    val clientName: Any,
    val companyAdress: String,
    val companyName: String,
    val createId: Any,
    val createTime: Long,
    val createWhere: Int,
    val deleted: Int,
    val deptId: String,
    val deptName: Any,
    val email: String,
    val equipment: List<Equipment>,
    val equipmentId: ArrayList<String>,
    val devData: List<DevDataBean>,
    val headPortrait: String,
    val howtoKnow: Any,
    val id: String,
    val lastTime: Any,
    val myselfSkill: Any,
    val nickName: String,
    val password: String,
    val phone: String,
    val position: String,
    val realName: String,
    val remark: Any,
    val salt: String,
    val sex: Int,
    val startTime: String,
    val status: Int,
    val tbClient: List<TbClient>,
    val typeId: Int,
    val updateId: String,
    val updateTime: Long,
    val username: String
)
