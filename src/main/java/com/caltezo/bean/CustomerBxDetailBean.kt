/*
 * Holds one detail record's fields, including equipment identity, pictures, reply content and
 * write-back entries, and is Serializable so it can be passed whole.
 */
package com.caltezo.bean

import java.io.Serializable

data class CustomerBxDetailBean(
    val clientHead: String,
    val comName: String,
    val createTime: String,
    val equipmentManufacturer: String,
    var equipmentModel: String,
    var equipmentName: String,
    var equipmentNumber: String,
    var facilityId: Int,
    var headPortrait: String,
    val issuePicture: List<String>,
    val name: String,
    val nickName: Any,
    val repairsContent: String,
    val repairsTheme: String,
    val repairsType: Int,
    val revertContent: String,
    val revertTime: Any,
    val writeBackList: List<WriteBackBean>
) : Serializable {
    /**
     * These body properties are outside the constructor, so equals, hashCode, toString and copy
     * ignore them, and Kotlin code cannot change these vals.
     */
    val type: Int = 0
    /**
     * Starts at -100 until assigned after construction.
     */
    var repairsId: Int = -100
    val createdInitiated: String = ""
    val repairsRecord: String = ""
    val number: String = ""

}
