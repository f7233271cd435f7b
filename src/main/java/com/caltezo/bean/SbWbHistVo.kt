/*
 * Groups equipment maker, model, name and number with headPortrait strings and a list of
 * Maintenance records.
 */
package com.caltezo.bean

data class SbWbHistVo(
    val equipmentManufacturer: String,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val headPortrait: List<String>,
    val maintenance: List<Maintenance>
)
