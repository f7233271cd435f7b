/*
 * Holds a serializable, mutable service record with its selected image list.
 */
package com.caltezo.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * As a plain class, equality compares references, not field values.
 */
class ServiceRecBean(var title: String,
                     var xq: String,
                     var selectImg: ArrayList<String>,
                     var serviceRecordId: String,
                     var jlType: String,
                     var recordTypeName: String) : Serializable
