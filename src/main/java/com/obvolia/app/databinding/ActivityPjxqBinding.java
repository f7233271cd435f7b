/*
 * Binds the activity_pjxq layout: inflate builds it, and bind looks up the title bar and the
 * listPj container by ID. bind returns a binding holding both, or throws a NullPointerException
 * that names the first ID not found.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivityPjxqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final LinearLayout listPj;

  private ActivityPjxqBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull LinearLayout listPj) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.listPj = listPj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPjxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPjxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView runs on it before bind checks any view.
    View root = inflater.inflate(R.layout.activity_pjxq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPjxqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_pj;
      LinearLayout listPj = rootView.findViewById(com.obvolia.appservice.R.id.list_pj);
      if (listPj == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If btbv is missing, listPj is never looked up.
      return new ActivityPjxqBinding((LinearLayout) rootView, btbv, listPj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
