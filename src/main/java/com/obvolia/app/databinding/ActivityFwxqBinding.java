/*
 * Turns the activity_fwxq layout into an object holding typed references to seventeen of its child
 * views plus its LinearLayout root. Both inflate overloads build the view tree and hand its root
 * to bind. bind looks each child up by id in a fixed order, throws on the first one not found, and
 * otherwise passes them all to the private constructor. Callers then read the views through the
 * public final fields and getRoot, so each lookup happens once per binding.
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

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivityFwxqBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as LinearLayout because bind casts the root
   * to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes, so it keeps pointing
   * at the view from the tree bind was given.
   */
  @NonNull
  public final TextView bhTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView comType;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final TextView fwTheme;

  @NonNull
  public final TextView fwTime;

  @NonNull
  public final TextView fwlxTv;

  @NonNull
  public final LinearLayout ghLl;

  @NonNull
  public final LinearLayout gzLl;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout nextFwLl;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final ImageView wcIv;

  @NonNull
  public final TextView wwReason;

  @NonNull
  public final LinearLayout wwcReason;

  @NonNull
  public final TextView xhTv;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * without checking them again.
   */
  private ActivityFwxqBinding(@NonNull LinearLayout rootView, @NonNull TextView bhTv,
      @NonNull BackTitleBarView btbv, @NonNull TextView comType, @NonNull TextView customerTv,
      @NonNull TextView fwTheme, @NonNull TextView fwTime, @NonNull TextView fwlxTv,
      @NonNull LinearLayout ghLl, @NonNull LinearLayout gzLl, @NonNull TextView linkTv,
      @NonNull TextView nameTv, @NonNull LinearLayout nextFwLl, @NonNull TextView nextTime,
      @NonNull ImageView wcIv, @NonNull TextView wwReason, @NonNull LinearLayout wwcReason,
      @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.bhTv = bhTv;
    this.btbv = btbv;
    this.comType = comType;
    this.customerTv = customerTv;
    this.fwTheme = fwTheme;
    this.fwTime = fwTime;
    this.fwlxTv = fwlxTv;
    this.ghLl = ghLl;
    this.gzLl = gzLl;
    this.linkTv = linkTv;
    this.nameTv = nameTv;
    this.nextFwLl = nextFwLl;
    this.nextTime = nextTime;
    this.wcIv = wcIv;
    this.wwReason = wwReason;
    this.wwcReason = wwcReason;
    this.xhTv = xhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root
   * comes back detached and its layout_ attributes are not applied yet.
   */
  @NonNull
  public static ActivityFwxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFwxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_fwxq, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFwxqBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids resolve through com.obvolia.appservice.R; each must name a view found in rootView itself
      // or its descendants.
      id = com.obvolia.appservice.R.id.bh_tv;
      // findViewById casts the result to the declared type, so a view with this id but another
      // class throws ClassCastException here rather than the missing-view error below.
      TextView bhTv = rootView.findViewById(id);
      if (bhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.com_type;
      TextView comType = rootView.findViewById(id);
      if (comType == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.customer_tv;
      TextView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.fw_theme;
      TextView fwTheme = rootView.findViewById(id);
      if (fwTheme == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.fw_time;
      TextView fwTime = rootView.findViewById(id);
      if (fwTime == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.fwlx_tv;
      TextView fwlxTv = rootView.findViewById(id);
      if (fwlxTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.gh_ll;
      LinearLayout ghLl = rootView.findViewById(id);
      if (ghLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.gz_ll;
      LinearLayout gzLl = rootView.findViewById(id);
      if (gzLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.link_tv;
      TextView linkTv = rootView.findViewById(id);
      if (linkTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.next_fw_ll;
      LinearLayout nextFwLl = rootView.findViewById(id);
      if (nextFwLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.next_time;
      TextView nextTime = rootView.findViewById(id);
      if (nextTime == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wc_iv;
      ImageView wcIv = rootView.findViewById(id);
      if (wcIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ww_reason;
      TextView wwReason = rootView.findViewById(id);
      if (wwReason == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wwc_reason;
      LinearLayout wwcReason = rootView.findViewById(id);
      if (wwcReason == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xh_tv;
      TextView xhTv = rootView.findViewById(id);
      if (xhTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityFwxqBinding((LinearLayout) rootView, bhTv, btbv, comType, customerTv,
          fwTheme, fwTime, fwlxTv, ghLl, gzLl, linkTv, nameTv, nextFwLl, nextTime, wcIv, wwReason,
          wwcReason, xhTv);
    }
    // Example: if bh_tv is found but btbv is not, id still holds com.obvolia.appservice.R.id.btbv,
    // and getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes through inflate, so a layout that drops any of these views fails
    // when the binding is built, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
