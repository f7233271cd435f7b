/*
 * Wraps a list of CompanyItem entries in one Serializable value.
 */
package com.caltezo.bean

import java.io.Serializable

data class Company(
    val infos: List<CompanyItem>
): Serializable
