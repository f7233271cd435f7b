/*
 * Immutable value pairing a log title with its creation-time string.
 */
package com.caltezo.bean

data class CreateLogBean(val createTime:String,val logTitle :String)
