/*
 * Mutable record of one service history entry; every field is a String or Int, so Java
 * serialization of the whole object succeeds.
 */
package com.caltezo.bean

import java.io.Serializable

data class HistoryServiceBean(
    var comName: String,
    var confirm: String,
    var createTime: String,
    var equipmentId: Int,
    var equipmentModel: String,
    var equipmentName: String,
    var equipmentNumber: String,
    var headPortrait: String,
    var id: Int,
    var theme: String
):Serializable
