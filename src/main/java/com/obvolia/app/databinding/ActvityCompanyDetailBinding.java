/*
 * Binds the actvity_company_detail layout. bind finds six children under a LinearLayout root in a
 * fixed order and builds an instance only if all of them are present, while inflate inflates the
 * layout and hands it to bind. A missing child ends the lookup, and bind throws
 * NullPointerException naming that child's resource.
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

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActvityCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView szqy2Tv;

  @NonNull
  public final TextView szqyTv;

  /**
   * Receives views that bind has already checked for null, so the fields are never null once an
   * instance exists.
   */
  private ActvityCompanyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BackTitleBarView btbv, @NonNull ImageView image, @NonNull LinearLayout listLl,
      @NonNull TextView nameTv, @NonNull TextView szqy2Tv, @NonNull TextView szqyTv) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.image = image;
    this.listLl = listLl;
    this.nameTv = nameTv;
    this.szqy2Tv = szqy2Tv;
    this.szqyTv = szqyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.actvity_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityCompanyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run top to bottom and the first null breaks out, so the reported id is the
      // first missing view in this order, not necessarily the first in the layout file.
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      // This id constant comes from com.lxj.xpopup.R, not com.obvolia.appservice.R; the lookup
      // succeeds only if that constant equals the id the layout gives the image view.
      id = com.lxj.xpopup.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.szqy_2_tv;
      TextView szqy2Tv = rootView.findViewById(id);
      if (szqy2Tv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.szqy_tv;
      TextView szqyTv = rootView.findViewById(id);
      if (szqyTv == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after all six lookups have succeeded.
      return new ActvityCompanyDetailBinding((LinearLayout) rootView, btbv, image, listLl, nameTv,
          szqy2Tv, szqyTv);
    }
    // Reached only through a break, so id holds the constant of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
