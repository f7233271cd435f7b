/*
 * Wraps the activity_log_list layout. inflate builds the view tree, and bind looks up seven
 * children by ID and stores them in final fields with the LinearLayout root. The children include
 * a SmartRefreshLayout, a RecyclerView, a ScreenTitleView and an EmptyView. Only bind calls the
 * private constructor, so each instance holds every view, and a missing one aborts with a
 * NullPointerException naming its ID.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.EmptyView;
import com.caltezo.view.ScreenTitleView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final ScreenTitleView screen;

  @NonNull
  public final TextView tvChangeData;

  @NonNull
  public final TextView tvChangePerson;

  @NonNull
  public final EmptyView vEmpty;

  private ActivityLogListBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull ScreenTitleView screen, @NonNull TextView tvChangeData,
      @NonNull TextView tvChangePerson, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.screen = screen;
    this.tvChangeData = tvChangeData;
    this.tvChangePerson = tvChangePerson;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; a true attachToParent makes the next branch add
    // the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each lookup writes its ID to id first, so a break out of this block leaves id naming the
    // first view not found, in the order below.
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

      // This ID is read from the com.lxj.xpopup R class, unlike the other lookups here;
      // findViewById matches whatever integer that field holds.
      id = com.lxj.xpopup.R.id.screen;
      ScreenTitleView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_change_data;
      TextView tvChangeData = rootView.findViewById(id);
      if (tvChangeData == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_change_person;
      TextView tvChangePerson = rootView.findViewById(id);
      if (tvChangePerson == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameters, and the cast needs a LinearLayout
      // root or throws ClassCastException.
      return new ActivityLogListBinding((LinearLayout) rootView, btbv, refresh, rvPerson, screen,
          tvChangeData, tvChangePerson, vEmpty);
    }
    // Reached only after a break, for example when vEmpty is absent, giving a message ending in
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
