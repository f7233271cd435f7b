package com.caltezo.bean

/**
 *  流动人员
 */
data class FlowWorkerListBean(
    /**
     * 流动人员列表
     */
    var worker_infos: ArrayList<FlowWorkerBean>
)
