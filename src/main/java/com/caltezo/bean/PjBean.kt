/*
 * Holds one record of mutable string fields plus a display flag, and can be Java-serialized.
 */
package com.caltezo.bean

import java.io.Serializable

class PjBean (
    var equipmentId: String,
    var ordPartsId: String,
    var newCode: String,
    var newcreateTime: String,
    var userId: String,
    var newName: String,
    var partsIDS: String,
    var jlType : String,
    var recordTypeName: String,
    var isShowTitle: Boolean
) : Serializable
