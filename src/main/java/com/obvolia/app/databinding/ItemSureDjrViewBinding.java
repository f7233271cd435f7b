/*
 * Binds the item_sure_djr_view layout, a LinearLayout root with two TextViews, name and valTv.
 * inflate builds the tree and passes it to bind, which requires both ids and otherwise throws an
 * exception naming the missing one.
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

public final class ItemSureDjrViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView valTv;

  private ItemSureDjrViewBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView valTv) {
    this.rootView = rootView;
    this.name = name;
    this.valTv = valTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSureDjrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSureDjrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root itself. addView attaches it afterward when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sure_djr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSureDjrViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // name is checked first, so if both views are absent the error reports name rather than
      // val_tv.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.val_tv;
      TextView valTv = rootView.findViewById(id);
      if (valTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemSureDjrViewBinding((LinearLayout) rootView, name, valTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
