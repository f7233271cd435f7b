/*
 * Binds the item_company_detail_view layout: inflate creates the tree, and bind fetches three
 * TextViews by id in order, stops at the first absent one and throws with its resource name. A
 * binding is built only when all three views exist and the root is a LinearLayout.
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

public final class ItemCompanyDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lxrTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvShowXhBh;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemCompanyDetailViewBinding(@NonNull LinearLayout rootView, @NonNull TextView lxrTv,
      @NonNull TextView nameTv, @NonNull TextView tvShowXhBh) {
    this.rootView = rootView;
    this.lxrTv = lxrTv;
    this.nameTv = nameTv;
    this.tvShowXhBh = tvShowXhBh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; when attachToParent is true,
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDetailViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labeled block and skips the return, with id set to the missing
    // view.
    missingId: {
      // lxr_tv is taken from com.obvolia.app.R, while the other two come from
      // com.obvolia.appservice.R. Each must match the id used in the layout or its lookup returns
      // null.
      id = R.id.lxr_tv;
      TextView lxrTv = rootView.findViewById(id);
      if (lxrTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tv_show_xh_bh;
      TextView tvShowXhBh = rootView.findViewById(id);
      if (tvShowXhBh == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the cast requires a LinearLayout root.
      return new ItemCompanyDetailViewBinding((LinearLayout) rootView, lxrTv, nameTv, tvShowXhBh);
    }
    // For example, a missing name_tv yields a message naming name_tv from
    // com.obvolia.appservice.R, and tv_show_xh_bh is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
