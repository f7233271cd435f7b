/*
 * Rx mapping step that lets a result through only when its code is "200" or "0". Otherwise it
 * throws a ServerException with the server's code and message, which ExceptionEngine keeps as they
 * are.
 */
package com.caltezo.network.network;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caltezo.AppManager;

import io.reactivex.functions.Function;

public class ServerResponseFunc<T extends HttpResult> implements Function<T, T> {

    @Override
    public T apply(T result) {


        String code = result.code;
        Log.i("aaaa", "ServerResponseFunc code : "+code + "  result.msg : " + result.msg);

        // A null code matches none of the cases and ends in the final throw without a toast.
        if ("200".equals(code) ||"0".equals(code)) {

            return result;
        } else if ("1".equals(result.code)) {
            ToastUtils.showShort(result.msg);
            throw new ServerException(result.code, result.msg);
        } else {

            // 登录失效：清除本地数据并跳转登录页
            if ("80".equals(code) || "100".equals(code) || "401002".equals(code)) {
                ToastUtils.showShort(result.msg);

                SPUtils.getInstance().clear(true);
                Intent intent = new Intent("com.obvolia.app.main.activity.LoginActivity");
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }

                AppManager.getAppManager().finishAllActivity();

            }
            throw new ServerException(result.code, result.msg);

        }
    }

}
