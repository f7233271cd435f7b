/*
 * Binds the item_customer_pj layout, which mixes platform text views with CircleImageView,
 * MeasureGridView and RatingBar types from com.caltezo.view. Inflating through either inflate
 * overload, or calling bind on an existing view, yields a binding whose eleven view fields are all
 * found and non-null. The linear field is the root itself rather than a looked-up child. bind
 * checks ids one by one and throws on the first absent view, so a partly matching layout never
 * produces a binding.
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
import com.caltezo.view.MeasureGridView;
import com.caltezo.view.RatingBar;
import com.obvolia.app.R;

public final class ItemCustomerPjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clTv;

  @NonNull
  public final CircleImageView customHeaderIv;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView lxProgrem;

  @NonNull
  public final TextView lxTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RatingBar ratBar;

  @NonNull
  public final TextView showNumTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvNum;

  private ItemCustomerPjBinding(@NonNull LinearLayout rootView, @NonNull TextView clTv,
      @NonNull CircleImageView customHeaderIv, @NonNull MeasureGridView gridView,
      @NonNull LinearLayout linear, @NonNull TextView lxProgrem, @NonNull TextView lxTv,
      @NonNull TextView nameTv, @NonNull RatingBar ratBar, @NonNull TextView showNumTv,
      @NonNull TextView timeTv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.clTv = clTv;
    this.customHeaderIv = customHeaderIv;
    this.gridView = gridView;
    this.linear = linear;
    this.lxProgrem = lxProgrem;
    this.lxTv = lxTv;
    this.nameTv = nameTv;
    this.ratBar = ratBar;
    this.showNumTv = showNumTv;
    this.timeTv = timeTv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerPjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach decision is kept out of the inflater call; parent here only shapes layout
    // parameters, and the later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerPjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // cl_tv, grid_view, name_tv, time_tv and tv_num come from the com.obvolia.appservice
      // resource class; the other ids come from the app's R, so the layout must use ids from both.
      id = com.obvolia.appservice.R.id.cl_tv;
      TextView clTv = rootView.findViewById(id);
      if (clTv == null) {
        break missingId;
      }

      id = R.id.custom_header_iv;
      CircleImageView customHeaderIv = rootView.findViewById(id);
      if (customHeaderIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // Casting here, before lx_progrem and the later lookups, means a root that is not a
      // LinearLayout throws ClassCastException, and those views are never checked.
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.lx_progrem;
      TextView lxProgrem = rootView.findViewById(id);
      if (lxProgrem == null) {
        break missingId;
      }

      id = R.id.lx_tv;
      TextView lxTv = rootView.findViewById(id);
      if (lxTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id but a different class is not detected
      // here; the assignment to RatingBar throws ClassCastException.
      id = R.id.rat_bar;
      RatingBar ratBar = rootView.findViewById(id);
      if (ratBar == null) {
        break missingId;
      }

      id = R.id.show_num_tv;
      TextView showNumTv = rootView.findViewById(id);
      if (showNumTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Every argument has passed its null check; rootView appears as both the root and the linear
      // field.
      return new ItemCustomerPjBinding((LinearLayout) rootView, clTv, customHeaderIv, gridView,
          linear, lxProgrem, lxTv, nameTv, ratBar, showNumTv, timeTv, tvNum);
    }
    // If custom_header_iv and rat_bar were both missing, the break at custom_header_iv leaves its
    // id here, so only that one is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
