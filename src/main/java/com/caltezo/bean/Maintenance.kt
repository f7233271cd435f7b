/*
 * Immutable record of one maintenance entry, tying an equipmentId to the people, department and
 * enterprise involved.
 */
package com.caltezo.bean

data class Maintenance(
    val confirm: String,
    val deptName: String,
    val enterprise: String,
    val equipmentId: String,
    val id: Int,
    val maintenanceRecord: String,
    val realName: String,
    val userName: String,
    val satus: String,
    val servicetype: String,
    val theme: String
)
