package com.caltezo.network.network

/**
 * @Description:这里的是服务器通用参数
 */
data class BaseHttpResult<T>(var code: Int?, var msg: String?, val data: T)
