/*
 * Holds identity-card details as a Serializable value whose fields are all strings.
 */
package com.caltezo.bean

import java.io.Serializable

/**
 * Only phone is var and so can change after construction; equals and hashCode include it.
 */
data class CardInfo(
        val name: String,
        val nation: String,
        val address: String,
        val id_card: String,
        val birth: String,
        val sex: String,
        val issue_time: String,
        val issue_land: String,
        val invalid_time: String,
        var phone: String) : Serializable
