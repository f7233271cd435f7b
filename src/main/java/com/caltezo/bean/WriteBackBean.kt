/*
 * Holds the same seven fields as WriteBack, but implements Serializable so instances can pass
 * through Java object serialization.
 */
package com.caltezo.bean

import java.io.Serializable

data class WriteBackBean(val companyName: String,
                         val headPortrait: String,
                         val name: String,
                         val realName: String,
                         val revertContent: String,
                         val revertTime: String,
                         val type: Int
):Serializable
