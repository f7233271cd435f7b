/*
 * Holds five non-null String fields, so even car_total is stored as text.
 */
package com.caltezo.bean

data class VInfoBean(
    val cnid: String,
    val car_title: String,
    val car_plate: String,
    val car_total: String,
    val car_desc: String
)
