/*
 * Holds equipment text fields and a RealName list, which stays mutable even though the property is
 * a val.
 */
package com.caltezo.bean

data class DjrNameBean(
    val equipmentId: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val installTime: String,
    val realName: MutableList<RealName>,
    val warrantyTime: String
)
