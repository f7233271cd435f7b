/*
 * Exposes the views of activity_up_customer as typed fields: a back title bar, a
 * SmartRefreshLayout, a RecyclerView, a ScreenTitleView, two LinearLayouts and an EmptyView.
 * inflate turns the layout into a view tree and passes the root to bind. bind checks all seven ids
 * in turn and either builds the binding or throws, naming the first one that is absent. The fields
 * are final and set once in the private constructor, so a binding never changes after bind
 * returns.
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
import com.caltezo.view.ScreenTitleView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUpCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final ScreenTitleView screenTv;

  @NonNull
  public final LinearLayout showLl;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final EmptyView vEmpty;

  private ActivityUpCustomerBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull ScreenTitleView screenTv, @NonNull LinearLayout showLl,
      @NonNull LinearLayout titleLl, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.screenTv = screenTv;
    this.showLl = showLl;
    this.titleLl = titleLl;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching is left to the addView below, so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_up_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // These ids are read from com.obvolia.appservice.R while the layout comes from
      // com.obvolia.app.R. An id dropped from that R class breaks compilation here.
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

      id = com.obvolia.appservice.R.id.screenTv;
      ScreenTitleView screenTv = rootView.findViewById(id);
      if (screenTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.show_ll;
      LinearLayout showLl = rootView.findViewById(id);
      if (showLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // By this point all seven lookups are non-null; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityUpCustomerBinding((LinearLayout) rootView, btbv, refresh, rvPerson,
          screenTv, showLl, titleLl, vEmpty);
    }
    // Reached only through a break: if btbv, refresh and rvPerson are found but screenTv is
    // missing, id holds screenTv's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
