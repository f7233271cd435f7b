/*
 * Binds the activity_submit_log layout, exposing two text views and a title bar over a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up the three views
 * in order. bind throws with the first missing view's name, or otherwise returns a binding whose
 * fields are all non-null.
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

public final class ActivitySubmitLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView text;

  private ActivitySubmitLogBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull BackTitleBarView btbv, @NonNull TextView text) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.btbv = btbv;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view ends the block early and reaches the throw, with id still set to that view.
    missingId: {
      id = com.obvolia.appservice.R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      // This id is read from androidx.media.R and is matched by integer value, so the layout's
      // text view must carry that same value.
      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySubmitLogBinding((LinearLayout) rootView, backTv, btbv, text);
    }
    // If back_tv is missing, it is the one named, even when the other two views are missing as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
