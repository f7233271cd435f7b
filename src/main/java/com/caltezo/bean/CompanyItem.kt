package com.caltezo.bean

import java.io.Serializable

/**
 * 公司的信息
 */
data class CompanyItem(

    //公司的主键id
    val fid: String,
    //公司的名称
    var fname: String,
    //公司logo的图片地址
    var flogo: String,
    //公司的地址
    val faddress: String,
    //公司的岗位的简述
    val fdesc: String,
    //公司的状态
    val fstate: String,
    //公司的创建时间
    val fcreatetime: String,
    //公司的更新时间
    val fupdatetime: String,
    //公司的招聘人数
    val position_recruit_count: String,

    //公司的工作 岗位id
    val prid: String,
    //公司岗位的名称
    val prname: String,
    //公司岗位的招聘总人数
    val prtotal: String,
    //公司岗位已经招聘的人数
    val prdone: String,
    //公司岗位的性别的要求
    val prrequire: String,
    //公司岗位每个月的工资
    val prsalar: String,
    //公司岗位的员工的住宿报酬
    val prstay: String,
    //公司岗位的性质
    val prposition: String,
    //公司岗位的内容简述
    val prcontent: String,
    //公司岗位的提示，注意事项
    val prprompt: String,
    //公司岗位的薪水描述
    val prsalary: String,

    //招聘申请记录的公司id
    val rsid: String,
    //招聘申请记录的id
    val rid: String,

    //员工的信息
    //公司员工的床位id
    val bedid: String,

    //被选中的工人的id
    val wfid: String,
    val key_deposit_state: String,
    val door_deposit_state: String,
    val unrent_time: String,
    val checkin_time: String,
    val user_name: String,
    val nid: String,

    //招聘的申请的状态
    var state: String,
    //员工名称
    val worker_name: String,
    //小区的名称
    val apartment_name: String,
    //房间的名称
    val room_name: String,
    //床位的名称
    val bedid_name: String,

    //岗位的简述
    val content: String,
    //岗位的名称
    val position_name: String
) : Serializable
