/*
 * Pairs a record id and type with a mutable selection flag.
 */
package com.caltezo.bean

data class JlTypeBean(val recordId:String,val recordType:String,var isSelect:Boolean){

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var parts="1"
}
