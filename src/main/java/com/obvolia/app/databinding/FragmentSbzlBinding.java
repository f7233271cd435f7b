/*
 * Binds fragment_sbzl, whose LinearLayout root must contain one LinearLayout with the list_ll id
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

public final class FragmentSbzlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listLl;

  private FragmentSbzlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listLl) {
    this.rootView = rootView;
    this.listLl = listLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSbzlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSbzlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sbzl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSbzlBinding bind(@NonNull View rootView) {
    // With only one view, bind checks it directly instead of using a labeled block; the id is
    // written twice, so both uses must change together.
    LinearLayout listLl = rootView.findViewById(com.obvolia.appservice.R.id.list_ll);
    if (listLl == null) {
      String missingId = rootView.getResources().getResourceName(com.obvolia.appservice.R.id.list_ll);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
    return new FragmentSbzlBinding((LinearLayout) rootView, listLl);
  }
}
