/*
 * Binds the eight required child views of the activity_sb_detail layout to public fields and keeps
 * the LinearLayout root privately. The inflate overloads build the tree and pass it to bind. bind
 * checks each view in turn and then either builds the binding or throws, naming the first view it
 * could not find. Every field of a returned binding refers to a non-null view in the tree under
 * getRoot.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivitySbDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView bxPjTv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView xhTv;

  /**
   * Reachable only through bind, so each argument has already passed its null check.
   */
  private ActivitySbDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView baseInfoTv,
      @NonNull TextView bhTv, @NonNull BackTitleBarView btbv, @NonNull TextView bxPjTv,
      @NonNull ImageView headerIv, @NonNull TextView modelNameTv, @NonNull ViewPager viewPager,
      @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.baseInfoTv = baseInfoTv;
    this.bhTv = bhTv;
    this.btbv = btbv;
    this.bxPjTv = bxPjTv;
    this.headerIv = headerIv;
    this.modelNameTv = modelNameTv;
    this.viewPager = viewPager;
    this.xhTv = xhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets a detached root that has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false yields layout params matched to parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_sb_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, because addView is called on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, and id then names that view; the
    // lookups run in a fixed order, so bh_tv is reported before xh_tv.
    missingId: {
      id = com.obvolia.appservice.R.id.base_info_tv;
      TextView baseInfoTv = rootView.findViewById(id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bh_tv;
      TextView bhTv = rootView.findViewById(id);
      if (bhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bx_pj_tv;
      TextView bxPjTv = rootView.findViewById(id);
      if (bxPjTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.header_iv;
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.model_name_tv;
      TextView modelNameTv = rootView.findViewById(id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xh_tv;
      TextView xhTv = rootView.findViewById(id);
      if (xhTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException once all
      // eight lookups have passed.
      return new ActivitySbDetailBinding((LinearLayout) rootView, baseInfoTv, bhTv, btbv, bxPjTv,
          headerIv, modelNameTv, viewPager, xhTv);
    }
    // Turns the integer id into its full resource name for the message; an id these resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
