package com.caltezo.bean

/**
 *  流动人员
 */
data class FlowWorkerBean(
    /**
     * 业务id
     */
    var wfid: String,

    /**
     * 流动人员姓名
     */
    var worker_name: String,

    /**
     * 所属企业
     */
    var factory_name: String,

    /**
     * 工种
     */
    var station_name: String,

    /**
     * 申请日期
     */
    var time: String,

    /**
     * 申请状态
     */
    var state: String,

    /**
     * 申请状态名称
     */
    var state_name: String,
    var isSelect: Boolean
)
