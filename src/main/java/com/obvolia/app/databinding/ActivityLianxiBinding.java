/*
 * Wraps the activity_lianxi layout in a typed holder. inflate or bind yields a title bar and seven
 * text views stored in final fields, with the LinearLayout root returned by getRoot. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so any instance has
 * every listed view present.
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

public final class ActivityLianxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCopyQQ;

  @NonNull
  public final TextView tvCopyWx;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWX;

  private ActivityLianxiBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView titleTv, @NonNull TextView tvCall, @NonNull TextView tvCopyQQ,
      @NonNull TextView tvCopyWx, @NonNull TextView tvQQ, @NonNull TextView tvTel,
      @NonNull TextView tvWX) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.titleTv = titleTv;
    this.tvCall = tvCall;
    this.tvCopyQQ = tvCopyQQ;
    this.tvCopyWx = tvCopyWx;
    this.tvQQ = tvQQ;
    this.tvTel = tvTel;
    this.tvWX = tvWX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLianxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must install getRoot() somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lianxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLianxiBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so a break leaves id naming the view that
      // was not found. Lookups run in field order, so if tvQQ and tvTel were both absent, only
      // tvQQ would be reported.
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCall;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCopyQQ;
      TextView tvCopyQQ = rootView.findViewById(id);
      if (tvCopyQQ == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCopyWx;
      TextView tvCopyWx = rootView.findViewById(id);
      if (tvCopyWx == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvQQ;
      TextView tvQQ = rootView.findViewById(id);
      if (tvQQ == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvWX;
      TextView tvWX = rootView.findViewById(id);
      if (tvWX == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityLianxiBinding((LinearLayout) rootView, btbv, titleTv, tvCall, tvCopyQQ,
          tvCopyWx, tvQQ, tvTel, tvWX);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
