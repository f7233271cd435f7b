/*
 * Serializable pair of one CompanyItem and a read-only list of Duty records, compared by value.
 */
package com.caltezo.bean

import java.io.Serializable

data class DutyInfo(
    val infos: CompanyItem,
    val wages_infos: List<Duty>
): Serializable
