/*
 * Binds the activity_jcsz layout to its LinearLayout root, a BackTitleBarView and four TextViews.
 * inflate builds the tree and hands the root to bind. bind finds each view by id, throws naming
 * the first missing one, and otherwise builds the binding through the private constructor.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

/**
 * Every instance has passed all five lookups in bind, so its view fields are never null.
 */
public final class ActivityJcszBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvZx;

  private ActivityJcszBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView tvLogout, @NonNull TextView tvYhxy, @NonNull TextView tvYszc,
      @NonNull TextView tvZx) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.tvLogout = tvLogout;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
    this.tvZx = tvZx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJcszBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false; the call
    // returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_jcsz, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcszBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvLogout;
      // The typed lookup casts, so a non-TextView at this id throws ClassCastException rather than
      // the missing-view error.
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvYhxy;
      TextView tvYhxy = rootView.findViewById(id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvYszc;
      TextView tvYszc = rootView.findViewById(id);
      if (tvYszc == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvZx;
      TextView tvZx = rootView.findViewById(id);
      if (tvZx == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityJcszBinding((LinearLayout) rootView, btbv, tvLogout, tvYhxy, tvYszc, tvZx);
    }
    // Example: if tvYszc is missing, the lookups for btbv, tvLogout and tvYhxy have succeeded, id
    // holds the tvYszc id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
