/*
 * Immutable record tying a material's name and URL to equipment and manufacturer ids.
 */
package com.caltezo.bean

data class SbzlVo(val id: Int, val materialName: String, val materialUrl: String, val equipmentModelId: String, val createTime: String, val manufacturerCompanyId: String, val type: String)
