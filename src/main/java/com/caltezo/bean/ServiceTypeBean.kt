package com.caltezo.bean

/**
 * Only select is mutable; changing it changes equals and hashCode.
 */
data class ServiceTypeBean(
  val serviceTypeId:String,//	服务类型id
  val serviceTypeName:String,//	服务类型名称
  var select:Boolean,//	是否被选择
)
