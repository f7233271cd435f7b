/*
 * Supplies PictureSelector's global engine. Image loading goes to the shared GlideEngine, and the
 * default result listener only logs how many media items were picked, or that picking was
 * cancelled.
 */
package com.caltezo;

import android.util.Log;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * PictureSelector 的全局引擎：图片用 GlideEngine 加载。
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        // Returns the same object on each call, because createGlideEngine caches its instance.
        return GlideEngine.createGlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                Log.i("PictureSelector", "onResult: " + result.size());
            }

            @Override
            public void onCancel() {
                Log.i("PictureSelector", "onCancel");
            }
        };
    }
}
