package com.caltezo.bean

import java.io.Serializable

/**
 * Serializable, so any new property must also be serializable. Equality is by identity.
 */
class PjBean (
    var equipmentId: String,
    var OrdPartsId: String,
    var NewCode: String,
    var NewcreateTime: String,
    var userId: String,
    var newName: String,
    var partsIDS: String,
    var jlType : String,
    var recordTypeName: String,
    var isShowTitle: Boolean
) : Serializable
