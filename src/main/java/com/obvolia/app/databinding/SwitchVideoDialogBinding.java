/*
 * Wraps the switch_video_dialog layout, a LinearLayout root with one required ListView. Every
 * inflate call ends in bind, which returns the pair or throws a NullPointerException naming
 * switch_dialog_list when that child is absent.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class SwitchVideoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
     public final ListView switchDialogList;

    private SwitchVideoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ListView switchDialogList) {
        this.rootView = rootView;
        this.switchDialogList = switchDialogList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view, not the parent, reaches bind; attachToParent
        // true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.switch_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here id is assigned only on the failure path; with a single lookup there is no other
            // view it could name.
            ListView switchDialogList = rootView.findViewById(R.id.switch_dialog_list);
            if (switchDialogList == null) {
                id = R.id.switch_dialog_list;
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new SwitchVideoDialogBinding((LinearLayout) rootView, switchDialogList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
