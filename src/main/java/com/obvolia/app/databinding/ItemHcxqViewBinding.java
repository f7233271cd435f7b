/*
 * Keeps typed references to the three TextViews in the item_hcxq_view layout, whose root is a
 * LinearLayout. Callers use either inflate overload, or pass an existing root to bind. bind finds
 * each child by id, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds a binding whose fields never change.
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

public final class ItemHcxqViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  private ItemHcxqViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bhTv,
      @NonNull TextView nameTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.bhTv = bhTv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHcxqViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHcxqViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own LinearLayout, which bind casts.
    // Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.item_hcxq_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHcxqViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // bh_tv and name_tv come from com.obvolia.appservice.R, and number_tv comes from the app's
      // R. All three must resolve to TextViews in this layout.
      id = com.obvolia.appservice.R.id.bh_tv;
      TextView bhTv = rootView.findViewById(id);
      if (bhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHcxqViewBinding((LinearLayout) rootView, bhTv, nameTv, numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
