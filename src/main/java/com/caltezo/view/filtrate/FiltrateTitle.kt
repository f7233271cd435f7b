package com.caltezo.view.filtrate

//筛选条件栏
data class FiltrateTitle(
    var title: String,
    val titleId: String,
    var isOpen: Boolean,
    var defTitle: String
)
