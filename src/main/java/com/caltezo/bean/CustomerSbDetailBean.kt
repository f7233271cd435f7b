/*
 * Pairs a Client with its Equipments; serializing succeeds only if both are Serializable too.
 */
package com.caltezo.bean

import java.io.Serializable

data class CustomerSbDetailBean(
    val client: Client,
    val equipment: List<Equipments>
):Serializable
