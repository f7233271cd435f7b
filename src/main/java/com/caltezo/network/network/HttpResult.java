package com.caltezo.network.network;

/**
 * 服务器通用响应体 {code, msg, data}。code 为字符串："200"/"0" 成功，其余见 ServerResponseFunc。
 */
public class HttpResult<T> {

    public String code;

    public String msg;

    public T data;
}
