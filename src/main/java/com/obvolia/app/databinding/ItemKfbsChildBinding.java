/*
 * Binds the item_kfbs_child layout, a LinearLayout root with four TextViews and two plain Views.
 * Both inflate overloads send the inflated root to bind. bind looks up all six children in order,
 * then builds a binding whose fields never change. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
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

import com.obvolia.app.R;

public final class ItemKfbsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor and is never null, because bind checks
   * every lookup first.
   */
  @NonNull
  public final TextView tvBNum;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvShowXhBh;

  @NonNull
  public final TextView tvTitle;

  /**
   * vBLine and vTLine are typed only as View, so these lookups accept a view of any class under
   * their ids.
   */
  @NonNull
  public final View vBLine;

  @NonNull
  public final View vTLine;

  /**
   * Private, so bind is the only caller.
   */
  private ItemKfbsChildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBNum,
      @NonNull TextView tvModelNum, @NonNull TextView tvShowXhBh, @NonNull TextView tvTitle,
      @NonNull View vBLine, @NonNull View vTLine) {
    this.rootView = rootView;
    this.tvBNum = tvBNum;
    this.tvModelNum = tvModelNum;
    this.tvShowXhBh = tvShowXhBh;
    this.tvTitle = tvTitle;
    this.vBLine = vBLine;
    this.vTLine = vTLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKfbsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKfbsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout, which bind casts,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_kfbs_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root. The final cast throws ClassCastException if it is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemKfbsChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order: if tvBNum and vTLine are both absent, the message names tvBNum.
      id = R.id.tvBNum;
      TextView tvBNum = rootView.findViewById(id);
      if (tvBNum == null) {
        break missingId;
      }

      id = R.id.tvModelNum;
      TextView tvModelNum = rootView.findViewById(id);
      if (tvModelNum == null) {
        break missingId;
      }

      // This id comes from com.obvolia.appservice.R, unlike its neighbours. It still has to match a
      // view in item_kfbs_child.
      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBLine;
      View vBLine = rootView.findViewById(id);
      if (vBLine == null) {
        break missingId;
      }

      id = R.id.vTLine;
      View vTLine = rootView.findViewById(id);
      if (vTLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ItemKfbsChildBinding((LinearLayout) rootView, tvBNum, tvModelNum, tvShowXhBh,
          tvTitle, vBLine, vTLine);
    }
    // getResourceName turns the numeric value in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
