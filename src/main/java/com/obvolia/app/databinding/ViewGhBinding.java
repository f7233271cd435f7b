/*
 * Wraps the view_gh layout: a LinearLayout root with four required TextViews. Both inflate
 * overloads end in bind. bind looks up change_bm, lx_tv, pj_tv and time_tv in that order and
 * throws a NullPointerException naming the first one missing. The root is cast to LinearLayout
 * only after all four are found.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class ViewGhBinding implements ViewBinding {
     public final TextView changeBm;

     public final TextView lxTv;

     public final TextView pjTv;

     public final TextView timeTv;

    private final LinearLayout rootView;

    private ViewGhBinding(LinearLayout rootView, TextView changeBm, TextView lxTv, TextView pjTv,
         TextView timeTv) {
        this.rootView = rootView;
        this.changeBm = changeBm;
        this.lxTv = lxTv;
        this.pjTv = pjTv;
        this.timeTv = timeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout attributes produce
     * no LayoutParams.
     */
    public static ViewGhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewGhBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the inflated view itself; attachToParent true requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_gh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewGhBinding bind(View rootView) {
        int id;
        missingId: {
                // The id is recorded before the lookup so the labelled break carries it to the
                // throw below; a break skips the constructor call entirely.
                id = R.id.change_bm;
            TextView changeBm = rootView.findViewById(R.id.change_bm);
            if (changeBm == null) {
                break missingId;
            }

                id = R.id.lx_tv;
            TextView lxTv = rootView.findViewById(R.id.lx_tv);
            if (lxTv == null) {
                break missingId;
            }

                id = R.id.pj_tv;
            TextView pjTv = rootView.findViewById(R.id.pj_tv);
            if (pjTv == null) {
                break missingId;
            }

                // Unlike the other three, time_tv is looked up by the constant from
                // com.obvolia.appservice.R.
                id = com.obvolia.appservice.R.id.time_tv;
            TextView timeTv = rootView.findViewById(com.obvolia.appservice.R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after every child
            // lookup has passed.
            return new ViewGhBinding((LinearLayout) rootView, changeBm, lxTv, pjTv, timeTv);
        }
        // getResourceName gives the package:type/name form of whichever id was recorded last
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
