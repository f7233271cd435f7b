/*
 * Binds the item_wbjl layout, a LinearLayout root with three TextViews, to final fields. inflate
 * creates the tree and passes it to bind, which looks up each TextView by id and throws an
 * exception naming the first absent one. Field ll is the root itself, so ll and getRoot return the
 * same view.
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

public final class ItemWbjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView wbTv;

  private ItemWbjlBinding(@NonNull LinearLayout rootView, @NonNull TextView jxTv,
      @NonNull LinearLayout ll, @NonNull TextView stateTv, @NonNull TextView wbTv) {
    this.rootView = rootView;
    this.jxTv = jxTv;
    this.ll = ll;
    this.stateTv = stateTv;
    this.wbTv = wbTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWbjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWbjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wbjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWbjlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.jx_tv;
      TextView jxTv = rootView.findViewById(id);
      if (jxTv == null) {
        break missingId;
      }

      // ll is the root, not a looked-up child, so it needs no null check and id keeps its value.
      // The cast needs a LinearLayout root.
      LinearLayout ll = (LinearLayout) rootView;

      id = com.obvolia.appservice.R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.wb_tv;
      TextView wbTv = rootView.findViewById(id);
      if (wbTv == null) {
        break missingId;
      }

      return new ItemWbjlBinding((LinearLayout) rootView, jxTv, ll, stateTv, wbTv);
    }
    // id holds the id whose lookup returned null; jx_tv, state_tv and wb_tv are checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
