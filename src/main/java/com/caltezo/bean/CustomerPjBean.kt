/*
 * Holds one immutable record of equipment, repair, person and rating fields; fields typed Any need
 * a runtime type check before use.
 */
package com.caltezo.bean

/**
 * The generated equals and hashCode compare issuePictures by array reference, so two beans with
 * identical picture lists are not equal.
 */
data class CustomerPjBean(
    val comName: String,
    val companyName: String,
    val content: String,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val facilityId: Int,
    val headPicture: Any,
    val headPortrait: String,
    val id: Int,
    val issuePictures: Array<String>,
    val name: String,
    val notRead: Any,
    val questionStar: Any,
    val realName: String,
    val repairsContent: String,
    val repairsTheme: String,
    val repairsType: Any,
    val serviceStar: Any,
    val starRevel: Any,
    val score: Int
)
