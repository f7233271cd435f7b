/*
 * Carries a short equipment summary that can be written with Java serialization.
 */
package com.caltezo.bean

import java.io.Serializable

data class Equipments(
    val chargePerson: String,
    val equipmentId: Int,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String
) :Serializable
