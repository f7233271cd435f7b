/*
 * Holds typed references to the views of the activity_pj_detail layout, so callers need no
 * findViewById of their own. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order. It either returns a binding that
 * holds all of them or throws, naming the first one it could not find. Callers use getRoot() as
 * the content view and then read the public fields, none of which can be null once a binding
 * exists.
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
import com.caltezo.view.MeasureGridView;
import com.caltezo.view.RatingBar;
import com.obvolia.app.R;

public final class ActivityPjDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout; getRoot returns it, and every other field
   * was found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView clTv;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView jxTv;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questionTv;

  /**
   * RatingBar here is the imported com.caltezo.view.RatingBar, not the platform widget, so its API
   * is that class's.
   */
  @NonNull
  public final RatingBar ratBarAll;

  @NonNull
  public final RatingBar ratBarNo;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView themeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView xhTv;

  /**
   * Private, so a binding is made only by bind after every view has been found; this constructor
   * only stores the references and checks nothing.
   */
  private ActivityPjDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bhTv,
      @NonNull BackTitleBarView btbv, @NonNull TextView clTv, @NonNull MeasureGridView gridView,
      @NonNull ImageView headerIv, @NonNull ImageView ivSign, @NonNull TextView jxTv,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llShow, @NonNull LinearLayout llSign,
      @NonNull TextView nameTv, @NonNull TextView questionTv, @NonNull RatingBar ratBarAll,
      @NonNull RatingBar ratBarNo, @NonNull TextView serviceTv, @NonNull TextView stateTv,
      @NonNull TextView themeTv, @NonNull TextView titleTv, @NonNull TextView tvNum,
      @NonNull TextView tvSignTitle, @NonNull TextView typeTv, @NonNull TextView xhTv) {
    this.rootView = rootView;
    this.bhTv = bhTv;
    this.btbv = btbv;
    this.clTv = clTv;
    this.gridView = gridView;
    this.headerIv = headerIv;
    this.ivSign = ivSign;
    this.jxTv = jxTv;
    this.llDetail = llDetail;
    this.llShow = llShow;
    this.llSign = llSign;
    this.nameTv = nameTv;
    this.questionTv = questionTv;
    this.ratBarAll = ratBarAll;
    this.ratBarNo = ratBarNo;
    this.serviceTv = serviceTv;
    this.stateTv = stateTv;
    this.themeTv = themeTv;
    this.titleTv = titleTv;
    this.tvNum = tvNum;
    this.tvSignTitle = tvSignTitle;
    this.typeTv = typeTv;
    this.xhTv = xhTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached, with parent only supplying layout params, and is then
   * added by hand, so the result is always this layout's own root. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityPjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPjDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is set before each findViewById, so after a break
    // it names the first view not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only the final return
    // leaves the block normally.
    missingId: {
      id = com.obvolia.appservice.R.id.bh_tv;
      // findViewById searches rootView itself and all of its descendants, and returns null when no
      // view carries the ID.
      TextView bhTv = rootView.findViewById(com.obvolia.appservice.R.id.bh_tv);
      if (bhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      // Example: if bh_tv and btbv are found but cl_tv is not, id still holds cl_tv's ID at the
      // break and the exception names cl_tv; the views after it are never looked up.
      id = com.obvolia.appservice.R.id.cl_tv;
      TextView clTv = rootView.findViewById(com.obvolia.appservice.R.id.cl_tv);
      if (clTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(com.obvolia.appservice.R.id.grid_view);
      if (gridView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.header_iv;
      ImageView headerIv = rootView.findViewById(com.obvolia.appservice.R.id.header_iv);
      if (headerIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(com.obvolia.appservice.R.id.iv_sign);
      if (ivSign == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.jx_tv;
      TextView jxTv = rootView.findViewById(com.obvolia.appservice.R.id.jx_tv);
      if (jxTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(com.obvolia.appservice.R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(com.obvolia.appservice.R.id.ll_show);
      if (llShow == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(com.obvolia.appservice.R.id.ll_sign);
      if (llSign == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(com.obvolia.appservice.R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.question_tv;
      TextView questionTv = rootView.findViewById(com.obvolia.appservice.R.id.question_tv);
      if (questionTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rat_bar_all;
      RatingBar ratBarAll = rootView.findViewById(com.obvolia.appservice.R.id.rat_bar_all);
      if (ratBarAll == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rat_bar_no;
      RatingBar ratBarNo = rootView.findViewById(com.obvolia.appservice.R.id.rat_bar_no);
      if (ratBarNo == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.service_tv;
      TextView serviceTv = rootView.findViewById(com.obvolia.appservice.R.id.service_tv);
      if (serviceTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.state_tv;
      TextView stateTv = rootView.findViewById(com.obvolia.appservice.R.id.state_tv);
      if (stateTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.theme_tv;
      TextView themeTv = rootView.findViewById(com.obvolia.appservice.R.id.theme_tv);
      if (themeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.obvolia.appservice.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_num;
      TextView tvNum = rootView.findViewById(com.obvolia.appservice.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // This ID is taken from com.obvolia.app.R, while every other lookup here uses
      // com.obvolia.appservice.R.
      id = R.id.tv_sign_title;
      TextView tvSignTitle = rootView.findViewById(R.id.tv_sign_title);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.type_tv;
      TextView typeTv = rootView.findViewById(com.obvolia.appservice.R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.xh_tv;
      TextView xhTv = rootView.findViewById(com.obvolia.appservice.R.id.xh_tv);
      if (xhTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is of another type, and it is
      // reached only after all 22 lookups succeed.
      return new ActivityPjDetailBinding((LinearLayout) rootView, bhTv, btbv, clTv, gridView,
          headerIv, ivSign, jxTv, llDetail, llShow, llSign, nameTv, questionTv, ratBarAll,
          ratBarNo, serviceTv, stateTv, themeTv, titleTv, tvNum, tvSignTitle, typeTv, xhTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, matching the non-null contract of the fields that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
