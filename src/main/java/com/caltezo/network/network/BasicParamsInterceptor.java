/*
 * OkHttp application interceptor that refuses requests while the device is offline and otherwise
 * adds to each one before passing it down the chain. intercept keeps the original headers and
 * appends the stored Cookie string, the authorization and refresh tokens, an Accept header and
 * every headerParamsMap entry. It then appends the queryParamsMap entries to the URL. Both maps
 * are filled through the nested Builder or directly, and are read on every request.
 */
package com.caltezo.network.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zhongding.commonlibrary.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class BasicParamsInterceptor implements Interceptor {
    //query参数
    public Map<String, String> queryParamsMap = new HashMap<>();

    //query的header
    public HashMap<String, String> headerParamsMap = new HashMap<>();


    //构造函数
    public BasicParamsInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()){
            // The request never reaches the chain, and the error carries code "408" and the
            // localized network_error text.
            throw new ServerException("408", BaseApp.initBaseApp().getAppContext().getString(R.string.network_error));
        }
        Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // Starting from the original headers keeps them. add appends, so a header already set
        // under the same name is sent twice rather than replaced.
        Headers.Builder builder = originalRequest.headers().newBuilder();
        // The stored value is the "name=value;" string written by the cookie jar in OkhttpUtils,
        // and nothing is added when it is empty.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("Cookie"))) {
            builder.add("Cookie", SPUtils.getInstance().getString("Cookie"));
        }
        // Both token headers go on every request, with whatever is stored under these keys.
        builder.add("authorization", SPUtils.getInstance().getString("token"));
        builder.add("refresh_token", SPUtils.getInstance().getString("refreshToken"));
        builder.add("Accept", "application/json");
        // Headers and query parameters given through the Builder go on every request as well.
        for (Map.Entry<String, String> entry : headerParamsMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        // The returned request is discarded, so only the URL this sets on requestBuilder matters;
        // with an empty map the original URL stays.
        injectParamsIntoUrl(originalRequest.url().newBuilder(), requestBuilder, queryParamsMap);
        requestBuilder.headers(builder.build());

        return chain.proceed(requestBuilder.build());
    }


    /**
     * 判断是否可以吧参数注入到body中
     *
     * @param request 请求
     * @return true 可以注入
     */
    private boolean canInjectIntoBody(Request request) {
        if (request == null) {
            return false;
        }

        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }

        RequestBody body = request.body();
        if (body == null) {
            return false;
        }

        return true;
    }

    /**
     * 吧参数注入到url上
     *
     * @param httpUrlBuilder url
     * @param requestBuilder 请求
     * @param paramsMap      参数
     * @return 注入参数后的请求
     */
    private Request injectParamsIntoUrl(HttpUrl.Builder httpUrlBuilder, Request.Builder requestBuilder, Map<String, String> paramsMap) {
        if (paramsMap.size() > 0) {
            Iterator iterator = paramsMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                httpUrlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
            requestBuilder.url(httpUrlBuilder.build());
            return requestBuilder.build();
        }
        return null;
    }

    /**
     * 把body中的参数转为String
     *
     * @param request
     * @return
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final okio.Buffer buffer = new okio.Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    /**
     * 创建BasicParamsInterceptor对象
     */
    public static class Builder {
        BasicParamsInterceptor interceptor;

        public Builder() {
            interceptor = new BasicParamsInterceptor();
        }

        public Builder addHeaderParam(String k, String v) {
            interceptor.headerParamsMap.put(k, v);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> headerParamsMap) {
            interceptor.headerParamsMap.putAll(headerParamsMap);
            return this;
        }

        public Builder addQueryParam(String k, String v) {
            interceptor.queryParamsMap.put(k, v);
            return this;
        }

        public Builder addQueryParamsMap(Map<String, String> queryParamsMap) {
            interceptor.queryParamsMap.putAll(queryParamsMap);
            return this;
        }

        /**
         * Returns the same instance the Builder keeps, so add calls made after build still change
         * it.
         */
        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
