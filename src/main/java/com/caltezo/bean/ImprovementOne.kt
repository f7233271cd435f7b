/*
 * Read-only equipment improvement record with a list of pictures; unlike HistoryServiceBean, it
 * does not implement Serializable.
 */
package com.caltezo.bean

data class ImprovementOne(
    val comName: String,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val improvementContent: String,
    val improvementPicture: List<String>
)
