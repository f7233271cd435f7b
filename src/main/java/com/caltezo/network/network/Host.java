package com.caltezo.network.network;

import com.zhongding.commonlibrary.BuildConfig;

public class Host {
    /**
     * Chosen by BuildConfig.DEBUG_MODE, independently of isDebug. Mutable, so that the app can be
     * pointed at another server.
     */
    public static String BASE_URL = BuildConfig.DEBUG_MODE ? "https://api-test.example/" : "https://api.example/" ;
    /**
     * Mutable. It is read once when BaseApp.setAppContext runs.
     */
    public static boolean isDebug = true;

}
