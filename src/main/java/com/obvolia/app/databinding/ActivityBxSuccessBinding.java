/*
 * Binds the activity_bx_success layout to typed view fields. inflate() builds the view tree, adds
 * it to a parent if asked, and passes the root to bind(). bind() finds four required children by
 * ID and hands them, with the root, to the private constructor. bind() also works on a tree
 * inflated elsewhere, as long as its root is a LinearLayout that contains every one of those IDs.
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

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivityBxSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backMain;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView tvCompany;

  private ActivityBxSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView backMain,
      @NonNull BackTitleBarView btbv, @NonNull LinearLayout listLl, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.backMain = backMain;
    this.btbv = btbv;
    this.listLl = listLl;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and any
    // attaching happens through the addView below.
    View root = inflater.inflate(R.layout.activity_bx_success, parent, false);
    // If attachToParent is true, the parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBxSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if btbv is
    // absent, list_ll and tv_company are never searched and the error names btbv.
    missingId: {
      id = com.obvolia.appservice.R.id.back_main;
      TextView backMain = rootView.findViewById(id);
      if (backMain == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityBxSuccessBinding((LinearLayout) rootView, backMain, btbv, listLl,
          tvCompany);
    }
    // getResourceName gives the full package:type/name form for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
