/*
 * Default RxSubscriber handling: each subscription's Disposable is registered with the current
 * BaseActivity. On failure it shows a short toast, logs the error and hides loading. Success does
 * nothing unless a subclass overrides it.
 */
package com.caltezo.network.network

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.caltezo.BaseActivity
import io.reactivex.disposables.Disposable

open class RxResultCallback<T> : RxSubscriber<T>() {

    /**
     * With no current activity, the Disposable is registered nowhere.
     */
    override fun addDisposable(d: Disposable?) {
        com.caltezo.AppManager.getAppManager().currentActivity()?.let { (it as BaseActivity).addRxApiManager(d) }
    }

    override fun onFail(e: ApiException) {
        ToastUtils.showShort(e.kotlinMsg)
        LogUtils.d(e.toString())
        com.caltezo.AppManager.getAppManager().currentActivity()?.let { (it as BaseActivity).dismissLoading()
        }
    }

    override fun onSuccess(t: T) {}
}
