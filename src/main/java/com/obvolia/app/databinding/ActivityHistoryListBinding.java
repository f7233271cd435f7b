/*
 * Binds the activity_history_list layout to its LinearLayout root and seven typed children: three
 * TextViews, a SmartRefreshLayout, a RecyclerView, a BackTitleBarView and an EmptyView. inflate
 * builds the tree and calls bind. bind looks each child up by id and either throws for the first
 * missing one or hands all of them to the private constructor. Callers then use the public final
 * fields.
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
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every instance comes from bind, so all seven view fields are non-null once a caller holds one.
 */
public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView fwState;

  @NonNull
  public final TextView fwType;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final EmptyView vEmpty;

  /**
   * Stores the views exactly as bind found them and adds no checks of its own.
   */
  private ActivityHistoryListBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView fwState, @NonNull TextView fwType, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvPerson, @NonNull TextView timeTv, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.fwState = fwState;
    this.fwType = fwType;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.timeTv = timeTv;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it while
    // the call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      // The three TextView lookups sit between btbv and refresh in this order, and that order
      // decides which id is reported when several are missing.
      id = com.obvolia.appservice.R.id.fw_state;
      TextView fwState = rootView.findViewById(id);
      if (fwState == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.fw_type;
      TextView fwType = rootView.findViewById(id);
      if (fwType == null) {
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

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new ActivityHistoryListBinding((LinearLayout) rootView, btbv, fwState, fwType, refresh,
          rvPerson, timeTv, vEmpty);
    }
    // Example: if time_tv and vEmpty are both absent, the block exits at time_tv, so only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
