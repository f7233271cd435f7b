/*
 * Turns the activity_create_log layout into a binding object with eleven typed child views.
 * Callers either inflate through inflate(), which creates the tree and forwards its root to
 * bind(), or call bind() on a tree they already have. bind() checks every child in a fixed order.
 * It fails fast with an exception naming the first ID it cannot find, so a returned binding never
 * holds a null field.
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

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;

/**
 * Holds the eleven child views of activity_create_log plus its root. The IDs are read from
 * com.obvolia.appservice.R, so each must equal the ID this layout gives the view, or bind() throws.
 */
public final class ActivityCreateLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final ImageView ivTb;

  @NonNull
  public final EditText logTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout sbDetail;

  @NonNull
  public final LinearLayout selectCustomerLl;

  @NonNull
  public final TextView submitLog;

  @NonNull
  public final EditText testEt;

  @NonNull
  public final TextView xhTv;

  /**
   * The constructor is private, so bind() is the only way to create an instance, and every
   * argument it receives has already passed a null check.
   */
  private ActivityCreateLogBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView customerTv, @NonNull MeasureGridView gridView, @NonNull ImageView ivTb,
      @NonNull EditText logTitle, @NonNull TextView nameTv, @NonNull LinearLayout sbDetail,
      @NonNull LinearLayout selectCustomerLl, @NonNull TextView submitLog,
      @NonNull EditText testEt, @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.customerTv = customerTv;
    this.gridView = gridView;
    this.ivTb = ivTb;
    this.logTitle = logTitle;
    this.nameTv = nameTv;
    this.sbDetail = sbDetail;
    this.selectCustomerLl = selectCustomerLl;
    this.submitLog = submitLog;
    this.testEt = testEt;
    this.xhTv = xhTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same view that bind() received, cast to LinearLayout. It is the one callers
    // pass to setContentView or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityCreateLogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent and is not attached, so its layout_ attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view. The optional add is done just below.
    View root = inflater.inflate(R.layout.activity_create_log, parent, false);
    // attachToParent true requires a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // findViewById searches the root and all its descendants. Eleven lookups run in declaration
    // order, and the first null breaks out, so later views stay unchecked. For example, if iv_tb
    // is absent, the exception names iv_tb, even if xh_tv is missing too.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.customer_tv;
      TextView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.iv_tb;
      ImageView ivTb = rootView.findViewById(id);
      if (ivTb == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.log_title;
      EditText logTitle = rootView.findViewById(id);
      if (logTitle == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sb_detail;
      LinearLayout sbDetail = rootView.findViewById(id);
      if (sbDetail == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.select_customer_ll;
      LinearLayout selectCustomerLl = rootView.findViewById(id);
      if (selectCustomerLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.submit_log;
      TextView submitLog = rootView.findViewById(id);
      if (submitLog == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.test_et;
      EditText testEt = rootView.findViewById(id);
      if (testEt == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xh_tv;
      TextView xhTv = rootView.findViewById(id);
      if (xhTv == null) {
        break missingId;
      }

      // This is reached only when all eleven views were found. The cast assumes the layout's root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActivityCreateLogBinding((LinearLayout) rootView, btbv, customerTv, gridView,
          ivTb, logTitle, nameTv, sbDetail, selectCustomerLl, submitLog, testEt, xhTv);
    }
    // Here id still holds the failing lookup. getResourceName turns it into a readable
    // package:type/name string, and throws Resources.NotFoundException if the ID has no entry in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
