/*
 * Wraps the activity_main layout: inflate builds the view tree, then bind finds a
 * BottomNavigationView and a FrameLayout by ID under a LinearLayout root. A missing child aborts
 * with a NullPointerException naming its ID, so both public fields are always set.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView designNavigationView;

  @NonNull
  public final FrameLayout flMain;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView designNavigationView, @NonNull FrameLayout flMain) {
    this.rootView = rootView;
    this.designNavigationView = designNavigationView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it by hand after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // The two IDs come from different R classes, com.lxj.xpopup.R and this app's R. id is
      // updated before each lookup so a break reports the right one.
      id = com.lxj.xpopup.R.id.design_navigation_view;
      BottomNavigationView designNavigationView = rootView.findViewById(id);
      if (designNavigationView == null) {
        break missingId;
      }

      id = R.id.flMain;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, designNavigationView, flMain);
    }
    // Reached only on a break, for example when flMain is missing; the message ends in that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
