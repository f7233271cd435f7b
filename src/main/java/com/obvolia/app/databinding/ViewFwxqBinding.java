/*
 * Wraps the view_fwxq layout: a LinearLayout root holding three TextViews and one MeasureGridView,
 * all required. Both inflate overloads pass the inflated view to bind. bind looks up detail_tv,
 * grid_view, title_tv and type_tv in that order and throws a NullPointerException naming the first
 * id not found. The root is cast to LinearLayout only after all four lookups pass.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;

public final class ViewFwxqBinding implements ViewBinding {
     public final TextView detailTv;

     /**
      * findViewById is generic, so if the view carrying this id is some other class, the
      * assignment in bind fails with ClassCastException instead of a missing-id message.
      */
     public final MeasureGridView gridView;

     public final TextView titleTv;

     public final TextView typeTv;

    private final LinearLayout rootView;

    private ViewFwxqBinding(LinearLayout rootView, TextView detailTv, MeasureGridView gridView,
         TextView titleTv, TextView typeTv) {
        this.rootView = rootView;
        this.detailTv = detailTv;
        this.gridView = gridView;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes yield no LayoutParams and nothing is attached.
     */
    public static ViewFwxqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFwxqBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated view, not the parent; attaching
        // manually afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_fwxq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFwxqBinding bind(View rootView) {
        int id;
        missingId: {
                // id is updated before each lookup so a break leaves it naming the view just found
                // missing; if only type_tv is absent, the first three lookups pass and the message
                // reports type_tv.
                id = R.id.detail_tv;
            TextView detailTv = rootView.findViewById(R.id.detail_tv);
            if (detailTv == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.grid_view;
            // Ids here mix this app's R and com.obvolia.appservice.R. The constant used must match
            // the id the layout assigns.
            MeasureGridView gridView = rootView.findViewById(com.obvolia.appservice.R.id.grid_view);
            if (gridView == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.title_tv;
            TextView titleTv = rootView.findViewById(com.obvolia.appservice.R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.type_tv;
            TextView typeTv = rootView.findViewById(com.obvolia.appservice.R.id.type_tv);
            if (typeTv == null) {
                break missingId;
            }

            return new ViewFwxqBinding((LinearLayout) rootView, detailTv, gridView, titleTv,
                    typeTv);
        }
        // getResourceName renders the id as package:type/name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
