/*
 * Turns the fragment_mine layout into typed view references. inflate builds the tree from
 * R.layout.fragment_mine and hands its root to bind, which resolves twelve child views in
 * declaration order, among them a CircleImageView, an ImageView and a nested LinearLayout. The
 * first lookup that returns null ends the search, and its id is reported in the thrown exception.
 * A binding is built only when all twelve views exist and the root is a LinearLayout.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is a separate view from llUserInfo even though both
   * are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDuty;

  /**
   * The result of findViewById is cast to CircleImageView on assignment, so the view with this id
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJcsz;

  @NonNull
  public final TextView tvLianxi;

  @NonNull
  public final TextView tvPWD;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDuty,
      @NonNull CircleImageView ivUserLogo, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tvDuty, @NonNull TextView tvFeedback, @NonNull TextView tvInfo,
      @NonNull TextView tvJcsz, @NonNull TextView tvLianxi, @NonNull TextView tvPWD,
      @NonNull TextView tvShareApp, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivDuty = ivDuty;
    this.ivUserLogo = ivUserLogo;
    this.llUserInfo = llUserInfo;
    this.tvDuty = tvDuty;
    this.tvFeedback = tvFeedback;
    this.tvInfo = tvInfo;
    this.tvJcsz = tvJcsz;
    this.tvLianxi = tvLianxi;
    this.tvPWD = tvPWD;
    this.tvShareApp = tvShareApp;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind to
    // cast; addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out and skips the return, with id left at the view that was
    // missing.
    missingId: {
      // ivDuty and llUserInfo take ids from com.obvolia.app.R; the rest come from
      // com.obvolia.appservice.R. Each must match the id written in fragment_mine, or that lookup
      // returns null.
      id = R.id.ivDuty;
      ImageView ivDuty = rootView.findViewById(id);
      if (ivDuty == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ivUserLogo;
      CircleImageView ivUserLogo = rootView.findViewById(id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvDuty;
      TextView tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvJcsz;
      TextView tvJcsz = rootView.findViewById(id);
      if (tvJcsz == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvLianxi;
      TextView tvLianxi = rootView.findViewById(id);
      if (tvLianxi == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvPWD;
      TextView tvPWD = rootView.findViewById(id);
      if (tvPWD == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvShareApp;
      TextView tvShareApp = rootView.findViewById(id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvUserPhone;
      TextView tvUserPhone = rootView.findViewById(id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the cast fails if the root is not
      // a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, ivDuty, ivUserLogo, llUserInfo,
          tvDuty, tvFeedback, tvInfo, tvJcsz, tvLianxi, tvPWD, tvShareApp, tvUserName, tvUserPhone);
    }
    // For example, if tvPWD is absent, id still holds tvPWD's id from com.obvolia.appservice.R,
    // and getResourceName renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
