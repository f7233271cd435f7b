/*
 * Turns any Throwable from a request into an ApiException with a string code and a message,
 * picking the branch by exception type in a fixed order. A ServerException, thrown by the
 * interceptors and ServerResponseFunc, keeps its own code and message. Other failures get fixed
 * codes: "1003" for HTTP errors, "1001" for parsing, "1002" for a refused connection, "408" for an
 * unknown host or a timeout, and "1000" with an empty message for anything else.
 */
package com.caltezo.network.network;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        ApiException ex;

        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpError = (HttpException) e;
            ex = new ApiException(e, "1003");
            // Every status, listed or not, falls through to default, so all HTTP errors get the
            // same message. The status constants serve only as case labels here.
            switch (httpError.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.getCode());
            ex.message = resultException.getMsg();
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, "1001");
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, "1002");
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof UnknownHostException){
            // Shares "408" with the interceptors' offline check, so being offline, an unknown host
            // and a timeout all reach onFail with code 408.
            ex = new ApiException(e, "408");
            ex.message = "连接服务器失败";
            return ex;
        } else if (e instanceof SocketTimeoutException){
            ex = new ApiException(e, "408");
            ex.message = "连接服务器失败";
            return ex;
        } else {
            //未知错误
            ex = new ApiException(e, "1000");
            ex.message = "";
            return ex;
        }
    }


    /*
     * 约定异常
     */

    public static final int NOT_FOUND = 404;
    public static final int UNAUTHORIZED = 401;
    public static final int REQUEST_TIMEOUT = 408;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int BAD_GATEWAY = 502;
    public static final int SERVICE_UNAVAILABLE = 503;
    public static final int GATEWAY_TIMEOUT = 504;
    public static final int FORBIDDEN = 403;


}
