/*
 * Process-wide singleton that holds the application context and a base URL and starts the app's
 * libraries. Callers get it with initBaseApp, then call setAppContext once with the Application.
 * That call sets up ARouter, the crash handler and the picture selector, which then reads the
 * context and engine back through the IApp methods. OkhttpUtils reads the context while it is
 * being constructed, so setAppContext must run before it.
 */
package com.caltezo.network.network;

import android.app.Application;
import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caltezo.CrashHandler;
import com.caltezo.PictureSelectorEngineImp;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;

public class BaseApp implements IApp , CameraXConfig.Provider {

    private static BaseApp baseApp;
    private Context context;
    private String base_url;

    public static BaseApp initBaseApp() {
        if (baseApp == null) {
            synchronized (BaseApp.class) {
                if (baseApp == null) {
                    baseApp = new BaseApp();
                }
            }
        }
        return baseApp;
    }

    public BaseApp setAppContext(Context context) {
        this.context = context;
        initModule();
        return baseApp;
    }

    private void initModule() {
        if (com.caltezo.network.network.Host.isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        // The context must be an Application instance, otherwise this cast throws
        // ClassCastException.
        ARouter.init((Application) context);
        CrashHandler.getInstance().init(context);
        PictureAppMaster.getInstance().setApp(this);
    }

    @Override
    public Context getAppContext() {
        return context;
    }


    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Returns a new engine on each call.
        return new PictureSelectorEngineImp();
    }


    public String getBase_url() {
        return base_url;
    }

    public BaseApp setBase_url(String base_url) {
        this.base_url = base_url;
        return baseApp;
    }

    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}
