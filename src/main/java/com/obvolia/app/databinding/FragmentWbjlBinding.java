/*
 * Binds fragment_wbjl, whose LinearLayout root must contain one LinearLayout with the list_ls id
 * from com.obvolia.appservice.R; inflate builds the tree and bind wraps it.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class FragmentWbjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLs;

  private FragmentWbjlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLs) {
    this.rootView = rootView;
    this.listLs = listLs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWbjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWbjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_wbjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWbjlBinding bind(@NonNull View rootView) {
    // The field is listLs and the id is list_ls; the id is written twice here, so the lookup and
    // the error message must be kept on the same id.
    LinearLayout listLs = rootView.findViewById(com.obvolia.appservice.R.id.list_ls);
    if (listLs == null) {
      String missingId = rootView.getResources().getResourceName(com.obvolia.appservice.R.id.list_ls);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new FragmentWbjlBinding((LinearLayout) rootView, listLs);
  }
}
