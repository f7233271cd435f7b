/*
 * Binds fragment_pjgl: inflate builds the tree, and bind looks up four TextViews and one
 * LinearLayout by ids from com.obvolia.appservice.R, stopping at the first one missing and
 * throwing with its resource name. A binding is returned only when all five views are present and
 * the root is a LinearLayout.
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

public final class FragmentPjglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPjTv;

  @NonNull
  public final TextView allTv;

  /**
   * The only container among the bound children; the other four are TextViews.
   */
  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView wgbTv;

  @NonNull
  public final TextView ygbTv;

  private FragmentPjglBinding(@NonNull LinearLayout rootView, @NonNull TextView allPjTv,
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
  public static FragmentPjglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPjglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; when attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pjgl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPjglBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out and skips the return, with id holding the missing view's id.
    missingId: {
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

      // All five lookups have succeeded; the root cast throws if the layout root is not a
      // LinearLayout.
      return new FragmentPjglBinding((LinearLayout) rootView, allPjTv, allTv, listLl, wgbTv,
          ygbTv);
    }
    // If wgb_tv is absent, for example, the message names wgb_tv and none of the later lookups are
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
