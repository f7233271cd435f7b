/*
 * Holds one part's install, warranty, lifetime and maker details as immutable strings.
 */
package com.caltezo.bean

/**
 * Times and counts stay unparsed text.
 */
data class PartInfoVo (
    val installPerson: String,
    val installTime: String,
    val materialCode: String,
    val num: String,
    val partsName: String,
    val specifications: String,
    val time: String,
    val warrantyTime: String,
    val partsClassifyName: String,
    val equipmentManufacturers:String,
    val insertPreson: String,
    val lifeTime: String
)
