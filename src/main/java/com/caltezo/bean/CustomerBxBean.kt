/*
 * Immutable value of equipment and repair text fields, issue picture strings and integer codes;
 * unlike CreateBxBean, not Serializable.
 */
package com.caltezo.bean

data class CustomerBxBean(
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val id: Int,
    val issuePicture: List<String>,
    val repairsContent: String,
    val repairsRecord: Int,
    val repairsTheme: String,
    val type: Int,
    val createTime: String
)
