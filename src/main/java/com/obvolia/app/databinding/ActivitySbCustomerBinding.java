/*
 * Binds the views of the activity_sb_customer layout to typed public fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout and hand it
 * to bind. bind looks up each of the eighteen required child views in turn and throws with the
 * name of the first one it cannot find. A successful bind yields an object whose fields all hold
 * non-null views from the same tree. The root is kept privately and returned by getRoot, and the
 * object holds no state beyond these final references.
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

public final class ActivitySbCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseInfoLine;

  @NonNull
  public final LinearLayout baseInfoLl;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final View pjGlLine;

  @NonNull
  public final LinearLayout pjGlLl;

  @NonNull
  public final TextView pjGlTv;

  @NonNull
  public final View sbzlLine;

  @NonNull
  public final LinearLayout sbzlLl;

  @NonNull
  public final TextView sbzlTv;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View wbjlLine;

  @NonNull
  public final LinearLayout wbjlLl;

  @NonNull
  public final TextView wbjlTv;

  @NonNull
  public final TextView xhTv;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySbCustomerBinding(@NonNull LinearLayout rootView, @NonNull View baseInfoLine,
      @NonNull LinearLayout baseInfoLl, @NonNull TextView baseInfoTv, @NonNull TextView bhTv,
      @NonNull BackTitleBarView btbv, @NonNull ImageView headerIv,
      @NonNull TextView modelNameTv, @NonNull View pjGlLine, @NonNull LinearLayout pjGlLl,
      @NonNull TextView pjGlTv, @NonNull View sbzlLine, @NonNull LinearLayout sbzlLl,
      @NonNull TextView sbzlTv, @NonNull ViewPager viewPager, @NonNull View wbjlLine,
      @NonNull LinearLayout wbjlLl, @NonNull TextView wbjlTv, @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.baseInfoLine = baseInfoLine;
    this.baseInfoLl = baseInfoLl;
    this.baseInfoTv = baseInfoTv;
    this.bhTv = bhTv;
    this.btbv = btbv;
    this.headerIv = headerIv;
    this.modelNameTv = modelNameTv;
    this.pjGlLine = pjGlLine;
    this.pjGlLl = pjGlLl;
    this.pjGlTv = pjGlTv;
    this.sbzlLine = sbzlLine;
    this.sbzlLl = sbzlLl;
    this.sbzlTv = sbzlTv;
    this.viewPager = viewPager;
    this.wbjlLine = wbjlLine;
    this.wbjlLl = wbjlLl;
    this.wbjlTv = wbjlTv;
    this.xhTv = xhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySbCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySbCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached; attaching, when asked for, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_sb_customer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySbCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and drops to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // The id comes from the com.obvolia.appservice R class. findViewById compares only the integer
      // value and searches rootView and all of its descendants.
      id = com.obvolia.appservice.R.id.base_info_line;
      View baseInfoLine = rootView.findViewById(id);
      if (baseInfoLine == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.base_info_ll;
      LinearLayout baseInfoLl = rootView.findViewById(id);
      if (baseInfoLl == null) {
        break missingId;
      }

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

      id = com.obvolia.appservice.R.id.pj_gl_line;
      View pjGlLine = rootView.findViewById(id);
      if (pjGlLine == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.pj_gl_ll;
      LinearLayout pjGlLl = rootView.findViewById(id);
      if (pjGlLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.pj_gl_tv;
      TextView pjGlTv = rootView.findViewById(id);
      if (pjGlTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sbzl_line;
      View sbzlLine = rootView.findViewById(id);
      if (sbzlLine == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sbzl_ll;
      LinearLayout sbzlLl = rootView.findViewById(id);
      if (sbzlLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sbzl_tv;
      TextView sbzlTv = rootView.findViewById(id);
      if (sbzlTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wbjl_line;
      View wbjlLine = rootView.findViewById(id);
      if (wbjlLine == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wbjl_ll;
      LinearLayout wbjlLl = rootView.findViewById(id);
      if (wbjlLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wbjl_tv;
      TextView wbjlTv = rootView.findViewById(id);
      if (wbjlTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xh_tv;
      TextView xhTv = rootView.findViewById(id);
      if (xhTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, and it is
      // reached only after every child lookup has succeeded.
      return new ActivitySbCustomerBinding((LinearLayout) rootView, baseInfoLine, baseInfoLl,
          baseInfoTv, bhTv, btbv, headerIv, modelNameTv, pjGlLine, pjGlLl, pjGlTv, sbzlLine,
          sbzlLl, sbzlTv, viewPager, wbjlLine, wbjlLl, wbjlTv, xhTv);
    }
    // Lookups run in field order, so only the first missing view is named: if bh_tv and xh_tv are
    // both absent, the message names bh_tv. getResourceName throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
