/*
 * Binds the activity_select_bx_sb layout, exposing a title bar, a SmartRefreshLayout, a
 * RecyclerView, a ScreenTitleView and an EmptyView as public fields over a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up the five views in order. bind
 * stops at the first view it cannot find and throws with that view's name. Otherwise it returns a
 * binding whose fields are all non-null.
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

public final class ActivitySelectBxSbBinding implements ViewBinding {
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
  public final EmptyView vEmpty;

  /**
   * Only bind calls this, after confirming all five views exist.
   */
  private ActivitySelectBxSbBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvPerson,
      @NonNull ScreenTitleView screen, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.screen = screen;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBxSbBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller decides where to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBxSbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting layout params; attachToRoot is false so that
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.activity_select_bx_sb, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBxSbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw, leaving id set to that view's id.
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

      // The screen id is taken from com.lxj.xpopup.R; like the other ids it is matched only by
      // integer value, so the layout's view must carry that same value.
      id = com.lxj.xpopup.R.id.screen;
      ScreenTitleView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivitySelectBxSbBinding((LinearLayout) rootView, btbv, refresh, rvPerson, screen,
          vEmpty);
    }
    // If btbv and vEmpty were both absent, the message would name btbv, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
