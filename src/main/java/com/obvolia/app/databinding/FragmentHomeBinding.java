/*
 * Turns the fragment_home layout into a holder of typed view references. Either inflate overload
 * builds the tree from R.layout.fragment_home and passes its root to bind, and bind can also be
 * called directly on a tree built elsewhere if that tree contains all thirteen ids. bind looks the
 * views up in a fixed order, stops at the first one that is absent and throws naming that id, so
 * one call reports at most one missing view. Once every lookup succeeds, the root is cast to
 * LinearLayout and all references are stored in final fields.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor assigns each public view field once with a view that bind has already checked,
   * so a binding returned by bind never holds a null view.
   */
  @NonNull
  public final RelativeLayout rlCreatLog;

  @NonNull
  public final RelativeLayout rlGroupLog;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlPJ;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvCreat;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvJianyi;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPJ;

  @NonNull
  public final TextView tvWeixiu;

  @NonNull
  public final TextView wxbmTv;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees the arguments
   * are non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlCreatLog,
      @NonNull RelativeLayout rlGroupLog, @NonNull RelativeLayout rlMsg,
      @NonNull RelativeLayout rlPJ, @NonNull TextView tvConName, @NonNull TextView tvCreat,
      @NonNull TextView tvHistory, @NonNull TextView tvJianyi, @NonNull TextView tvList,
      @NonNull TextView tvMessage, @NonNull TextView tvPJ, @NonNull TextView tvWeixiu,
      @NonNull TextView wxbmTv) {
    this.rootView = rootView;
    this.rlCreatLog = rlCreatLog;
    this.rlGroupLog = rlGroupLog;
    this.rlMsg = rlMsg;
    this.rlPJ = rlPJ;
    this.tvConName = tvConName;
    this.tvCreat = tvCreat;
    this.tvHistory = tvHistory;
    this.tvJianyi = tvJianyi;
    this.tvList = tvList;
    this.tvMessage = tvMessage;
    this.tvPJ = tvPJ;
    this.tvWeixiu = tvWeixiu;
    this.wxbmTv = wxbmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent, and that root is what bind casts; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // view that was not found.
    missingId: {
      id = com.obvolia.appservice.R.id.rlCreatLog;
      RelativeLayout rlCreatLog = rootView.findViewById(id);
      if (rlCreatLog == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rlGroupLog;
      RelativeLayout rlGroupLog = rootView.findViewById(id);
      if (rlGroupLog == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rlMsg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.rlPJ;
      RelativeLayout rlPJ = rootView.findViewById(id);
      if (rlPJ == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvConName;
      TextView tvConName = rootView.findViewById(id);
      if (tvConName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCreat;
      TextView tvCreat = rootView.findViewById(id);
      if (tvCreat == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvJianyi;
      TextView tvJianyi = rootView.findViewById(id);
      if (tvJianyi == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvList;
      TextView tvList = rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvPJ;
      TextView tvPJ = rootView.findViewById(id);
      if (tvPJ == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvWeixiu;
      TextView tvWeixiu = rootView.findViewById(id);
      if (tvWeixiu == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.wxbm_tv;
      TextView wxbmTv = rootView.findViewById(id);
      if (wxbmTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, rlCreatLog, rlGroupLog, rlMsg, rlPJ,
          tvConName, tvCreat, tvHistory, tvJianyi, tvList, tvMessage, tvPJ, tvWeixiu, wxbmTv);
    }
    // For example, if rlMsg is absent the block exits with id still holding rlMsg's id, and
    // getResourceName turns it into the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
