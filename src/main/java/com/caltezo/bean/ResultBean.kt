/*
 * Bundles profile, company, contact and token strings with an equipment list into one immutable,
 * Java-serializable data class.
 */
package com.caltezo.bean

import java.io.Serializable

/**
 * Every property is a val, but tbEquipmentList is a MutableList, so its contents can still change.
 * Data-class equals and hashCode include that list, so changing it changes both and breaks
 * hash-map lookups. Serializing succeeds only if the list's TbEquipment elements are themselves
 * serializable.
 */
data class ResultBean(val headPortrait: String,
                     val realName: String,
                     val deptName: String,
                     val companyName: String,
                     val phone: String,
                     val position: String,
                     val companyAdress: String,
                     val remark: String,
                     val myselfSkill: String,
                     val telephone: String,
                     val weChat: String,
                     val qq: String,
                     val customer: String,
                     val clientId: String,
                     val comName: String,
                     val accessToken: String,
                     val refreshToken: String,
                     val username: String,
                     val id: String,
                     val dept: String,
                     val tbEquipmentList: MutableList<TbEquipment>,
                     val platformHotline: String,
                     val wechatNumber: String,
                     val equipmentManufacturer: String,
                     val manufacturerName: String) : Serializable
