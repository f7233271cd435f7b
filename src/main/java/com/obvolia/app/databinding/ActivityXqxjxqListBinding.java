/*
 * Binds the activity_xqxjxq_list layout to one object that holds typed references to its twenty
 * child views and its LinearLayout root. Both inflate overloads inflate the layout and pass the
 * result to bind, and bind can also be called on a view tree that already exists. bind looks up
 * each child in a fixed order and stops at the first one it cannot find, so an instance is only
 * built when every reference is non-null. All fields are final, so an instance keeps pointing at
 * the same views for its whole life.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityXqxjxqListBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView comPany;

  @NonNull
  public final ImageView comPanyIv;

  @NonNull
  public final TextView customerNeedTv;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout hcLl;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final EditText hfEt;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView pjhcTv;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final LinearLayout sbDetail;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvShowXhBh;

  @NonNull
  public final LinearLayout zdLl;

  @NonNull
  public final TextView zdTv;

  /**
   * Private, so bind is the only way to build an instance; the views it receives have already been
   * checked for null and are stored without further checks.
   */
  private ActivityXqxjxqListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull BackTitleBarView btbv, @NonNull TextView closeTv, @NonNull TextView comPany,
      @NonNull ImageView comPanyIv, @NonNull TextView customerNeedTv, @NonNull GridView gridView,
      @NonNull LinearLayout hcLl, @NonNull LinearLayout headerLl, @NonNull EditText hfEt,
      @NonNull TextView modelNameTv, @NonNull TextView pjhcTv, @NonNull LinearLayout recyclerView,
      @NonNull LinearLayout sbDetail, @NonNull TextView sendTv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView timeTv, @NonNull TextView tvShowXhBh, @NonNull LinearLayout zdLl,
      @NonNull TextView zdTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.btbv = btbv;
    this.closeTv = closeTv;
    this.comPany = comPany;
    this.comPanyIv = comPanyIv;
    this.customerNeedTv = customerNeedTv;
    this.gridView = gridView;
    this.hcLl = hcLl;
    this.headerLl = headerLl;
    this.hfEt = hfEt;
    this.modelNameTv = modelNameTv;
    this.pjhcTv = pjhcTv;
    this.recyclerView = recyclerView;
    this.sbDetail = sbDetail;
    this.sendTv = sendTv;
    this.srl = srl;
    this.timeTv = timeTv;
    this.tvShowXhBh = tvShowXhBh;
    this.zdLl = zdLl;
    this.zdTv = zdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXqxjxqListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXqxjxqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself; a non-null parent is used
    // only to build layout params for the root, so the root is sized as a child of that parent
    // would be.
    View root = inflater.inflate(R.layout.activity_xqxjxq_list, parent, false);
    // Attachment happens here by hand, before bind runs; bind searches down from root, so it finds
    // the children whether or not the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if a required child is absent, so inflate either returns a complete binding or
    // throws NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ActivityXqxjxqListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that it still holds the id of the failed lookup after
    // a break.
    int id;
    // Each break skips the return and jumps to the error path. For example, if bottom_ll is found
    // but btbv is not, id still holds the btbv constant when the break runs, the message names
    // btbv, and the children after it are never looked up.
    missingId: {
      // Ids come from com.obvolia.appservice.R. A lookup succeeds only when the constant equals the
      // id used in the inflated layout.
      id = com.obvolia.appservice.R.id.bottom_ll;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id; its generic return is cast on assignment, so a view of another class with this id
      // throws ClassCastException here.
      LinearLayout bottomLl = rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.com_pany;
      TextView comPany = rootView.findViewById(id);
      if (comPany == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.com_pany_iv;
      ImageView comPanyIv = rootView.findViewById(id);
      if (comPanyIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.customer_need_tv;
      TextView customerNeedTv = rootView.findViewById(id);
      if (customerNeedTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.hc_ll;
      LinearLayout hcLl = rootView.findViewById(id);
      if (hcLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.header_ll;
      LinearLayout headerLl = rootView.findViewById(id);
      if (headerLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.hf_et;
      EditText hfEt = rootView.findViewById(id);
      if (hfEt == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.model_name_tv;
      TextView modelNameTv = rootView.findViewById(id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.pjhc_tv;
      TextView pjhcTv = rootView.findViewById(id);
      if (pjhcTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.recyclerView;
      LinearLayout recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sb_detail;
      LinearLayout sbDetail = rootView.findViewById(id);
      if (sbDetail == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.zd_ll;
      LinearLayout zdLl = rootView.findViewById(id);
      if (zdLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.zd_tv;
      TextView zdTv = rootView.findViewById(id);
      if (zdTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root class throws
      // ClassCastException even after every child was found. The arguments must follow the
      // constructor's parameter order, because many of them share a type and a swap would still
      // compile.
      return new ActivityXqxjxqListBinding((LinearLayout) rootView, bottomLl, btbv, closeTv,
          comPany, comPanyIv, customerNeedTv, gridView, hcLl, headerLl, hfEt, modelNameTv, pjhcTv,
          recyclerView, sbDetail, sendTv, srl, timeTv, tvShowXhBh, zdLl, zdTv);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
