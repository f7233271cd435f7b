/*
 * Links a stay to room, bed and user name, with deposit states and check-in and unrent times, all
 * held as strings.
 */
package com.caltezo.bean

data class RoomStayInfos(
    val rsid: String,
    val rid: String,
    val bedid: String,
    val wfid: String,
    val key_deposit_state: String,
    val door_deposit_state: String,
    val unrent_time: String,
    val checkin_time: String,
    val user_name: String
)
