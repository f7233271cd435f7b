package com.caltezo.bean

import java.io.Serializable

/**
 * Serializing an instance also serializes the parts list, so Partss must be Serializable too, or
 * writing fails.
 */
data class ServiceDtosBean(val details: String,
                           val image: List<String>,
                           val parts: List<Partss>,
                           val recordName: String,
                           val recordType: String,
                           val recordtypeId: String,
                           val serviceRecordId: String,
                           val title: String) : Serializable
