/*
 * Keeps a map from tag to Disposable so that requests can be cancelled by tag. get returns a
 * lazily created shared instance, though the public constructor also allows others. Disposables
 * are held only weakly, so registering one does not keep it alive.
 */
package com.caltezo.network.network;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 取消网络请求
 */
public class RxApiManager implements RxActionManager {

    private static RxApiManager sInstance;
    private HashMap<Object, WeakReference<Disposable>> maps;

    public RxApiManager() {
        maps = new HashMap<>();
    }


    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }
        return sInstance;
    }


    @Override
    public void add(Object tag, Disposable disposable) {
        WeakReference weakdisposable = new WeakReference(disposable);
        // A second add with the same tag replaces the earlier entry without disposing it.
        maps.put(tag, weakdisposable);
    }

    @Override
    public void cancel(Object tag) {
        if (maps == null) return;
        if (maps.get(tag) == null) return;

        WeakReference<Disposable> disposableWeakReference = maps.get(tag);
        // When the disposable has already been collected, this returns and leaves the entry in
        // place until cancelAll clears it.
        if (disposableWeakReference.get() == null) {
            return;
        }

        if (disposableWeakReference.get().isDisposed()) {
            maps.remove(tag);
        } else {
            disposableWeakReference.get().dispose();
            maps.remove(tag);
        }
    }

    @Override
    public void cancelAll() {
        if (maps == null) {
            return;
        }

        for (Map.Entry<Object, WeakReference<Disposable>> entry : maps.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }

            WeakReference<Disposable> value = entry.getValue();
            if (value.get() == null) {
                continue;
            }

            if (!value.get().isDisposed()) {
                value.get().dispose();
            }
        }

        // Removes every entry, including those whose disposable was collected or already disposed.
        maps.clear();
    }
}
