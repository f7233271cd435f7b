/*
 * Binds the actvity_qd layout: a LinearLayout root and twelve children of mixed types, including a
 * MeasureGridView, a RelativeLayout, an ImageView and several TextViews and LinearLayouts. inflate
 * inflates the layout and hands the root to bind, which looks up each child in a fixed order. Only
 * if every lookup succeeds is an instance built; otherwise bind throws NullPointerException naming
 * the first missing id. The final fields keep these same views for the life of the binding.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.MeasureGridView;
import com.obvolia.app.R;

public final class ActvityQdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView getLoaclTv;

  @NonNull
  public final MeasureGridView imgGv;

  @NonNull
  public final TextView localDk;

  @NonNull
  public final ImageView localIv;

  @NonNull
  public final LinearLayout localLl;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView photoDk;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final RelativeLayout showLocationRl;

  @NonNull
  public final TextView showLocationTv;

  @NonNull
  public final TextView sureImgDk;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * in.
   */
  private ActvityQdBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull TextView getLoaclTv, @NonNull MeasureGridView imgGv, @NonNull TextView localDk,
      @NonNull ImageView localIv, @NonNull LinearLayout localLl, @NonNull TextView locationTv,
      @NonNull TextView photoDk, @NonNull LinearLayout photoLl, @NonNull RelativeLayout showLocationRl,
      @NonNull TextView showLocationTv, @NonNull TextView sureImgDk) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.getLoaclTv = getLoaclTv;
    this.imgGv = imgGv;
    this.localDk = localDk;
    this.localIv = localIv;
    this.localLl = localLl;
    this.locationTv = locationTv;
    this.photoDk = photoDk;
    this.photoLl = photoLl;
    this.showLocationRl = showLocationRl;
    this.showLocationTv = showLocationTv;
    this.sureImgDk = sureImgDk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityQdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; a non-null parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.actvity_qd, parent, false);
    // Attaching by hand here, rather than inside the inflater, leaves the same root to pass to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityQdBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Each null result breaks out at once, so the children after a missing one are never looked
      // up.
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.get_loacl_tv;
      TextView getLoaclTv = rootView.findViewById(id);
      if (getLoaclTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.img_gv;
      // The field type is MeasureGridView, so a view with this id of any other class throws
      // ClassCastException on assignment instead of yielding null.
      MeasureGridView imgGv = rootView.findViewById(id);
      if (imgGv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.local_dk;
      TextView localDk = rootView.findViewById(id);
      if (localDk == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.local_iv;
      ImageView localIv = rootView.findViewById(id);
      if (localIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.local_ll;
      LinearLayout localLl = rootView.findViewById(id);
      if (localLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.location_tv;
      TextView locationTv = rootView.findViewById(id);
      if (locationTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.photo_dk;
      TextView photoDk = rootView.findViewById(id);
      if (photoDk == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.photo_ll;
      LinearLayout photoLl = rootView.findViewById(id);
      if (photoLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.show_location_rl;
      // Typed as RelativeLayout, unlike the LinearLayout containers around it; the view in the
      // layout must be a RelativeLayout for the assignment to succeed.
      RelativeLayout showLocationRl = rootView.findViewById(id);
      if (showLocationRl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.show_location_tv;
      TextView showLocationTv = rootView.findViewById(id);
      if (showLocationTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.sure_img_dk;
      TextView sureImgDk = rootView.findViewById(id);
      if (sureImgDk == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException. Several TextView
      // parameters sit next to one another, so the argument order has to match the constructor
      // exactly; a swap would compile and bind the wrong views.
      return new ActvityQdBinding((LinearLayout) rootView, btbv, getLoaclTv, imgGv, localDk,
          localIv, localLl, locationTv, photoDk, photoLl, showLocationRl, showLocationTv,
          sureImgDk);
    }
    // getResourceName produces the full "package:type/entry" name used in the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
