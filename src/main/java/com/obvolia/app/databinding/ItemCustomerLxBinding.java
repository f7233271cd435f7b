/*
 * Wraps the item_customer_lx layout, a LinearLayout root with six required children, in a binding
 * with one final field per child. The inflate overloads build the tree and hand it to bind. bind
 * finds each child by id in a fixed order, throwing a NullPointerException that names the first
 * missing one, and otherwise returns the binding. getRoot returns the root passed to bind.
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

public final class ItemCustomerLxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View redCircle;

  @NonNull
  public final TextView timeTv;

  private ItemCustomerLxBinding(@NonNull LinearLayout rootView, @NonNull TextView companyNameTv,
      @NonNull ImageView imgIv, @NonNull TextView infoTv, @NonNull LinearLayout ll,
      @NonNull View redCircle, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.companyNameTv = companyNameTv;
    this.imgIv = imgIv;
    this.infoTv = infoTv;
    this.ll = ll;
    this.redCircle = redCircle;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerLxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerLxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never lets the inflater attach; the view is added to parent separately when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerLxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      // ll is looked up by id like the other children, not taken from the root, so it is a
      // separate LinearLayout from the root unless the root itself carries that id.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.red_circle;
      View redCircle = rootView.findViewById(id);
      if (redCircle == null) {
        break missingId;
      }

      // time_tv is the only id here resolved through the com.obvolia.appservice resource class
      // rather than this app's R.
      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a non-LinearLayout root fails here
      // with ClassCastException, not with the missing-view exception.
      return new ItemCustomerLxBinding((LinearLayout) rootView, companyNameTv, imgIv, infoTv, ll,
          redCircle, timeTv);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
