/*
 * Binds the fragment_bxpj_list layout, a LinearLayout root holding four TextViews and one
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind finds each child in
 * a fixed order and builds an instance only when all five are found; the first missing one ends
 * the search and is named in a NullPointerException.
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

import com.obvolia.app.R;

public final class FragmentBxpjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPjTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView wgbTv;

  @NonNull
  public final TextView ygbTv;

  /**
   * Only bind calls this, after every view has been null-checked, so no field is ever null.
   */
  private FragmentBxpjListBinding(@NonNull LinearLayout rootView, @NonNull TextView allPjTv,
      @NonNull TextView allTv, @NonNull LinearLayout listLl, @NonNull TextView wgbTv,
      @NonNull TextView ygbTv) {
    this.rootView = rootView;
    this.allPjTv = allPjTv;
    this.allTv = allTv;
    this.listLl = listLl;
    this.wgbTv = wgbTv;
    this.ygbTv = ygbTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBxpjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBxpjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here; attaching happens next, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bxpj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBxpjListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If all_pj_tv is missing, the break happens with id still set to all_pj_tv and none of the
      // later children are looked up.
      id = com.obvolia.appservice.R.id.all_pj_tv;
      TextView allPjTv = rootView.findViewById(id);
      if (allPjTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.all_tv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wgb_tv;
      TextView wgbTv = rootView.findViewById(id);
      if (wgbTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ygb_tv;
      TextView ygbTv = rootView.findViewById(id);
      if (ygbTv == null) {
        break missingId;
      }

      // The four TextView parameters share one type, so only the argument order decides which view
      // lands in which field; a swap would still compile. rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new FragmentBxpjListBinding((LinearLayout) rootView, allPjTv, allTv, listLl, wgbTv,
          ygbTv);
    }
    // Reached only by a break, so id holds the constant of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
