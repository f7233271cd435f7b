/*
 * Binds the item_sb_view layout to twelve public final fields plus the private root; the layout is
 * a LinearLayout root holding TextViews, ImageViews and nested LinearLayouts. inflate creates the
 * tree and always finishes through bind, which checks each child id in turn and throws on the
 * first absent one. One field, clickkLl, is not a child at all but the root view itself, so it and
 * getRoot return the same object.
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

public final class ItemSbViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView bhTv;

  @NonNull
  public final LinearLayout clickkLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout parentLl;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final LinearLayout selectPj;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView sumTv;

  private ItemSbViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull TextView bhTv, @NonNull LinearLayout clickkLl, @NonNull TextView nameTv,
      @NonNull LinearLayout numLl, @NonNull TextView numberTv, @NonNull LinearLayout parentLl,
      @NonNull ImageView selectIv, @NonNull LinearLayout selectPj, @NonNull ImageView stateIv,
      @NonNull TextView subTv, @NonNull TextView sumTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bhTv = bhTv;
    this.clickkLl = clickkLl;
    this.nameTv = nameTv;
    this.numLl = numLl;
    this.numberTv = numberTv;
    this.parentLl = parentLl;
    this.selectIv = selectIv;
    this.selectPj = selectPj;
    this.stateIv = stateIv;
    this.subTv = subTv;
    this.sumTv = sumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root. When asked, addView
    // attaches it instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSbViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      // bh_tv and name_tv come from the appservice module's R class, so the views in the layout
      // must carry the ids those constants hold.
      id = com.obvolia.appservice.R.id.bh_tv;
      TextView bhTv = rootView.findViewById(id);
      if (bhTv == null) {
        break missingId;
      }

      // The root itself serves as clickkLl, so there is no lookup or null check and id is left
      // unchanged; a failure at the next step still reports name_tv correctly. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout clickkLl = (LinearLayout) rootView;

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.num_ll;
      LinearLayout numLl = rootView.findViewById(id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      LinearLayout parentLl = rootView.findViewById(id);
      if (parentLl == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      // select_pj is read as a LinearLayout here, whereas ItemPjBinding reads an id of the same
      // name as a TextView. The type must match this layout's view or the assignment throws
      // ClassCastException.
      id = R.id.select_pj;
      LinearLayout selectPj = rootView.findViewById(id);
      if (selectPj == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = rootView.findViewById(id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = rootView.findViewById(id);
      if (sumTv == null) {
        break missingId;
      }

      return new ItemSbViewBinding((LinearLayout) rootView, addTv, bhTv, clickkLl, nameTv, numLl,
          numberTv, parentLl, selectIv, selectPj, stateIv, subTv, sumTv);
    }
    // id holds the last lookup attempted, the one that returned null, so the message names the
    // first missing view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
