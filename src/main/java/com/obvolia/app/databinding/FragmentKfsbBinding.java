/*
 * Binds fragment_kfsb: inflate builds the tree, and bind finds an ExpandableListView and a
 * ScreenTitleView under the LinearLayout root, throwing with the resource name of the first one it
 * cannot find.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.ScreenTitleView;
import com.obvolia.app.R;

public final class FragmentKfsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elv;

  @NonNull
  public final ScreenTitleView screen;

  private FragmentKfsbBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView elv,
      @NonNull ScreenTitleView screen) {
    this.rootView = rootView;
    this.elv = elv;
    this.screen = screen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKfsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKfsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kfsb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKfsbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.elv;
      ExpandableListView elv = rootView.findViewById(id);
      if (elv == null) {
        break missingId;
      }

      // Unlike elv, this id comes from com.lxj.xpopup.R; the lookup succeeds only if the layout's
      // view carries that same id value.
      id = com.lxj.xpopup.R.id.screen;
      ScreenTitleView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentKfsbBinding((LinearLayout) rootView, elv, screen);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
