/*
 * Binds activity_xcjl_list, exposing its title bar, tag flow layout, list, refresh layout, select
 * title bar, empty view and an included header as typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up seven ids in order and throws a NullPointerException at
 * the first one it does not find. The header is the only child kept as a nested
 * ItemXcjllistBinding rather than a raw view, so its own children are reached through headerLl.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.EmptyView;
import com.caltezo.view.titlebar.TitleBarSelectView;
import com.obvolia.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityXcjlListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  /**
   * Nested binding for the view found at header_ll, built in bind from that view.
   */
  @NonNull
  public final ItemXcjllistBinding headerLl;

  @NonNull
  public final TagFlowLayout lxRl;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarSelectView tbsBar;

  @NonNull
  public final EmptyView vEmpty;

  private ActivityXcjlListBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull ItemXcjllistBinding headerLl, @NonNull TagFlowLayout lxRl,
      @NonNull RecyclerView rvPerson, @NonNull SmartRefreshLayout srl,
      @NonNull TitleBarSelectView tbsBar, @NonNull EmptyView vEmpty) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.headerLl = headerLl;
    this.lxRl = lxRl;
    this.rvPerson = rvPerson;
    this.srl = srl;
    this.tbsBar = tbsBar;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXcjlListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXcjlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false takes layout params from the parent
    // and leaves the actual attaching to addView.
    View root = inflater.inflate(R.layout.activity_xcjl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXcjlListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.header_ll;
      // Fetched as a plain View because only its null check happens here; the typed children come
      // from the nested bind below.
      View headerLl = rootView.findViewById(id);
      if (headerLl == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemXcjllistBinding.bind always receives the view found
      // at header_ll.
      ItemXcjllistBinding binding_headerLl = ItemXcjllistBinding.bind(headerLl);

      id = com.obvolia.appservice.R.id.lx_rl;
      TagFlowLayout lxRl = rootView.findViewById(id);
      if (lxRl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rvPerson;
      RecyclerView rvPerson = rootView.findViewById(id);
      if (rvPerson == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tbsBar;
      TitleBarSelectView tbsBar = rootView.findViewById(id);
      if (tbsBar == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.vEmpty;
      EmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      return new ActivityXcjlListBinding((LinearLayout) rootView, btbv, binding_headerLl, lxRl,
          rvPerson, srl, tbsBar, vEmpty);
    }
    // Only a break reaches here; if the header and lx_rl resolve but rvPerson does not, id still
    // holds rvPerson's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
