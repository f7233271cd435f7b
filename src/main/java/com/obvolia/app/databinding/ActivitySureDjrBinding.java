/*
 * Wraps the activity_sure_djr layout, exposing its title bar, two LinearLayouts and two text views
 * as typed fields. inflate turns the layout into a view tree and passes the root to bind. bind
 * looks up the five children in a fixed order and stops at the first one that is missing. A
 * successful bind returns a holder whose fields are final; a failed bind throws
 * NullPointerException naming that id.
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

public final class ActivitySureDjrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final LinearLayout djrLl;

  @NonNull
  public final TextView djrTv;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView sureAdd;

  private ActivitySureDjrBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull LinearLayout djrLl, @NonNull TextView djrTv, @NonNull LinearLayout listLl,
      @NonNull TextView sureAdd) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.djrLl = djrLl;
    this.djrTv = djrTv;
    this.listLl = listLl;
    this.sureAdd = sureAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureDjrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureDjrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params without attaching
    // it; the addView below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sure_djr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureDjrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run btbv, djr_ll, djr_tv, list_ll, sure_add in that order; if btbv and djr_ll are
    // present but djr_tv is absent, the third break leaves id at djr_tv and the remaining lookups
    // never run.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.djr_ll;
      LinearLayout djrLl = rootView.findViewById(id);
      if (djrLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.djr_tv;
      TextView djrTv = rootView.findViewById(id);
      if (djrTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.list_ll;
      LinearLayout listLl = rootView.findViewById(id);
      if (listLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sure_add;
      TextView sureAdd = rootView.findViewById(id);
      if (sureAdd == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new ActivitySureDjrBinding((LinearLayout) rootView, btbv, djrLl, djrTv, listLl,
          sureAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
