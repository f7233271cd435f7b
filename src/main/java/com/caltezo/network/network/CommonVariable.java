package com.caltezo.network.network;

/**
 * 通用的参数
 */
public interface CommonVariable {


    //app缓存目录名称
    String APP_CACHE = "APP_CACHE";

    //图片缓存目录
    String SAVE_IMG = BaseApp.initBaseApp().getAppContext().getCacheDir()+"/mImage/";


}
