/*
 * Serializable value object of four strings plus an integer id, compared by all five.
 */
package com.caltezo.bean

import java.io.Serializable

data class Client(val clientHead: String, val clientId: Int, val comAddress: String, val comName: String,
                  val district: String):Serializable
