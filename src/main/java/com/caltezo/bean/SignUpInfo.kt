/*
 * Immutable, serializable set of four name strings, compared by value.
 */
package com.caltezo.bean

import java.io.Serializable

data class SignUpInfo(val factory_name: String,
                      val position_name: String,
                      val prl_name: String,
                      val type_name: String) : Serializable
