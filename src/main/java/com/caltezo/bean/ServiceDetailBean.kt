/*
 * Holds one service record's details, including equipment data and lists of parts and nested
 * items, as one immutable value that Java serialization can write.
 */
package com.caltezo.bean

import java.io.Serializable

/**
 * Serialization succeeds only if the Dto, Part and ServiceDtosBean elements in the lists are
 * serializable too; otherwise Java throws NotSerializableException.
 */
data class ServiceDetailBean(
    val chargePerson: String,
    val chargePersonPhone: String,
    val comName: String,
    val complete: String,
    val createTime: String,
    val dtos: List<Dto>,
    val equipmentManufacturer: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val incomplete: String,
    val nextTime: String,
    val parts: List<Part>,
    val servicetype: String,
    val servicetypeName: String,
    val theme: String,
    val recordId: String,
    val clentId: String,
    val serviceId: String,
    val equipmentId: String,
    val equipmentPictrueList:List<String>,
    val confirm:String,
    val serviceDtos:List<ServiceDtosBean>,
    val userName:String,
    val comPhone :String

) : Serializable
