package com.caltezo.network.network;

import com.caltezo.network.BaseBean;

/**
 * 返回list格式响应体
 */
public class HttpListReslut<T,Z extends BaseBean<T>> extends HttpReslut<Z> {

}
