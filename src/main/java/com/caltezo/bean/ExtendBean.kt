/*
 * Holds one read-only string pair; the constructor takes value before key, so positional calls
 * must follow that order.
 */
package com.caltezo.bean

data class ExtendBean(
        val value: String,
        val key: String
)
