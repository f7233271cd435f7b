/*
 * Read-only equipment record that implements Serializable, so instances can go through Java object
 * serialization.
 */
package com.caltezo.bean

import java.io.Serializable

data class SearchCrSbBean(
  val comName: String,
  val equipmentModel: String,
  val equipmentName: String,
  val equipmentNumber:String,
  val id:Int,
  val picture:List<String>,
  val clientId:String,
) : Serializable
