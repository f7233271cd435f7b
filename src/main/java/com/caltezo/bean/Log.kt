/*
 * Holds one log entry as immutable data, with equipment fields, title, content and picture
 * strings.
 */
package com.caltezo.bean

data class Log(
    val comName: String,
    val createTime: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: String,
    val logContent: String,
    val logTitle: String,
    val picture: List<String>
)
