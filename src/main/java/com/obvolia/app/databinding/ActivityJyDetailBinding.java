/*
 * Binds the views of the activity_jy_detail layout to typed, non-null fields. inflate inflates the
 * layout and delegates to bind, which looks up thirteen child views by id in a set order. The
 * first absent view aborts binding with an exception naming its id, and only a full set reaches
 * the private constructor. The resulting object holds references into the single view tree it was
 * bound to.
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

public final class ActivityJyDetailBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView fsPlnrTv;

  @NonNull
  public final TextView gjnrTv;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final CircleImageView imageIv;

  @NonNull
  public final TextView modelNameTv;

  @NonNull
  public final TextView modelXhTv;

  @NonNull
  public final EditText plnrEt;

  @NonNull
  public final LinearLayout rvPerson;

  @NonNull
  public final SmartRefreshLayout srll;

  /**
   * Reached only from bind after all thirteen lookups succeeded; it stores the references without
   * further checks.
   */
  private ActivityJyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bhTv,
      @NonNull BackTitleBarView btbv, @NonNull TextView companyTv, @NonNull TextView createTimeTv,
      @NonNull TextView fsPlnrTv, @NonNull TextView gjnrTv, @NonNull GridView gridView,
      @NonNull CircleImageView imageIv, @NonNull TextView modelNameTv, @NonNull TextView modelXhTv,
      @NonNull EditText plnrEt, @NonNull LinearLayout rvPerson, @NonNull SmartRefreshLayout srll) {
    this.rootView = rootView;
    this.bhTv = bhTv;
    this.btbv = btbv;
    this.companyTv = companyTv;
    this.createTimeTv = createTimeTv;
    this.fsPlnrTv = fsPlnrTv;
    this.gjnrTv = gjnrTv;
    this.gridView = gridView;
    this.imageIv = imageIv;
    this.modelNameTv = modelNameTv;
    this.modelXhTv = modelXhTv;
    this.plnrEt = plnrEt;
    this.rvPerson = rvPerson;
    this.srll = srll;
  }

  /**
   * Returns the root that bind received, suitable for setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityJyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent,
    // while keeping the returned view as the layout root; with attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_jy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so at any break it names the view that was not found; the
   * order of the steps sets which missing view gets reported.
   */
  @NonNull
  public static ActivityJyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose final return runs only if no check broke out.
    missingId: {
      id = com.obvolia.appservice.R.id.bh_tv;
      TextView bhTv = rootView.findViewById(id);
      if (bhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.company_tv;
      TextView companyTv = rootView.findViewById(id);
      if (companyTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.fs_plnr_tv;
      TextView fsPlnrTv = rootView.findViewById(id);
      if (fsPlnrTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.gjnr_tv;
      TextView gjnrTv = rootView.findViewById(id);
      if (gjnrTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.image_iv;
      CircleImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.model_name_tv;
      TextView modelNameTv = rootView.findViewById(id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.model_xh_tv;
      TextView modelXhTv = rootView.findViewById(id);
      if (modelXhTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.plnr_et;
      EditText plnrEt = rootView.findViewById(id);
      if (plnrEt == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rvPerson;
      LinearLayout rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.srll;
      SmartRefreshLayout srll = rootView.findViewById(id);
      if (srll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all child views were found.
      return new ActivityJyDetailBinding((LinearLayout) rootView, bhTv, btbv, companyTv,
          createTimeTv, fsPlnrTv, gjnrTv, gridView, imageIv, modelNameTv, modelXhTv, plnrEt,
          rvPerson, srll);
    }
    // Example: with bh_tv present but btbv missing, the second lookup breaks out, id holds btbv's
    // id, and the message names btbv even though the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null result means no caller can hold a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
