/*
 * Holds one notice as immutable values: equipment details, client, responsible person, a count and
 * its text.
 */
package com.caltezo.bean

data class NoticeBean(
    val clientId:String,
    val count: Int,
    val equipmentId: String,
    val equipmentManufacturer: String,
    val equipmentModel: String,
    val equipmentName: String,
    val headPortrait: String,
    val notice: String,
    val chargePerson: String,
    val equipmentNumber: String
)
