/*
 * Provides typed references to the six child views of the item_djhx layout. Callers either inflate
 * the layout through one of the two inflate methods or bind a view they already have; both paths
 * end in bind. bind finds every child by id before constructing the binding and throws a
 * NullPointerException naming the first missing id. The root is kept privately and exposed through
 * getRoot.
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

import com.obvolia.app.R;

public final class ItemDjhxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comPany;

  @NonNull
  public final TextView csTv;

  @NonNull
  public final ImageView headerIvIv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView tvShowXhBh;

  private ItemDjhxBinding(@NonNull LinearLayout rootView, @NonNull TextView comPany,
      @NonNull TextView csTv, @NonNull ImageView headerIvIv, @NonNull TextView noticeTv,
      @NonNull TextView numTv, @NonNull TextView tvShowXhBh) {
    this.rootView = rootView;
    this.comPany = comPany;
    this.csTv = csTv;
    this.headerIvIv = headerIvIv;
    this.noticeTv = noticeTv;
    this.numTv = numTv;
    this.tvShowXhBh = tvShowXhBh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDjhxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDjhxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; a true value
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_djhx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDjhxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // com_pany and tv_show_xh_bh are taken from the com.obvolia.appservice resource class; the
      // other four ids come from this app's R.
      id = com.obvolia.appservice.R.id.com_pany;
      TextView comPany = rootView.findViewById(id);
      if (comPany == null) {
        break missingId;
      }

      id = R.id.cs_tv;
      TextView csTv = rootView.findViewById(id);
      if (csTv == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so a view with this id but another type throws
      // ClassCastException instead of breaking out with its id.
      id = R.id.header_iv_iv;
      ImageView headerIvIv = rootView.findViewById(id);
      if (headerIvIv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = rootView.findViewById(id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      // Constructed only after all six lookups have returned views; the cast requires the root to
      // be a LinearLayout.
      return new ItemDjhxBinding((LinearLayout) rootView, comPany, csTv, headerIvIv, noticeTv,
          numTv, tvShowXhBh);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
