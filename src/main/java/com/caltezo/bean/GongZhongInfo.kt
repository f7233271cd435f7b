package com.caltezo.bean

/**
 * 人员信息->获取个人信息三级菜单
 */
data class GongZhongInfo(var title: String, var value: String,var isSelected:Boolean=false)
