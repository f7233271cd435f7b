/*
 * Binds the fragment_base_sb_info layout, whose root is a NestedScrollView, to three LinearLayout
 * children. inflate inflates the layout and hands the root to bind, which finds the children in a
 * fixed order and throws NullPointerException naming the first one that is missing. An instance
 * exists only when all three references are non-null.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class FragmentBaseSbInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout companyLl;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final LinearLayout llCustom;

  private FragmentBaseSbInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout companyLl, @NonNull LinearLayout dataLl,
      @NonNull LinearLayout llCustom) {
    this.rootView = rootView;
    this.companyLl = companyLl;
    this.dataLl = dataLl;
    this.llCustom = llCustom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The return type is narrowed to NestedScrollView, so callers can use scroll methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentBaseSbInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSbInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; a non-null parent only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_base_sb_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSbInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here is company_ll, data_ll, ll_custom; the first null breaks out, and id is
      // left naming that child.
      id = com.obvolia.appservice.R.id.company_ll;
      LinearLayout companyLl = rootView.findViewById(id);
      if (companyLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.data_ll;
      LinearLayout dataLl = rootView.findViewById(id);
      if (dataLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ll_custom;
      LinearLayout llCustom = rootView.findViewById(id);
      if (llCustom == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, not a LinearLayout as in the other bindings here; any
      // other root class throws ClassCastException at this cast.
      return new FragmentBaseSbInfoBinding((NestedScrollView) rootView, companyLl, dataLl,
          llCustom);
    }
    // getResourceName turns the failing id into its "package:type/entry" name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
