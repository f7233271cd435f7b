package com.caltezo.network.network;

/**
 * 请求成功的回调，HttpUtils.method 在 code 为 "200"/"0" 时调用 returnBody。
 */
public abstract class ResultCallBack<T> {

    public abstract void returnBody(T t);
}
