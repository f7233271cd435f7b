/*
 * Holds the views of the item_select_bx_sb layout: a LinearLayout root with three TextViews and an
 * ImageView. Both inflate forms end in bind, which finds every child by id in a fixed order. It
 * throws NullPointerException naming the first one it cannot find, so a returned binding always
 * has all fields set.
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

import com.obvolia.app.R;

public final class ItemSelectBxSbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comTv;

  @NonNull
  public final TextView customTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView tvShowXhBh;

  private ItemSelectBxSbBinding(@NonNull LinearLayout rootView, @NonNull TextView comTv,
      @NonNull TextView customTv, @NonNull ImageView imageIv, @NonNull TextView tvShowXhBh) {
    this.rootView = rootView;
    this.comTv = comTv;
    this.customTv = customTv;
    this.imageIv = imageIv;
    this.tvShowXhBh = tvShowXhBh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBxSbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBxSbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root. Attaching is done by addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_bx_sb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBxSbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.com_tv;
      TextView comTv = rootView.findViewById(id);
      if (comTv == null) {
        break missingId;
      }

      id = R.id.custom_tv;
      TextView customTv = rootView.findViewById(id);
      if (customTv == null) {
        break missingId;
      }

      // image_iv and tv_show_xh_bh come from the appservice module's R class, so the layout must
      // use the ids those constants hold.
      id = com.obvolia.appservice.R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemSelectBxSbBinding((LinearLayout) rootView, comTv, customTv, imageIv,
          tvShowXhBh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
