/*
 * Binds five child views of the activity_khlx layout, among them a RecyclerView, a
 * TitleBarSelectView and an EmptyView, to non-null fields. inflate inflates the layout and then
 * calls bind. bind looks each view up by id in order and throws on the first one missing, so a
 * constructed object always holds all five.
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

public final class ActivityKhlxBinding implements ViewBinding {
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

  private ActivityKhlxBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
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
  public static ActivityKhlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_khlx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhlxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found;
    // the return inside is reached only when all five exist.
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

      // The cast requires the layout's top element to be a LinearLayout, and runs only after every
      // child was found.
      return new ActivityKhlxBinding((LinearLayout) rootView, btbv, refresh, rvPerson, tbsBar,
          vEmpty);
    }
    // Example: if tbsBar is missing, btbv, refresh and rvPerson were found, id holds tbsBar's id,
    // and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
