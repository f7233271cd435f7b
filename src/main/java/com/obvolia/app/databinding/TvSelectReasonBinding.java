/*
 * Wraps the tv_select_reason layout: a FrameLayout root with a required ImageView and TextView.
 * Both inflate overloads pass the inflated view to bind. bind looks up select_img and then text
 * and throws a NullPointerException naming the first id it cannot find. selectLl is never looked
 * up; it and getRoot refer to the same FrameLayout object.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class TvSelectReasonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
     public final ImageView selectImg;

    @NonNull
     public final FrameLayout selectLl;

    @NonNull
     public final TextView text;

    private TvSelectReasonBinding(@NonNull FrameLayout rootView, @NonNull ImageView selectImg,
            @NonNull FrameLayout selectLl, @NonNull TextView text) {
        this.rootView = rootView;
        this.selectImg = selectImg;
        this.selectLl = selectLl;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TvSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TvSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated view rather than the parent;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tv_select_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TvSelectReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
                // select_img is checked first, so when both children are missing the message names
                // select_img.
                id = R.id.select_img;
            ImageView selectImg = rootView.findViewById(R.id.select_img);
            if (selectImg == null) {
                break missingId;
            }

            // The root layout itself is the select_ll container
            FrameLayout selectLl = (FrameLayout) rootView;

                // If the root is not a FrameLayout, the selectLl cast above has already thrown
                // ClassCastException, so this lookup and its error are never reached.
                id = androidx.media.R.id.text;
            TextView text = rootView.findViewById(androidx.media.R.id.text);
            if (text == null) {
                break missingId;
            }

            return new TvSelectReasonBinding((FrameLayout) rootView, selectImg, selectLl, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
