package com.caltezo.bean

/**
 * @Description: 查看设备详情bean
 *
 */
data class SeeSbInfoFraBean(val chargePerson: String,
                            val chargePhone: String,
                            val createTime: Any,
                            val deliveryTime: String,
                            val equipmentManufacturer: String,
                            val equipmentModel: String,
                            val equipmentName: String,
                            val equipmentNumber: String,
                            val headPortrait: String,
                            val headPortraitList: List<String>,
                            val id: Int,
                            val installTime: String,
                            val installerId: String,
                            val mailbox: String,
                            val maintenceId: Any,
                            val manufacturerPhone: String,
                            val partsId: String,
                            val sellerId: String,
                            val sysFuWuList: Any,
                            val userId: String,
                            val warrantyTime: String,
                            val wechat: String,
                            val contactPerson: String)
