/*
 * Holds typed references to the views of the item_other_service_view layout, whose root is a
 * LinearLayout holding two EditTexts, a grid, an ImageView and a TextView. Callers either inflate
 * the layout, which always ends in bind, or pass an already inflated root to bind themselves. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent. Otherwise
 * it stores all of them in final fields, so later code reads views without further lookups.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;

public final class ItemOtherServiceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText btTv;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText xqTv;

  private ItemOtherServiceViewBinding(@NonNull LinearLayout rootView, @NonNull EditText btTv,
      @NonNull MeasureGridView gridView, @NonNull ImageView image, @NonNull TextView titleTv,
      @NonNull EditText xqTv) {
    this.rootView = rootView;
    this.btTv = btTv;
    this.gridView = gridView;
    this.image = image;
    this.titleTv = titleTv;
    this.xqTv = xqTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherServiceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_tv;
      EditText btTv = rootView.findViewById(id);
      if (btTv == null) {
        break missingId;
      }

      // This id is taken from the appservice module's R class, so the grid in the layout must
      // carry the id that constant holds.
      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.xq_tv;
      EditText xqTv = rootView.findViewById(id);
      if (xqTv == null) {
        break missingId;
      }

      return new ItemOtherServiceViewBinding((LinearLayout) rootView, btTv, gridView, image,
          titleTv, xqTv);
    }
    // id still holds the lookup that returned null, so the message names the first missing view;
    // views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
