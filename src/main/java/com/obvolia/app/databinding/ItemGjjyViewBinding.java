/*
 * Holds typed references to the views of the item_gjjy_view layout, whose root is a
 * SwipeMenuLayout, so callers never look views up themselves. Both inflate overloads build the
 * layout and pass its root to bind. bind finds the thirteen child views in a fixed order and only
 * then calls the private constructor. If a view is missing, bind throws a NullPointerException
 * that names its id. The fields do not change after construction, and getRoot returns the same
 * root view that bind received.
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
import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemGjjyViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * as a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Each public field below is set once by the constructor. None is null, because bind throws
   * before it constructs the binding if any lookup fails.
   */
  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout deteLl;

  @NonNull
  public final TextView equipmentModel;

  @NonNull
  public final TextView equipmentName;

  @NonNull
  public final TextView equipmentNumber;

  @NonNull
  public final CircleImageView gjjyHeaderIv;

  @NonNull
  public final MeasureGridView gridView;

  @NonNull
  public final TextView improvementContent;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView stateTv;

  /**
   * Private, so bind is the only way to create an instance. The constructor only stores references
   * that bind has already checked.
   */
  private ItemGjjyViewBinding(@NonNull SwipeMenuLayout rootView, @NonNull TextView answerTv,
      @NonNull TextView btnDelete, @NonNull TextView companyNameTv, @NonNull TextView createTime,
      @NonNull LinearLayout deteLl, @NonNull TextView equipmentModel,
      @NonNull TextView equipmentName, @NonNull TextView equipmentNumber,
      @NonNull CircleImageView gjjyHeaderIv, @NonNull MeasureGridView gridView,
      @NonNull TextView improvementContent, @NonNull LinearLayout line,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.btnDelete = btnDelete;
    this.companyNameTv = companyNameTv;
    this.createTime = createTime;
    this.deteLl = deteLl;
    this.equipmentModel = equipmentModel;
    this.equipmentName = equipmentName;
    this.equipmentNumber = equipmentNumber;
    this.gjjyHeaderIv = gjjyHeaderIv;
    this.gridView = gridView;
    this.improvementContent = improvementContent;
    this.line = line;
    this.stateTv = stateTv;
  }

  /**
   * The covariant return type lets callers use SwipeMenuLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. Nothing is attached, and the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ItemGjjyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGjjyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true. If LayoutInflater attached the
    // view, it would return the parent rather than the layout root that bind must cast. The parent
    // is still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.item_gjjy_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of item_gjjy_view itself. findViewById searches that view and its
   * descendants, and the final cast to SwipeMenuLayout throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static ItemGjjyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each lookup's type comes from the local variable, so a view of another class under this id
      // fails with ClassCastException instead of null. Lookups run in this order: if answer_tv and
      // line are both absent, the message names answer_tv.
      id = R.id.answer_tv;
      TextView answerTv = rootView.findViewById(id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = rootView.findViewById(id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.dete_ll;
      LinearLayout deteLl = rootView.findViewById(id);
      if (deteLl == null) {
        break missingId;
      }

      // Ids from com.obvolia.appservice.R must also match views in item_gjjy_view, or bind throws
      // like for any other missing view.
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

      id = R.id.gjjy_header_iv;
      CircleImageView gjjyHeaderIv = rootView.findViewById(id);
      if (gjjyHeaderIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.grid_view;
      MeasureGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.improvementContent;
      TextView improvementContent = rootView.findViewById(id);
      if (improvementContent == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ItemGjjyViewBinding((SwipeMenuLayout) rootView, answerTv, btnDelete,
          companyNameTv, createTime, deteLl, equipmentModel, equipmentName, equipmentNumber,
          gjjyHeaderIv, gridView, improvementContent, line, stateTv);
    }
    // Reached only through a break. getResourceName turns the numeric value left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
