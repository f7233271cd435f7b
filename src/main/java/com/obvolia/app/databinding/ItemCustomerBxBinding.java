/*
 * Maps the item_customer_bx layout onto eleven typed view fields. The inflate overloads create the
 * layout and delegate to bind, which checks each child id in turn and throws on the first one that
 * is absent. The linear field is not a separate child: bind assigns it the root itself, so linear
 * and getRoot return the same object. Some ids come from the com.obvolia.appservice resource class
 * and the rest from the app's own.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class ItemCustomerBxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bxTime;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView hfStateTv;

  @NonNull
  public final TextView khxqTv;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView progremTv;

  @NonNull
  public final View redOvalView;

  @NonNull
  public final TextView tvShowXhBh;

  @NonNull
  public final TextView twoTv;

  private ItemCustomerBxBinding(@NonNull LinearLayout rootView, @NonNull TextView bxTime,
      @NonNull GridView gridView, @NonNull TextView hfStateTv, @NonNull TextView khxqTv,
      @NonNull LinearLayout linear, @NonNull TextView nameTv, @NonNull TextView oneTv,
      @NonNull TextView progremTv, @NonNull View redOvalView, @NonNull TextView tvShowXhBh,
      @NonNull TextView twoTv) {
    this.rootView = rootView;
    this.bxTime = bxTime;
    this.gridView = gridView;
    this.hfStateTv = hfStateTv;
    this.khxqTv = khxqTv;
    this.linear = linear;
    this.nameTv = nameTv;
    this.oneTv = oneTv;
    this.progremTv = progremTv;
    this.redOvalView = redOvalView;
    this.tvShowXhBh = tvShowXhBh;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent.addView
    // does that afterwards, and a null parent would fail at that call.
    View root = inflater.inflate(R.layout.item_customer_bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each findViewById, so breaking out of this block leaves it naming
    // the view that was missing.
    missingId: {
      id = R.id.bx_time;
      TextView bxTime = rootView.findViewById(id);
      if (bxTime == null) {
        break missingId;
      }

      // grid_view, name_tv and tv_show_xh_bh are taken from the com.obvolia.appservice resource
      // class; the matching views in the layout must use those ids.
      id = com.obvolia.appservice.R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hf_state_tv;
      TextView hfStateTv = rootView.findViewById(id);
      if (hfStateTv == null) {
        break missingId;
      }

      id = R.id.khxq_tv;
      TextView khxqTv = rootView.findViewById(id);
      if (khxqTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout before the remaining lookups, so a root of another type
      // throws ClassCastException here. In that case name_tv and the later views are never
      // checked.
      LinearLayout linear = (LinearLayout) rootView;

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.progrem_tv;
      TextView progremTv = rootView.findViewById(id);
      if (progremTv == null) {
        break missingId;
      }

      id = R.id.red_oval_view;
      View redOvalView = rootView.findViewById(id);
      if (redOvalView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view, so all constructor arguments are
      // non-null; rootView is passed twice, once as the root and once as linear.
      return new ItemCustomerBxBinding((LinearLayout) rootView, bxTime, gridView, hfStateTv,
          khxqTv, linear, nameTv, oneTv, progremTv, redOvalView, tvShowXhBh, twoTv);
    }
    // If, say, bx_time is present but grid_view is not, id still holds the grid_view id and this
    // line turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
