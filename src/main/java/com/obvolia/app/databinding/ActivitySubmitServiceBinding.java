/*
 * Binds the activity_submit_service layout, exposing a back text view, a title bar and two more
 * text views over a LinearLayout root. inflate builds the tree from the layout and passes it to
 * bind. bind checks the four views in order and throws on the first one it cannot find. Otherwise
 * it returns a binding whose fields are all non-null.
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

public final class ActivitySubmitServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvTip;

  /**
   * Called only from bind, after all four views have been found.
   */
  private ActivitySubmitServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull BackTitleBarView btbv, @NonNull TextView tvCon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.btbv = btbv;
    this.tvCon = tvCon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies only layout params; adding the view is left to
    // the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the throw sees the id of the view that was
    // not found.
    missingId: {
      id = com.obvolia.appservice.R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_con;
      TextView tvCon = rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySubmitServiceBinding((LinearLayout) rootView, backTv, btbv, tvCon, tvTip);
    }
    // Names only the first missing view in lookup order, so back_tv is reported ahead of tv_tip;
    // an unknown id makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
