package com.caltezo.bean

//客户诉求单
data class SearchByIdBean(
  val clientHead: String,
  val comName: String,
  val createTime: String,
  val equipmentModel: String,
  val equipmentName: String,
  val equipmentId: String,
  val equipmentNumber: String,
  val issuePicture: List<String>,
  val parstDemand: String,
  val writeBackList: List<WriteBack>,
  val number: String,
  val headPortrait: String,
  )
