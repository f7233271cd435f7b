/*
 * Describes one room and its apartment, with bed counts held as strings and a list of per-bed
 * entries.
 */
package com.caltezo.bean

data class RoomInfo(
    val rid: String,
    val room_name: String,
    val room_bedcount: String,
    val room_staybedcount: String,
    val apartment_name: String,
    val bed_number_infos: List<BedNumberInfo>
)
