package com.caltezo.network.network;

import com.caltezo.network.BaseBean;

/**
 * 返回list格式响应体
 */
public class HttpListResult<T,Z extends BaseBean<T>> extends HttpResult<Z> {

}
