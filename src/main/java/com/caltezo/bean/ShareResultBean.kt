/*
 * Immutable link and name pair, compared by value, not Serializable.
 */
package com.caltezo.bean

data class ShareResultBean(val link: String,
                           val name: String)
