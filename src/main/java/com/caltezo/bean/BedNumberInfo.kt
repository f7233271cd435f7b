package com.caltezo.bean

import java.io.Serializable

/**
 * 床位号信息（Info / RoomInfo 的 bed_number_infos 元素）。
 */
class BedNumberInfo : Serializable
