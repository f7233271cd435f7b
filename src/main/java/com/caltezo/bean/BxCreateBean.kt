/*
 * Immutable value of four strings, with generated equality, hashCode and copy.
 */
package com.caltezo.bean

data class BxCreateBean(val comName: String,val contactNumb:String,val contactPerson:String, val msg:String)
