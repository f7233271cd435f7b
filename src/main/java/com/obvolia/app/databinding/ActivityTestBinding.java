/*
 * Holds typed references to the two image views of activity_test. inflate produces the view tree,
 * and bind resolves iv_src and then iv_src2 from the root, returning a binding or throwing as soon
 * as a lookup comes back null.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

/**
 * Binds activity_test, whose root must be a RelativeLayout. Its ids come from com.obvolia.app.R, not
 * the com.obvolia.appservice.R class the other bindings use.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSrc;

  @NonNull
  public final ImageView ivSrc2;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSrc,
      @NonNull ImageView ivSrc2) {
    this.rootView = rootView;
    this.ivSrc = ivSrc;
    this.ivSrc2 = ivSrc2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, as the one-argument inflate always passes, the root is
    // returned unattached and the caller places getRoot() itself.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_src;
      ImageView ivSrc = rootView.findViewById(id);
      if (ivSrc == null) {
        break missingId;
      }

      id = R.id.iv_src2;
      ImageView ivSrc2 = rootView.findViewById(id);
      if (ivSrc2 == null) {
        break missingId;
      }

      return new ActivityTestBinding((RelativeLayout) rootView, ivSrc, ivSrc2);
    }
    // Only a break reaches this line, so id is the lookup that failed; if iv_src resolves and
    // iv_src2 does not, the message ends with iv_src2's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
