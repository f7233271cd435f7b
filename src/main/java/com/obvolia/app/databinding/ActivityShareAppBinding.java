/*
 * Binds the activity_share_app layout, exposing a title bar, a circular head image, an image view,
 * two LinearLayout containers and two text views over a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up each of the seven required views in order and
 * throws with the name of the first one it cannot find. Otherwise it returns a binding whose
 * fields are all non-null and belong to one view tree.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ewmIv;

  @NonNull
  public final LinearLayout llQrAll;

  @NonNull
  public final TextView savePic;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull CircleImageView civHead, @NonNull ImageView ewmIv, @NonNull LinearLayout llQrAll,
      @NonNull TextView savePic, @NonNull LinearLayout shareLl, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.civHead = civHead;
    this.ewmIv = ewmIv;
    this.llQrAll = llQrAll;
    this.savePic = savePic;
    this.shareLl = shareLl;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params suited to parent,
    // while attaching stays manual.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the throw below, so at most one missing view is ever reported
    // per call.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.civHead;
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ewm_iv;
      ImageView ewmIv = rootView.findViewById(id);
      if (ewmIv == null) {
        break missingId;
      }

      // Only this id comes from the module's own R class; the rest come from
      // com.obvolia.appservice.R. The lookup matches by integer value alone.
      id = R.id.ll_qr_all;
      LinearLayout llQrAll = rootView.findViewById(id);
      if (llQrAll == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.save_pic;
      TextView savePic = rootView.findViewById(id);
      if (savePic == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new ActivityShareAppBinding((LinearLayout) rootView, btbv, civHead, ewmIv, llQrAll,
          savePic, shareLl, tvUserName);
    }
    // Reports the first missing view in lookup order, for example civHead ahead of tvUserName if
    // both are absent; an id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
