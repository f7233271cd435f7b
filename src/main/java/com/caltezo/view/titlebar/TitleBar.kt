package com.caltezo.view.titlebar

/**
 * 标题类
 * title 标题
 * titleId 标题的id,用于请求数据
 * isSelect 是否已经选中
 */
data class TitleBar(var title: String, val titleId: String, var isSelect: Boolean)
