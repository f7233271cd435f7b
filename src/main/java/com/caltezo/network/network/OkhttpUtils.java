/*
 * Builds the OkHttpClient used for requests. It sets 60-second timeouts, turns off automatic retry
 * on connection failure, and adds a 10 MB disk cache, an in-memory cookie jar that also copies
 * cookies into preferences, and three application interceptors. Each getOkHttpClient call builds a
 * new client with a new cookie jar, but clients from one OkhttpUtils share its cache. The fields
 * read BaseApp's context, so setAppContext must run before construction.
 */
package com.caltezo.network.network;

import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkhttpUtils {

    private static final int DEFAULT_TIMEOUT = 60;
    private static final int DEFAULT_WRITE_TIMEOUT = 60;
    private static final int DEFAULT_READ_TIMEOUT = 60;
    //缓存路径
    private File cacheDirectory = new File(BaseApp.initBaseApp().getAppContext().getCacheDir(), CommonVariable.APP_CACHE);
    //设置缓存的大小为10MB
    private Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
    private OkHttpClient okHttpClient;

    public OkHttpClient getOkHttpClient() {


        // The logger ignores every message, so the BODY level set below produces no output.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        CookieJar cookieJar = new CookieJar() {

            //将Cookie保存在map中
            private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Overwrites the stored Cookie string on each response; cookies a=1 and b=2 give
                // "a=1;b=2;", which BasicParamsInterceptor later sends as a header.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < cookies.size(); i++) {
                    String pair = cookies.get(i).name() + "=" + cookies.get(i).value() + ";";
                    sb.append(pair);
                }
                SPUtils.getInstance().put("Cookie", sb.toString());
                cookieStore.put(url, cookies);
            }

            //每次访问的时候传过去
            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Lookup uses the full HttpUrl, so cookies saved for one URL come back only for a
                // request to exactly the same URL, query included.
                List<Cookie> cookies = cookieStore.get(url);
                if (cookies != null && cookies.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < cookies.size(); i++) {
                        String pair = cookies.get(i).name() + "=" + cookies.get(i).value() + ";";
                        sb.append(pair);
                    }
                    SPUtils.getInstance().put("Cookie", sb.toString());
                }

                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        };
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .cache(cache)
                .cookieJar(cookieJar)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new NetworkInterceptor())
                .addInterceptor(new BasicParamsInterceptor.Builder().build())
                .build();


        return okHttpClient;
    }

}
