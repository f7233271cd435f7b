/*
 * Holds one inquiry as immutable data: equipment identifiers, the reported problem, the reply, and
 * picture paths.
 */
package com.caltezo.bean

data class InquiryBean(
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val id: Int,
    val parstDemand: String,
    val picturePath: String,
    val picturePathList: List<String>,
    val problem: String,
    val replyContent: String,
    val repairsRecord: String,
    val number:String
)
