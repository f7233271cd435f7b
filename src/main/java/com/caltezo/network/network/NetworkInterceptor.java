/*
 * Application interceptor that stops a request with a ServerException coded "408" when the device
 * reports no connection, and otherwise forwards an unchanged copy of the request.
 */
package com.caltezo.network.network;

import com.blankj.utilcode.util.NetworkUtils;
import com.zhongding.commonlibrary.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器
  */
class NetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new ServerException("408", BaseApp.initBaseApp().getAppContext().getString(R.string.network_error));

        }

        Request request = chain.request();
        request = request.newBuilder().build();
        return chain.proceed(request);
    }

}
