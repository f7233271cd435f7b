/*
 * Provides typed access to the views of activity_feedback: a text field, an image list, a selector
 * label and a submit control under a title bar. inflate() turns the layout into a view tree and
 * passes its root to bind(). bind() checks each required view in turn and either builds the
 * binding or throws. Because the constructor is private, every instance has passed those checks.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

/**
 * Holds the five child views of activity_feedback. Each view's ID is taken from
 * com.obvolia.appservice.R, so a mismatch with the layout makes bind() throw.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView selectYjlxTv;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull EditText etContent, @NonNull RecyclerView rvImage, @NonNull TextView selectYjlxTv,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.selectYjlxTv = selectYjlxTv;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form. No layout params come from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses the parent, if one is given, to build
    // layout params. Attaching is decided below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When this flag is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // The five lookups run in the order below, and the first null leaves the block. For example,
    // if rvImage is missing, select_yjlx_tv and tvSubmit are never searched, and rvImage's ID is
    // reported.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rvImage;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.select_yjlx_tv;
      TextView selectYjlxTv = rootView.findViewById(id);
      if (selectYjlxTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This runs only when all five views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btbv, etContent, rvImage,
          selectYjlxTv, tvSubmit);
    }
    // getResourceName converts the failing numeric ID into package:type/name for the message, and
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
