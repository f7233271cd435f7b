/*
 * Wraps the activity_log_detail layout in a typed holder of sixteen child views plus the
 * LinearLayout root. The children include text views, an EditText, a MeasureGridView, a
 * CircleImageView and a SmartRefreshLayout. The inflate overloads turn the layout into a view tree
 * and pass it to bind, which finds each child by ID and only then calls the private constructor. A
 * child absent from the tree stops the whole bind with a NullPointerException naming its ID, so no
 * instance ever holds a null field.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.CircleImageView;
import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView comName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView equipmentModel;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentNumber;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final CircleImageView headPortrait;

  @NonNull
  public final TextView logContent;

  /**
   * The one field typed as EditText, so callers can use its editing API, such as getText returning
   * an Editable, without a cast.
   */
  @NonNull
  public final EditText logContextTv;

  @NonNull
  public final TextView logTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rvPerson;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tvLogContext;

  /**
   * Private, so bind is the only way in. Many parameters share the TextView type, so swapping two
   * of them here or in bind still compiles but leaves fields pointing at the wrong widgets.
   */
  private ActivityLogDetailBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView comName, @NonNull TextView createTime, @NonNull TextView equipmentModel,
      @NonNull TextView equipmentName, @NonNull TextView equipmentNumber,
      @NonNull MeasureGridView gridView, @NonNull CircleImageView headPortrait,
      @NonNull TextView logContent, @NonNull EditText logContextTv, @NonNull TextView logTitle,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout rvPerson, @NonNull TextView sendTv,
      @NonNull TextView stateTv, @NonNull TextView tvLogContext) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.comName = comName;
    this.createTime = createTime;
    this.equipmentModel = equipmentModel;
    this.equipmentName = equipmentName;
    this.equipmentNumber = equipmentNumber;
    this.gridView = gridView;
    this.headPortrait = headPortrait;
    this.logContent = logContent;
    this.logContextTv = logContextTv;
    this.logTitle = logTitle;
    this.refresh = refresh;
    this.rvPerson = rvPerson;
    this.sendTv = sendTv;
    this.stateTv = stateTv;
    this.tvLogContext = tvLogContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment; the root gets no layout
    // params from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflater from adding the root itself, so the
    // branch below adds it exactly once. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogDetailBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A labeled block: every failed lookup breaks out to the error code after it, and only a full
    // set of sixteen views reaches the return inside.
    missingId: {
      // id is set before each search so that, after a break, it still names the view that was
      // missing.
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.comName;
      TextView comName = rootView.findViewById(id);
      if (comName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.equipmentModel;
      TextView equipmentModel = rootView.findViewById(id);
      if (equipmentModel == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.equipmentName;
      TextView equipmentName = rootView.findViewById(id);
      if (equipmentName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.equipmentNumber;
      TextView equipmentNumber = rootView.findViewById(id);
      if (equipmentNumber == null) {
        break missingId;
      }

      // Field names are camel-case forms of the IDs; for example, grid_view becomes gridView and
      // log_context_tv becomes logContextTv.
      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.headPortrait;
      CircleImageView headPortrait = rootView.findViewById(id);
      if (headPortrait == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.logContent;
      TextView logContent = rootView.findViewById(id);
      if (logContent == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.log_context_tv;
      EditText logContextTv = rootView.findViewById(id);
      if (logContextTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.logTitle;
      TextView logTitle = rootView.findViewById(id);
      if (logTitle == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rvPerson;
      LinearLayout rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_log_context;
      TextView tvLogContext = rootView.findViewById(id);
      if (tvLogContext == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; another root type fails
      // here with ClassCastException, not the missing-view message.
      return new ActivityLogDetailBinding((LinearLayout) rootView, btbv, comName, createTime,
          equipmentModel, equipmentName, equipmentNumber, gridView, headPortrait, logContent,
          logContextTv, logTitle, refresh, rvPerson, sendTv, stateTv, tvLogContext);
    }
    // For a missing state_tv, getResourceName gives the full package:type/entry name, which is
    // appended to the fixed prefix before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
