/*
 * Contract for tracking disposables by tag and cancelling one or all.
 */
package com.caltezo.network.network;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    void add(T tag, Disposable disposable);
    void cancel(T tag);
    void cancelAll();

}
