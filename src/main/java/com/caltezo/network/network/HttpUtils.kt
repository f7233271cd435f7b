/*
 * Runs an Observable request through shared schedulers and a ServerResponseFunc mapping, then
 * hands the result to the caller's ResultCallBack. It can show the current BaseActivity's loading
 * indicator before subscribing and hide it on success. Failures take RxResultCallback's
 * toast-and-hide handling and are only logged here, so the caller's callback never hears of them.
 * One shared HttpUtils comes from initUtils.
 */
package com.caltezo.network.network

import android.util.Log
import com.caltezo.BaseActivity
import io.reactivex.Observable

/**
 *
 * description  : 公共请求方法
 */
class HttpUtils private constructor() {


    /**
     * The two flags are independent: for example, isShowLoading=true with isHintLoading=false
     * leaves the indicator up after success until something else dismisses it.
     */
    fun <T> method(method: Observable<HttpResult<T>>,
                   resultCallBack: ResultCallBack<HttpResult<T>>,
                   isShowLoading: Boolean = true, isHintLoading: Boolean = true) {

        if (isShowLoading) {
            val activity = com.caltezo.AppManager.getAppManager().currentActivity()
           // The cast assumes the current activity is a BaseActivity; any other activity type
           // throws ClassCastException.
           activity?.let {  (activity as BaseActivity).showLoading()}
        }

        method.compose(RxTransformer.applySchedulers())
                .map(ServerResponseFunc<HttpResult<T>>())
                .subscribe(object : RxResultCallback<HttpResult<T>>() {
                    override fun onSuccess(t: HttpResult<T>) {
                        Log.i("aaaa", "HttpUtils 11 onSuccess()")
                        super.onSuccess(t)
                        // The indicator is hidden before returnBody runs, so the callback starts
                        // with it already gone.
                        if (isHintLoading) {
                            val activity = com.caltezo.AppManager.getAppManager().currentActivity()
                            activity?.let { (activity as BaseActivity).dismissLoading() }
                        }
                        resultCallBack.returnBody(t)
                    }

                    // super.onFail shows a toast and dismisses loading, so a failure hides the
                    // indicator whatever isHintLoading says.
                    override fun onFail(e: ApiException) {
                        super.onFail(e)
                        Log.i("aaaa", "HttpUtils 22 onFail() : $e")
                    }
                })
    }


    companion object {

        private var utils: HttpUtils? = null

        fun initUtils(): HttpUtils {
            if (null == utils) {
                utils = HttpUtils()
            }
            if (null == utils) {
                throw NullPointerException()
            }
            return utils as HttpUtils
        }
    }


}
