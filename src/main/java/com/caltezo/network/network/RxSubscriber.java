/*
 * Observer base class that sends each emitted item to onSuccess, each error through
 * ExceptionEngine to onFail, and the subscription's Disposable to addDisposable. Registration and
 * cancellation are left to subclasses.
 */
package com.caltezo.network.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @description 错误处理封装
 */

public abstract class RxSubscriber<T> implements Observer<T> {


    @Override
    public void onSubscribe(Disposable d) {

        addDisposable(d);
    }

    @Override
    public void onNext(T t) {

        onSuccess(t);

    }

    @Override
    public void onError(Throwable e) {

        // handleException returns a new ApiException in every branch, so onFail runs for each
        // error.
        ApiException apiException = ExceptionEngine.handleException(e);
        if (apiException instanceof ApiException) {
            onFail(apiException);
        }
    }

    @Override
    public void onComplete() {

    }


    /**
     * 请求成功了
     * @param t
     */
    protected abstract void onSuccess(T t);

    /**
     * 请求失败了
     * @param e
     */
    protected abstract void onFail(ApiException e);

    /**
     * 添加到队列
     * @param d
     */
    protected abstract void addDisposable(Disposable d);


}
