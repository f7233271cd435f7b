package com.caltezo.bean

import java.io.Serializable

/**
 * Serializing throws unless SignUpInfo, TimeInfo, BedNumberInfo and Floors are Serializable too.
 */
data class Info(
    val sign_up_info: SignUpInfo?,
    val time_info: TimeInfo?,
    val rid: String?,
    val aid: String,
    val apartment_name: String?,
    val room_name: String?,
    val bed_count: String?,
    val stay_bed_count: String?,
    val name: String,
    val bed_number_infos: List<BedNumberInfo>?,
    val floors: List<Floors>
) : Serializable
