/*
 * Holds four update fields, all nullable, so readers must handle each value being absent.
 */
package com.caltezo.bean

data class UpdateAPPBean(
    val androidVersionCode: String?,
    val androidUpdateContent: String?,
    val androidIsForceUpdate: Boolean?,
    val androidApkUrl: String?
)
