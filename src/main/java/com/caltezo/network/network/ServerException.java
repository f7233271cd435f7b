/*
 * Unchecked exception carrying a server status code and message. The message is also passed to
 * RuntimeException, so getMessage returns it.
 */
package com.caltezo.network.network;

/**
 * 服务器返回的错误（非成功 code），由 ExceptionEngine 转为 ApiException。
 */
public class ServerException extends RuntimeException {

    private final String code;
    private final String msg;

    public ServerException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
