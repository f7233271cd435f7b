/*
 * Binds four child views of the activity_khpj_list layout to non-null fields: a title bar, a
 * refresh layout, a RecyclerView and an EmptyView. inflate inflates the layout and calls bind.
 * bind looks the views up by id in order, throws at the first absent one, and builds the object
 * only when all four are present.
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
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityKhpjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final EmptyView vEmpty;

  private ActivityKhpjListBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhpjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhpjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; adding to it happens afterwards and
    // only when attachToParent is true, so a null parent is allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_khpj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhpjListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a check breaks out it holds the missing view's id;
    // lookups stop at the first failure.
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

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout must have one at its top.
      return new ActivityKhpjListBinding((LinearLayout) rootView, btbv, refresh, rvPerson, vEmpty);
    }
    // Example: if vEmpty is the only missing view, the first three lookups pass, the fourth breaks
    // out, and the message ends with vEmpty's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
