/*
 * Exposes the views of activity_xqxj_list as typed fields: a back title bar, a SmartRefreshLayout,
 * a RecyclerView, a TitleBarSelectView and an EmptyView. inflate builds the view tree and passes
 * its root to bind. bind resolves the five ids in order and returns a binding only if every one is
 * found; otherwise it throws NullPointerException naming the first missing id.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.EmptyView;
import com.caltezo.view.titlebar.TitleBarSelectView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityXqxjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TitleBarSelectView tbsBar;

  @NonNull
  public final EmptyView vEmpty;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityXqxjListBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull TitleBarSelectView tbsBar, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.tbsBar = tbsBar;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXqxjListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the root comes back unattached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXqxjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the addView below attaches the root only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xqxj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXqxjListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rvPerson;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tbsBar;
      TitleBarSelectView tbsBar = rootView.findViewById(id);
      if (tbsBar == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The cast requires the root of activity_xqxj_list to be a LinearLayout, matching the return
      // type of getRoot.
      return new ActivityXqxjListBinding((LinearLayout) rootView, btbv, refresh, rvPerson, tbsBar,
          vEmpty);
    }
    // Reached only through a break: if btbv and refresh resolve but rvPerson does not, id still
    // holds rvPerson's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
