package com.caltezo.bean

import java.io.Serializable

/**
 * Serializable holds because every field is a String; added fields must serialize too.
 */
data class RecordPart(
    val newCode: String,//产品物料编码
    val newcreateTime: String,//核销时间核销时间
    val ordeParts: String,//产品名称
    val ordePartsId: String,//产品id
    val partsIDS: String,//产品序列号
    val recordtypeId: String,//记录Id
    val recordtypeName: String,//记录名称
    val userId: String,//执行人
    val warrantyTime: String,//质保日期

):Serializable
