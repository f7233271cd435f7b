/*
 * Holds one detail record as an immutable data class whose properties are all set at construction;
 * the data modifier supplies equals, hashCode, copy and component functions.
 */
package com.caltezo.bean

/**
 * Seven properties are typed Any, so callers must cast them before use, and the star ratings are
 * stored as String, not numbers.
 */
data class CustomerPjDetailBean(
    val comName: String,
    val content: String,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val equipmentPicture: String,
    val facilityId: String,
    val headPortrait: String,
    val id: Any,
    val issuePicture: Any,
    val issuePictures: List<String>,
    val maintenanceId: Any,
    val name: String,
    val notRead: Any,
    val questionStar: String,
    val repairsContent: Any,
    val repairsTheme: String,
    val repairsType: String,
    val score: Any,
    val serviceStar: String,
    val serviceType: String,
    val starRevel: Any,
    val type: String,
    val typeId: String,
    val repairsRecord: String,
    val signature: String
)
