/*
 * Immutable Serializable value pairing a company name with contacts and an untyped msg.
 */
package com.caltezo.bean

import java.io.Serializable

data class CreateBxBean(
    val comName: String,
    val contactPerson: List<ContactPerson>,
    val msg: Any
) : Serializable
