/*
 * Glide request listener for PictureDrawable loads. It switches the target ImageView to a software
 * layer when an image arrives and back to no layer when loading fails. Both callbacks return
 * false, so Glide still sets the resource or error drawable itself.
 */
package com.obvolia.app.utils;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Casts the target, so this listener works only with ImageView targets; any other target
        // throws ClassCastException.
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ImageView view = ((ImageViewTarget<?>) target).getView();
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
