/*
 * Holds one part record as six Strings; Serializable lets Java serialization write it whole.
 */
package com.caltezo.bean

import java.io.Serializable

data class Part(val newParts: String,
                val ordeParts: String,
                val warrantyTime: String,
val ordePartsId: String,
val code: String,
val id: String):Serializable
