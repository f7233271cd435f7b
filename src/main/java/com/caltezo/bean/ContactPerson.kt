/*
 * Pairs a contact's name with its number in one Serializable value.
 */
package com.caltezo.bean

import java.io.Serializable

data class ContactPerson(
    val contactNumb: String,
    val contactPerson: String
): Serializable
