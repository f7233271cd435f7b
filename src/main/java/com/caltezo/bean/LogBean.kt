/*
 * Immutable value holding one log entry's author, company and creation time.
 */
package com.caltezo.bean

data class LogBean(
    val comName: String, //公司名称
    val createTime: String,
    val headPortrait: String, //头像
    val comTitle: String,
    val id: Int,
    val realName: String
)
