/*
 * Holds one comment's text and time with its author's names, department and portrait.
 */
package com.caltezo.bean

data class OneCommentBean(
    val commentText :String,
    val commentTime:String,
    val realName:String,
    val firmHeadPortrait:String,
    val name:String,
    val departmentName:String
)
