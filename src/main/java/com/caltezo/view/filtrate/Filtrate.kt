package com.caltezo.view.filtrate

//筛选条件
data class Filtrate(
    var applyFormDto: StatusForm,
    val examineFormDto: StatusForm,
    val loanFormDto: StatusForm,
    val signFormDto: StatusForm,
    val endFormDto: StatusForm,
    val pdDictsubitemDtoList: List<Status>,
    val newOrOldList: List<Status>,
    val updateTimeList: List<Status>
)
