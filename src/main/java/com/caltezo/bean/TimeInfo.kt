/*
 * Carries four time values as unparsed strings and supports Java serialization.
 */
package com.caltezo.bean

import java.io.Serializable

data class TimeInfo(
    val sign_up_time: String,
    val interview_time: String,
    val start_date: String,
    val end_date: String
) : Serializable
