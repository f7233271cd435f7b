/*
 * Holds typed references to the twenty views that the activity_bx layout must contain, plus its
 * root. inflate creates the tree and hands it to bind. bind checks each id in field order and, at
 * the first one that yields null, stops and throws an exception naming it. Otherwise it builds the
 * binding through the private constructor. Fields are final and set once, so a binding always
 * reflects the tree it was bound to, and a new tree needs a new bind call. Several fields use the
 * project's own view classes, and those lookups fail if the layout places a different class under
 * that id.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.IosLikeToggleButton;
import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;

public final class ActivityBxBinding implements ViewBinding {
  /**
   * The view handed to bind; its class must be LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addXq;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final EditText bxContext;

  @NonNull
  public final EditText bxThemeEt;

  /**
   * MeasureGridView, IosLikeToggleButton and BackTitleBarView come from com.caltezo.view, and the
   * layout must declare those classes, or subclasses of them, under their ids.
   */
  @NonNull
  public final MeasureGridView gridViewIms;

  @NonNull
  public final TextView havePj;

  @NonNull
  public final ImageView ivSb;

  @NonNull
  public final ImageView ivTb;

  @NonNull
  public final LinearLayout llSb;

  @NonNull
  public final LinearLayout quList;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout sbDetail;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectSb;

  @NonNull
  public final TextView sureBxTv;

  @NonNull
  public final IosLikeToggleButton toggleButton;

  @NonNull
  public final TextView tvKh;

  @NonNull
  public final TextView tvSbName;

  @NonNull
  public final TextView tvXh;

  /**
   * The only RelativeLayout among the fields; every other container here is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout xqListHeader;

  /**
   * Called only from bind, after all twenty lookups succeed. The argument order must match the
   * field list exactly, because several neighbours share a type and a swap would still compile.
   */
  private ActivityBxBinding(@NonNull LinearLayout rootView, @NonNull TextView addXq,
      @NonNull BackTitleBarView btbv, @NonNull EditText bxContext, @NonNull EditText bxThemeEt,
      @NonNull MeasureGridView gridViewIms, @NonNull TextView havePj, @NonNull ImageView ivSb,
      @NonNull ImageView ivTb, @NonNull LinearLayout llSb, @NonNull LinearLayout quList,
      @NonNull ImageView rightIv, @NonNull LinearLayout sbDetail, @NonNull LinearLayout selectLl,
      @NonNull TextView selectSb, @NonNull TextView sureBxTv,
      @NonNull IosLikeToggleButton toggleButton, @NonNull TextView tvKh, @NonNull TextView tvSbName,
      @NonNull TextView tvXh, @NonNull RelativeLayout xqListHeader) {
    this.rootView = rootView;
    this.addXq = addXq;
    this.btbv = btbv;
    this.bxContext = bxContext;
    this.bxThemeEt = bxThemeEt;
    this.gridViewIms = gridViewIms;
    this.havePj = havePj;
    this.ivSb = ivSb;
    this.ivTb = ivTb;
    this.llSb = llSb;
    this.quList = quList;
    this.rightIv = rightIv;
    this.sbDetail = sbDetail;
    this.selectLl = selectLl;
    this.selectSb = selectSb;
    this.sureBxTv = sureBxTv;
    this.toggleButton = toggleButton;
    this.tvKh = tvKh;
    this.tvSbName = tvSbName;
    this.tvXh = tvXh;
    this.xqListHeader = xqListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityBxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built from parent when one is given, but the view is only added below. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the lookups behave the same whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves the block early, and id then holds the failing id, which the code
    // after the block turns into a message.
    missingId: {
      id = com.obvolia.appservice.R.id.add_xq;
      // The lookup is by id anywhere under rootView, so the first matching descendant in the tree
      // is taken.
      TextView addXq = rootView.findViewById(com.obvolia.appservice.R.id.add_xq);
      if (addXq == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bx_context;
      EditText bxContext = rootView.findViewById(com.obvolia.appservice.R.id.bx_context);
      if (bxContext == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bx_theme_et;
      EditText bxThemeEt = rootView.findViewById(com.obvolia.appservice.R.id.bx_theme_et);
      if (bxThemeEt == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view_ims;
      MeasureGridView gridViewIms = rootView.findViewById(com.obvolia.appservice.R.id.grid_view_ims);
      if (gridViewIms == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.have_pj;
      TextView havePj = rootView.findViewById(com.obvolia.appservice.R.id.have_pj);
      if (havePj == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.iv_sb;
      ImageView ivSb = rootView.findViewById(com.obvolia.appservice.R.id.iv_sb);
      if (ivSb == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.iv_tb;
      ImageView ivTb = rootView.findViewById(com.obvolia.appservice.R.id.iv_tb);
      if (ivTb == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ll_sb;
      LinearLayout llSb = rootView.findViewById(com.obvolia.appservice.R.id.ll_sb);
      if (llSb == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.qu_list;
      LinearLayout quList = rootView.findViewById(com.obvolia.appservice.R.id.qu_list);
      if (quList == null) {
        break missingId;
      }

      // The one id in this binding read from this module's R rather than com.obvolia.appservice.R.
      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(R.id.right_iv);
      if (rightIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sb_detail;
      LinearLayout sbDetail = rootView.findViewById(com.obvolia.appservice.R.id.sb_detail);
      if (sbDetail == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.select_ll;
      LinearLayout selectLl = rootView.findViewById(com.obvolia.appservice.R.id.select_ll);
      if (selectLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.select_sb;
      TextView selectSb = rootView.findViewById(com.obvolia.appservice.R.id.select_sb);
      if (selectSb == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sure_bx_tv;
      TextView sureBxTv = rootView.findViewById(com.obvolia.appservice.R.id.sure_bx_tv);
      if (sureBxTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.toggle_button;
      // Assigning to IosLikeToggleButton casts the found view, so a plain view under toggle_button
      // throws ClassCastException rather than breaking out.
      IosLikeToggleButton toggleButton = rootView.findViewById(com.obvolia.appservice.R.id.toggle_button);
      if (toggleButton == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_kh;
      TextView tvKh = rootView.findViewById(com.obvolia.appservice.R.id.tv_kh);
      if (tvKh == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_sb_name;
      TextView tvSbName = rootView.findViewById(com.obvolia.appservice.R.id.tv_sb_name);
      if (tvSbName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_xh;
      TextView tvXh = rootView.findViewById(com.obvolia.appservice.R.id.tv_xh);
      if (tvXh == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xq_list_header;
      // Last check; getting past it means all twenty views are present.
      RelativeLayout xqListHeader = rootView.findViewById(com.obvolia.appservice.R.id.xq_list_header);
      if (xqListHeader == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which fails with ClassCastException when the layout's root
      // is another class.
      return new ActivityBxBinding((LinearLayout) rootView, addXq, btbv, bxContext, bxThemeEt,
          gridViewIms, havePj, ivSb, ivTb, llSb, quList, rightIv, sbDetail, selectLl, selectSb,
          sureBxTv, toggleButton, tvKh, tvSbName, tvXh, xqListHeader);
    }
    // Reached only through a break. For example, if have_pj is absent, id holds its value and the
    // message names it as package:id/have_pj.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers are not forced to handle
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
