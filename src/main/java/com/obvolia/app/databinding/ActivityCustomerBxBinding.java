/*
 * Binds the activity_customer_bx layout to six typed views: a draggable add control, the title
 * bars, a refresh container, a RecyclerView and an empty-state view. inflate() creates the tree
 * from the layout and passes its root to bind(). bind() resolves each view by ID, in order, before
 * any instance is built. Any missing view aborts with an exception instead of yielding a binding
 * with null fields.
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
import com.caltezo.view.DragTextView;
import com.caltezo.view.EmptyView;
import com.caltezo.view.titlebar.TitleBarSelectView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerBxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragTextView addNewApply;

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
   * The constructor is reachable only from bind(), which guarantees that every argument is
   * non-null.
   */
  private ActivityCustomerBxBinding(@NonNull LinearLayout rootView,
      @NonNull DragTextView addNewApply, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull TitleBarSelectView tbsBar, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.addNewApply = addNewApply;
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
  public static ActivityCustomerBxBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent case. The root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. A non-null parent only shapes the root's layout params, and
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.activity_customer_bx, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Views are checked in declaration order, and the block is left at the first one not found.
    // For example, if refresh is missing, rvPerson, tbsBar and vEmpty are not searched, and
    // refresh's ID is reported.
    missingId: {
      id = com.obvolia.appservice.R.id.add_new_apply;
      DragTextView addNewApply = rootView.findViewById(id);
      if (addNewApply == null) {
        break missingId;
      }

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

      // This is reached only after all six lookups succeed. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityCustomerBxBinding((LinearLayout) rootView, addNewApply, btbv, refresh,
          rvPerson, tbsBar, vEmpty);
    }
    // This is reached only by a break. getResourceName expands the failing ID to package:type/name
    // for the message, and throws Resources.NotFoundException if the ID is not known to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
