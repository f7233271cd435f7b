/*
 * Binds the item_bx_success layout: inflate creates the tree, and bind fetches its three TextViews
 * by id in order, throws with the name of the first one absent, and then casts the root to
 * LinearLayout.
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

/**
 * Holds the three text views of R.layout.item_bx_success. All ids here come from com.obvolia.app.R.
 */
public final class ItemBxSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFzr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCall;

  /**
   * Private; instances come only from bind, after all three views have been found.
   */
  private ItemBxSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFzr,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneCall) {
    this.rootView = rootView;
    this.tvFzr = tvFzr;
    this.tvPhone = tvPhone;
    this.tvPhoneCall = tvPhoneCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here: the root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBxSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_bx_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBxSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out and skips the return, leaving id at the missing view.
    missingId: {
      id = R.id.tv_fzr;
      TextView tvFzr = rootView.findViewById(id);
      if (tvFzr == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_call;
      TextView tvPhoneCall = rootView.findViewById(id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      // All three lookups have succeeded; the cast fails if the layout root is not a LinearLayout.
      return new ItemBxSuccessBinding((LinearLayout) rootView, tvFzr, tvPhone, tvPhoneCall);
    }
    // If tv_phone is absent, for example, tv_phone_call is never looked up and the message names
    // tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
