/*
 * Keeps one Api proxy built by Retrofit with Gson body conversion and RxJava2 call adapters. The
 * proxy is rebuilt whenever BaseApp's base URL differs from the URL it was built with.
 */
package com.caltezo.network.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api 实例：地址取 BaseApp 的 base_url，客户端取 OkhttpUtils。
 * base_url 改变后下一次 getInstance 按新地址重建。
 */
public class RetrofitUtils {

    private static Api api;
    private static String apiUrl;

    public static synchronized Api getInstance() {
        String baseUrl = BaseApp.initBaseApp().getBase_url();
        // If the URL changes from A to B, the next call sees B differ from apiUrl, builds a fresh
        // proxy with a new OkHttp client, and then records B.
        if (api == null || !baseUrl.equals(apiUrl)) {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkhttpUtils().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
            apiUrl = baseUrl;
        }
        return api;
    }
}
