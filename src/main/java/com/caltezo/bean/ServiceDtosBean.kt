package com.caltezo.bean

import java.io.Serializable

/**
 * Serializing an instance also serializes the parts list, so RecordPart must be Serializable too, or
 * writing fails.
 */
data class ServiceDtosBean(val details: String,
                           val image: List<String>,
                           val parts: List<RecordPart>,
                           val recordName: String,
                           val recordType: String,
                           val recordtypeId: String,
                           val serviceRecordId: String,
                           val title: String) : Serializable
