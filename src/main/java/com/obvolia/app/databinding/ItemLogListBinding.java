/*
 * Binds the item_log_list layout, a LinearLayout root with one CircleImageView and four TextViews,
 * all looked up through the app's own R. Both inflate overloads hand the inflated root to bind.
 * bind looks up each child in order, then builds a binding whose fields never change. If a child
 * is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class ItemLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null, because bind checks every
   * lookup before constructing.
   */
  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvRzTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemLogListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civImg,
      @NonNull TextView tvCustomer, @NonNull TextView tvRzTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.tvCustomer = tvCustomer;
    this.tvRzTitle = tvRzTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.item_log_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root. findViewById searches it and its descendants, and on success
   * it is cast to LinearLayout.
   */
  @NonNull
  public static ItemLogListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookup order decides the message: with civ_img and tv_title both absent, the exception
      // names civ_img. A view under civ_img that is not a CircleImageView fails with
      // ClassCastException.
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_rz_title;
      TextView tvRzTitle = rootView.findViewById(id);
      if (tvRzTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ItemLogListBinding((LinearLayout) rootView, civImg, tvCustomer, tvRzTitle, tvTime,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the value left in id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
