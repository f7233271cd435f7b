/*
 * Binds the item_xcjllist_new layout to an object holding its LinearLayout root and eleven
 * required child views in final fields. The two inflate overloads differ only in parent handling
 * and both hand the inflated view to bind. bind walks the ids in a fixed order, keeps the current
 * one in a local, and leaves a labelled block at the first null lookup. It then throws a
 * NullPointerException naming that resource. The only construction path is through bind, so no
 * field is ever null.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class ItemXcjllistNewBinding implements ViewBinding {
     public final TextView companyTv;

     public final CircleImageView image;

     public final TextView nameTv;

     public final TextView progremTv;

     public final LinearLayout sbDetail;

     public final TextView serviceTimeTv;

     public final ImageView stateImg;

     public final LinearLayout stateLl;

     public final TextView stateTv;

     public final TextView tvDetail;

     public final TextView xhTv;

    /**
     * Exposed through getRoot; it is the same object bind received, cast to LinearLayout once all
     * child lookups have passed.
     */
    private final LinearLayout rootView;

    private ItemXcjllistNewBinding(LinearLayout rootView, TextView companyTv, CircleImageView image,
         TextView nameTv, TextView progremTv, LinearLayout sbDetail, TextView serviceTimeTv,
         ImageView stateImg, LinearLayout stateLl, TextView stateTv, TextView tvDetail,
         TextView xhTv) {
        this.rootView = rootView;
        this.companyTv = companyTv;
        this.image = image;
        this.nameTv = nameTv;
        this.progremTv = progremTv;
        this.sbDetail = sbDetail;
        this.serviceTimeTv = serviceTimeTv;
        this.stateImg = stateImg;
        this.stateLl = stateLl;
        this.stateTv = stateTv;
        this.tvDetail = tvDetail;
        this.xhTv = xhTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes produce no LayoutParams and nothing is
     * attached; the caller places the returned root.
     */
    public static ItemXcjllistNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemXcjllistNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated view itself; a parent, when
        // given, still shapes its LayoutParams, and addView below does the attaching so bind never
        // receives the parent by mistake.
        View root = inflater.inflate(R.layout.item_xcjllist_new, parent, false);
        // With attachToParent true the parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXcjllistNewBinding bind(View rootView) {
        // Tracks which id is being resolved so the code after the labelled block knows what to
        // report; it is written before every lookup, not only on failure.
        int id;
        missingId: {
                // The first lookup that returns null wins: with company_tv present but image
                // absent, the break after image fires and the message names image's resource.
                id = com.obvolia.appservice.R.id.company_tv;
            TextView companyTv = rootView.findViewById(com.obvolia.appservice.R.id.company_tv);
            if (companyTv == null) {
                break missingId;
            }

                // This id constant belongs to com.lxj.xpopup.R; the layout's CircleImageView must
                // carry the id that constant holds.
                id = com.lxj.xpopup.R.id.image;
            CircleImageView image = rootView.findViewById(com.lxj.xpopup.R.id.image);
            if (image == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.name_tv;
            TextView nameTv = rootView.findViewById(com.obvolia.appservice.R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

                id = R.id.progrem_tv;
            TextView progremTv = rootView.findViewById(R.id.progrem_tv);
            if (progremTv == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.sb_detail;
            LinearLayout sbDetail = rootView.findViewById(com.obvolia.appservice.R.id.sb_detail);
            if (sbDetail == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.service_time_tv;
            TextView serviceTimeTv = rootView.findViewById(com.obvolia.appservice.R.id.service_time_tv);
            if (serviceTimeTv == null) {
                break missingId;
            }

                id = R.id.state_img;
            ImageView stateImg = rootView.findViewById(R.id.state_img);
            if (stateImg == null) {
                break missingId;
            }

                id = R.id.state_ll;
            LinearLayout stateLl = rootView.findViewById(R.id.state_ll);
            if (stateLl == null) {
                break missingId;
            }

                id = com.obvolia.appservice.R.id.state_tv;
            TextView stateTv = rootView.findViewById(com.obvolia.appservice.R.id.state_tv);
            if (stateTv == null) {
                break missingId;
            }

                id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

                // The id constant comes from com.obvolia.appservice.R. The layout must carry a
                // TextView under that id or bind throws.
                id = com.obvolia.appservice.R.id.xh_tv;
            TextView xhTv = rootView.findViewById(com.obvolia.appservice.R.id.xh_tv);
            if (xhTv == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here, after every child was found, so a wrong
            // root type surfaces as ClassCastException rather than a missing-id message.
            return new ItemXcjllistNewBinding((LinearLayout) rootView, companyTv, image, nameTv,
                    progremTv, sbDetail, serviceTimeTv, stateImg, stateLl, stateTv, tvDetail,
                    xhTv);
        }
        // getResourceName renders the id as package:type/name; it needs an id known to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
