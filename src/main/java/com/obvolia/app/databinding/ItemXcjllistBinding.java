/*
 * Wraps an inflated item_xcjllist layout in an object whose final public fields hold its eleven
 * required child views, with the LinearLayout root kept privately behind getRoot. Both inflate
 * overloads end in bind, and the constructor is private, so every instance has passed the same
 * lookup chain. bind resolves the children by id one at a time in a fixed order. It gives up at
 * the first view findViewById cannot find and throws a NullPointerException that names that id's
 * resource. The binding only holds references; it neither reads nor sets any view content.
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

public final class ItemXcjllistBinding implements ViewBinding {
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

     public final TextView tvShowXhBh;

    /**
     * Root of the inflated layout; bind casts the view it receives to LinearLayout only after all
     * eleven lookups succeed, so a root of another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Private so that instances come only from bind, which has already checked every child
     * argument for null.
     */
    private ItemXcjllistBinding(LinearLayout rootView, TextView companyTv, CircleImageView image,
         TextView nameTv, TextView progremTv, LinearLayout sbDetail, TextView serviceTimeTv,
         ImageView stateImg, LinearLayout stateLl, TextView stateTv, TextView tvDetail,
         TextView tvShowXhBh) {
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
        this.tvShowXhBh = tvShowXhBh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams from the root's layout_width and
     * layout_height attributes, so callers must add the returned root to a hierarchy themselves.
     */
    public static ItemXcjllistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemXcjllistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot as false makes inflate return the inflated view rather than the
        // parent, while the parent can still supply LayoutParams; attaching by hand afterwards
        // keeps bind working on the item root.
        View root = inflater.inflate(R.layout.item_xcjllist, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemXcjllistBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is set before each findViewById so that a
        // break out of the labelled block leaves it naming the missing view.
        int id;
        // Reaching the return at the end of this block means every lookup succeeded; any break
        // skips the return and falls through to the throw below.
        missingId: {
                // Lookup order decides which id is reported: if both name_tv and state_tv were
                // absent, the break after name_tv fires first and only name_tv appears in the
                // message.
                id = com.obvolia.appservice.R.id.company_tv;
            TextView companyTv = rootView.findViewById(com.obvolia.appservice.R.id.company_tv);
            if (companyTv == null) {
                break missingId;
            }

                // Ids here come from com.obvolia.app.R, com.obvolia.appservice.R and
                // com.lxj.xpopup.R; each constant must equal the id the layout gives that child,
                // or the lookup returns null.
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

                id = com.obvolia.appservice.R.id.tv_show_xh_bh;
            TextView tvShowXhBh = rootView.findViewById(com.obvolia.appservice.R.id.tv_show_xh_bh);
            if (tvShowXhBh == null) {
                break missingId;
            }

            return new ItemXcjllistBinding((LinearLayout) rootView, companyTv, image, nameTv,
                    progremTv, sbDetail, serviceTimeTv, stateImg, stateLl, stateTv, tvDetail,
                    tvShowXhBh);
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
