/*
 * Immutable value holding one comment on a log: commenter, text, time.
 */
package com.caltezo.bean

data class LogDetBean(
    val realName: String,
    val name: String,
    val headPortrait: String,
    val commentText: String,
    val createTime: String
)
