package com.caltezo.bean

/**
 * 机关建议详情：建议内容及其评论列表
 */
data class GjjyDetailBean(


    val improvementOne: ImprovementOne,
    val improvementOneCommentList: List<OneCommentBean>
)
