/*
 * Holds a login result with tokens and user details; only headPortrait is nullable, and list is
 * typed Any.
 */
package com.caltezo.bean

data class LoginBean(
    val accessToken: String,
    val code: String,
    val companyName: String,
    val dept: String,
    val headPortrait: String?,
    val id: String,
    val list: Any,
    val msg: String,
    val phone: String,
    val refreshToken: String,
    val username: String
)
