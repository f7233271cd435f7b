/*
 * Groups one device's equipment details with its client and extension lists.
 */
package com.caltezo.bean

/**
 * The extend list itself may be null, and both lists may contain null entries.
 */
data class SeeSbNewInfoBean(
        val client: List<Clients?>,
        val extend: List<ExtendBean?>?,
        val equipment: EquipmentDetail
)
