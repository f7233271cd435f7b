/*
 * Holds one read-only record of twelve non-null properties, all strings except id, where
 * picturePath is a single string, not a list.
 */
package com.caltezo.bean

data class SearchLxBean(
    val createTime: String,
    val customerName: String,
    val equipmentId: String,
    val id: Int,
    val name: String,
    val parstDemand: String,
    val picturePath: String,
    val noRead: String,
    val replyContent: String,
    val type: String,
    val repairsRecord: String,
    val maintenanceId: String

)
