/*
 * Binds the views of the activity_jl_detail layout to typed fields, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and passes
 * its root to bind, or from bind on a tree that is already inflated. bind looks up twenty-two
 * child views by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. The private constructor runs only when every lookup succeeds, so each public
 * field is non-null for the life of the object and points into the one tree that was bound.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJlDetailBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts the root view to LinearLayout, so the layout must have a
   * LinearLayout at its top or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView bxNrTv;

  @NonNull
  public final TextView bxThemeTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout hcLl;

  @NonNull
  public final CircleImageView headerIv;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final EditText hfEt;

  @NonNull
  public final LinearLayout hfLl;

  @NonNull
  public final TextView pjhcTv;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final LinearLayout sbDetail;

  @NonNull
  public final TextView sbName;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final LinearLayout showLl;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvShowXhBh;

  @NonNull
  public final TextView zhbfTv;

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against null; the constructor just stores the references and checks nothing itself.
   */
  private ActivityJlDetailBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView bxNrTv, @NonNull TextView bxThemeTv, @NonNull TextView closeTv,
      @NonNull TextView companyTv, @NonNull GridView gridView, @NonNull LinearLayout hcLl,
      @NonNull CircleImageView headerIv, @NonNull LinearLayout headerLl, @NonNull EditText hfEt,
      @NonNull LinearLayout hfLl, @NonNull TextView pjhcTv, @NonNull LinearLayout recyclerView,
      @NonNull LinearLayout sbDetail, @NonNull TextView sbName, @NonNull TextView sendTv,
      @NonNull LinearLayout showLl, @NonNull SmartRefreshLayout srl, @NonNull TextView stateTv,
      @NonNull TextView timeTv, @NonNull TextView tvShowXhBh, @NonNull TextView zhbfTv) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.bxNrTv = bxNrTv;
    this.bxThemeTv = bxThemeTv;
    this.closeTv = closeTv;
    this.companyTv = companyTv;
    this.gridView = gridView;
    this.hcLl = hcLl;
    this.headerIv = headerIv;
    this.headerLl = headerLl;
    this.hfEt = hfEt;
    this.hfLl = hfLl;
    this.pjhcTv = pjhcTv;
    this.recyclerView = recyclerView;
    this.sbDetail = sbDetail;
    this.sbName = sbName;
    this.sendTv = sendTv;
    this.showLl = showLl;
    this.srl = srl;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.tvShowXhBh = tvShowXhBh;
    this.zhbfTv = zhbfTv;
  }

  /**
   * Returns the same LinearLayout that bind received, so an activity can pass it to
   * setContentView; repeated calls give the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout params from a
   * parent; the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityJlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityJlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the root yet. Attaching is done separately below, so the view handed
    // to bind is the inflated layout itself and not the parent, which inflate would return if
    // attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_jl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a check breaks out of the labelled
   * block, id holds the id of the view that was missing.
   */
  @NonNull
  public static ActivityJlDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block that gives every failed lookup a single exit; the return at its end is
    // reached only when all twenty-two views were found.
    missingId: {
      // findViewById searches the whole subtree under rootView, not only its direct children, so
      // these views may sit at any depth in the layout.
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bx_nr_tv;
      TextView bxNrTv = rootView.findViewById(id);
      if (bxNrTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.bx_theme_tv;
      TextView bxThemeTv = rootView.findViewById(id);
      if (bxThemeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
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

      id = com.obvolia.appservice.R.id.header_iv;
      CircleImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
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

      id = com.obvolia.appservice.R.id.hf_ll;
      LinearLayout hfLl = rootView.findViewById(id);
      if (hfLl == null) {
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

      id = com.obvolia.appservice.R.id.sb_name;
      TextView sbName = rootView.findViewById(id);
      if (sbName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.show_ll;
      LinearLayout showLl = rootView.findViewById(id);
      if (showLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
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

      id = com.obvolia.appservice.R.id.zhbf_tv;
      TextView zhbfTv = rootView.findViewById(id);
      if (zhbfTv == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a layout with missing views reports
      // the missing id rather than a cast error.
      return new ActivityJlDetailBinding((LinearLayout) rootView, btbv, bxNrTv, bxThemeTv, closeTv,
          companyTv, gridView, hcLl, headerIv, headerLl, hfEt, hfLl, pjhcTv, recyclerView, sbDetail,
          sbName, sendTv, showLl, srl, stateTv, timeTv, tvShowXhBh, zhbfTv);
    }
    // Example: if close_tv is absent while btbv, bx_nr_tv and bx_theme_tv exist, id still holds
    // close_tv's value here, and the message ends with its full resource name in the form
    // package:id/close_tv. Views after the missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
