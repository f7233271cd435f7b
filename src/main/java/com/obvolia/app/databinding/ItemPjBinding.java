/*
 * Binds the item_pj layout to public final fields: a LinearLayout root with an EditText, two
 * ImageViews, a plain View and two TextViews. inflate builds the view tree from the layout and
 * hands its root to bind. Only bind does the lookups, so both paths yield the same checked result.
 * A layout change that drops or renames one of these ids surfaces as an exception at bind time
 * rather than as a null field later.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class ItemPjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bmEt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final TextView selectPj;

  @NonNull
  public final ImageView smIv;

  @NonNull
  public final TextView timeTv;

  private ItemPjBinding(@NonNull LinearLayout rootView, @NonNull EditText bmEt,
      @NonNull ImageView image, @NonNull View line, @NonNull TextView selectPj,
      @NonNull ImageView smIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bmEt = bmEt;
    this.image = image;
    this.line = line;
    this.selectPj = selectPj;
    this.smIv = smIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached; use the three-argument form with a parent to get matching layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded here, so inflate returns the item root rather than parent. A
    // true flag then adds the root through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bm_et;
      EditText bmEt = rootView.findViewById(id);
      if (bmEt == null) {
        break missingId;
      }

      // image is resolved through the xpopup library's R class, so the layout's view must use the
      // id that constant holds.
      id = com.lxj.xpopup.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_pj;
      TextView selectPj = rootView.findViewById(id);
      if (selectPj == null) {
        break missingId;
      }

      id = R.id.sm_iv;
      ImageView smIv = rootView.findViewById(id);
      if (smIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPjBinding((LinearLayout) rootView, bmEt, image, line, selectPj, smIv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
