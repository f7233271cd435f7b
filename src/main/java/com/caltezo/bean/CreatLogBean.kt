package com.caltezo.bean

/**
 * Both fields are non-null Strings; equality and hashCode compare both values.
 */
data class CreatLogBean(val createTime:String,val logTitle :String)
