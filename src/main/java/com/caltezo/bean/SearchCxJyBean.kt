/*
 * Holds one read-only record of equipment details, improvement text and picture list; the data
 * class generates equality from all ten constructor properties.
 */
package com.caltezo.bean

data class SearchCxJyBean(
    val comName: String,
    val commentCount: Int,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val id: Int,
    val improvementContent: String,
    val improvementPicture: List<String>
)
