/*
 * Wraps a single string field in a read-only data class, compared by value.
 */
package com.caltezo.bean

data class Floors(
        val rfloornum: String
)
