/*
 * Immutable value with an integer id and four strings; unlike Client, it is not Serializable.
 */
package com.caltezo.bean

data class Clients(
        val comName: String,
        val contactNumb: String,
        val id: Int,
        val mailbox: String,
        val realName: String
)
