/*
 * Immutable client id and real name pair, compared by both fields.
 */
package com.caltezo.bean

data class RealName(val clientId: String, val realName: String)
