/*
 * Holds one selectable entry whose fields are all mutable, so isSelect can be toggled in place.
 */
package com.caltezo.bean

/**
 * Equals and hashCode use every field, so changing isSelect alters equality.
 */
data class FlowCarBean(
    var fid: String,
    var fname: String,
    var flogo: String,
    var position_recruit_count: String,
    var isSelect: Boolean
)
