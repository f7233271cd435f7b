package com.caltezo.bean

/**
 * 审批历史业务类型：serviceTypeId 为类型ID，serviceTypeName 为类型名称
 */
data class HistoryHeaderOneBean(var serviceTypeId: String, var serviceTypeName: String)
