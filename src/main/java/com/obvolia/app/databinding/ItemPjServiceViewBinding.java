/*
 * Wraps the item_pj_service_view layout: its LinearLayout root plus an ImageView, a RelativeLayout
 * and a nested LinearLayout, each found by id. inflate turns the layout into views and delegates
 * to bind, which must find all three children before building the object. The resulting fields
 * never change afterward.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class ItemPjServiceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImgBtn;

  @NonNull
  public final RelativeLayout changePjRl;

  @NonNull
  public final LinearLayout pjServiceLl;

  private ItemPjServiceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImgBtn,
      @NonNull RelativeLayout changePjRl, @NonNull LinearLayout pjServiceLl) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.changePjRl = changePjRl;
    this.pjServiceLl = pjServiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPjServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPjServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the item's own root. Attaching, if asked, is done by
    // addView just after and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pj_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPjServiceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id so the throw below can name it. The order here decides
      // which view is reported when several are missing, starting with add_img_btn.
      id = R.id.add_img_btn;
      ImageView addImgBtn = rootView.findViewById(id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.change_pj_rl;
      RelativeLayout changePjRl = rootView.findViewById(id);
      if (changePjRl == null) {
        break missingId;
      }

      id = R.id.pj_service_ll;
      LinearLayout pjServiceLl = rootView.findViewById(id);
      if (pjServiceLl == null) {
        break missingId;
      }

      return new ItemPjServiceViewBinding((LinearLayout) rootView, addImgBtn, changePjRl,
          pjServiceLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
