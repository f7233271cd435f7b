/*
 * Gives typed access to the views of the activity_qjhcxq layout: six text views, a back title bar
 * and the listLl container. inflate builds the tree from the layout and passes its root to bind,
 * which looks up each view by ID in a fixed order. bind returns a binding only when all eight are
 * found; otherwise it throws a NullPointerException naming the first one missing. Callers then use
 * getRoot() as the content view and read the public fields.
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

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivityQjhcxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPjTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView wgbTv;

  @NonNull
  public final TextView ygbTv;

  /**
   * Private, so only bind creates a binding, after every lookup has succeeded; nothing is checked
   * here.
   */
  private ActivityQjhcxqBinding(@NonNull LinearLayout rootView, @NonNull TextView allPjTv,
      @NonNull TextView allTv, @NonNull BackTitleBarView btbv, @NonNull TextView cancleTv,
      @NonNull LinearLayout listLl, @NonNull TextView sureTv, @NonNull TextView wgbTv,
      @NonNull TextView ygbTv) {
    this.rootView = rootView;
    this.allPjTv = allPjTv;
    this.allTv = allTv;
    this.btbv = btbv;
    this.cancleTv = cancleTv;
    this.listLl = listLl;
    this.sureTv = sureTv;
    this.wgbTv = wgbTv;
    this.ygbTv = ygbTv;
  }

  /**
   * Returns the LinearLayout passed to bind, typed as such so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQjhcxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQjhcxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params, and attaching is done by hand afterwards. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qjhcxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQjhcxqBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; at a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order. If all_pj_tv is missing, the block exits at once with id set to
      // all_pj_tv, and all_tv and the rest are never searched.
      id = com.obvolia.appservice.R.id.all_pj_tv;
      TextView allPjTv = rootView.findViewById(com.obvolia.appservice.R.id.all_pj_tv);
      if (allPjTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.all_tv;
      TextView allTv = rootView.findViewById(com.obvolia.appservice.R.id.all_tv);
      if (allTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(com.obvolia.appservice.R.id.cancle_tv);
      if (cancleTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(com.obvolia.appservice.R.id.list_ll);
      if (listLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sure_tv;
      TextView sureTv = rootView.findViewById(com.obvolia.appservice.R.id.sure_tv);
      if (sureTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wgb_tv;
      TextView wgbTv = rootView.findViewById(com.obvolia.appservice.R.id.wgb_tv);
      if (wgbTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ygb_tv;
      TextView ygbTv = rootView.findViewById(com.obvolia.appservice.R.id.ygb_tv);
      if (ygbTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type,
      // and it is only reached after all eight views are found.
      return new ActivityQjhcxqBinding((LinearLayout) rootView, allPjTv, allTv, btbv, cancleTv,
          listLl, sureTv, wgbTv, ygbTv);
    }
    // getResourceName converts the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
