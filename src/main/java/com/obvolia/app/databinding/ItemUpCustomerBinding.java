/*
 * Gives typed access to the item_up_customer layout: a LinearLayout root holding three TextViews
 * and an ImageView. inflate turns the layout into views and always finishes in bind. bind resolves
 * each child by id, checks it for null and builds a fixed set of references, so callers read views
 * straight from fields.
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

public final class ItemUpCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView eqTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvShowXhBh;

  private ItemUpCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView companyTv,
      @NonNull TextView eqTv, @NonNull ImageView image, @NonNull TextView tvShowXhBh) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.eqTv = eqTv;
    this.image = image;
    this.tvShowXhBh = tvShowXhBh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the item root. The addView below attaches it when
    // asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_up_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids for company_tv and tv_show_xh_bh come from the appservice module's R class, and
      // image comes from the xpopup library's. The layout's views must carry the ids those
      // constants hold.
      id = com.obvolia.appservice.R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.eq_tv;
      TextView eqTv = rootView.findViewById(id);
      if (eqTv == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      return new ItemUpCustomerBinding((LinearLayout) rootView, companyTv, eqTv, image, tvShowXhBh);
    }
    // id still holds the id whose lookup came back null, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
