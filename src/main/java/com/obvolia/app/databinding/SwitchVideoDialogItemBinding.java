/*
 * Wraps the switch_video_dialog_item layout, whose root is itself a TextView with no children to
 * look up, so bind only null-checks and casts the view it is given.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class SwitchVideoDialogItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SwitchVideoDialogItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated TextView itself; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.switch_video_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchVideoDialogItemBinding bind(@NonNull View rootView) {
        // A null argument becomes a NullPointerException with message rootView; a non-null view
        // that is not a TextView fails instead with ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SwitchVideoDialogItemBinding((TextView) rootView);
    }
}
