/*
 * Gives typed access to the twelve child views of item_jldetail_view, whose root is a
 * LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves the children
 * one by one, in the order of its lookups. If every lookup succeeds, bind builds a binding that
 * does not change. Otherwise it throws a NullPointerException naming the first missing id. Five
 * fields with the hf prefix share names with five unprefixed fields, and both groups are bound the
 * same way.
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

import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class ItemJldetailViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind and is never null, because bind throws before it
   * constructs the binding.
   */
  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView headerIvNew;

  @NonNull
  public final TextView hfCompanyTv;

  @NonNull
  public final TextView hfContentTv;

  @NonNull
  public final CircleImageView hfHeaderIvNew;

  @NonNull
  public final TextView hfPersonTv;

  @NonNull
  public final TextView hfTimeTv;

  @NonNull
  public final LinearLayout llHf;

  @NonNull
  public final LinearLayout llTw;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so bind is the only caller. The constructor just stores the references bind checked.
   */
  private ItemJldetailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView companyTv,
      @NonNull TextView contentTv, @NonNull CircleImageView headerIvNew,
      @NonNull TextView hfCompanyTv, @NonNull TextView hfContentTv,
      @NonNull CircleImageView hfHeaderIvNew, @NonNull TextView hfPersonTv,
      @NonNull TextView hfTimeTv, @NonNull LinearLayout llHf, @NonNull LinearLayout llTw,
      @NonNull TextView personTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.contentTv = contentTv;
    this.headerIvNew = headerIvNew;
    this.hfCompanyTv = hfCompanyTv;
    this.hfContentTv = hfContentTv;
    this.hfHeaderIvNew = hfHeaderIvNew;
    this.hfPersonTv = hfPersonTv;
    this.hfTimeTv = hfTimeTv;
    this.llHf = llHf;
    this.llTw = llTw;
    this.personTv = personTv;
    this.timeTv = timeTv;
  }

  /**
   * Returns the LinearLayout root with its own type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and no layout params are taken from a parent.
   */
  @NonNull
  public static ItemJldetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJldetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's LinearLayout. When LayoutInflater
    // attaches, it returns the parent instead.
    View root = inflater.inflate(R.layout.item_jldetail_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's root view. The final cast to LinearLayout throws ClassCastException for
   * any other root.
   */
  @NonNull
  public static ItemJldetailViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // company_tv and time_tv come from com.obvolia.appservice.R, the rest from the app's R. All
      // must match views in this layout.
      id = com.obvolia.appservice.R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The view under header_iv_new must be a CircleImageView, because the inferred lookup type
      // makes any other class fail with ClassCastException. The same applies to hf_header_iv_new
      // below.
      id = R.id.header_iv_new;
      CircleImageView headerIvNew = rootView.findViewById(id);
      if (headerIvNew == null) {
        break missingId;
      }

      id = R.id.hf_company_tv;
      TextView hfCompanyTv = rootView.findViewById(id);
      if (hfCompanyTv == null) {
        break missingId;
      }

      id = R.id.hf_content_tv;
      TextView hfContentTv = rootView.findViewById(id);
      if (hfContentTv == null) {
        break missingId;
      }

      id = R.id.hf_header_iv_new;
      CircleImageView hfHeaderIvNew = rootView.findViewById(id);
      if (hfHeaderIvNew == null) {
        break missingId;
      }

      id = R.id.hf_person_tv;
      TextView hfPersonTv = rootView.findViewById(id);
      if (hfPersonTv == null) {
        break missingId;
      }

      id = R.id.hf_time_tv;
      TextView hfTimeTv = rootView.findViewById(id);
      if (hfTimeTv == null) {
        break missingId;
      }

      // ll_hf and ll_tw must be LinearLayouts, or a subclass of LinearLayout, to pass this typed
      // lookup.
      id = R.id.ll_hf;
      LinearLayout llHf = rootView.findViewById(id);
      if (llHf == null) {
        break missingId;
      }

      // Lookups run in this order: if ll_tw and person_tv are both absent, the exception names
      // ll_tw.
      id = R.id.ll_tw;
      LinearLayout llTw = rootView.findViewById(id);
      if (llTw == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ItemJldetailViewBinding((LinearLayout) rootView, companyTv, contentTv,
          headerIvNew, hfCompanyTv, hfContentTv, hfHeaderIvNew, hfPersonTv, hfTimeTv, llHf, llTw,
          personTv, timeTv);
    }
    // Reached only through a break. getResourceName turns the numeric value left in id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
