/*
 * Binds the activity_info layout to its LinearLayout root and eighteen typed children: a
 * BackTitleBarView, a CircleImageView, seven LinearLayouts, five TextViews and four EditTexts.
 * inflate builds the tree and passes the root to bind. bind looks the children up one by one,
 * stops at the first id not found and throws with that id's name, and otherwise constructs the
 * binding. The lookups draw ids from two generated R classes, so each view in the layout must
 * carry the id that its lookup reads.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

/**
 * Any instance has passed every lookup in bind, so none of its view fields is null.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llBuMen;

  @NonNull
  public final LinearLayout llConAddress;

  @NonNull
  public final LinearLayout llConName;

  @NonNull
  public final LinearLayout llDuty;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvBuMen;

  @NonNull
  public final TextView tvConAddress;

  @NonNull
  public final TextView tvConName;

  /**
   * Declared as EditText although named with the tv prefix, as are tvLive, tvRemark and
   * tvUserName; the layout must put an EditText, or a subclass of it, at each of these ids.
   */
  @NonNull
  public final EditText tvDuty;

  @NonNull
  public final EditText tvLive;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText tvUserName;

  /**
   * Private; only bind calls it, after all eighteen lookups have succeeded.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llBuMen,
      @NonNull LinearLayout llConAddress, @NonNull LinearLayout llConName,
      @NonNull LinearLayout llDuty, @NonNull LinearLayout llHead, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull TextView tvBuMen, @NonNull TextView tvConAddress,
      @NonNull TextView tvConName, @NonNull EditText tvDuty, @NonNull EditText tvLive,
      @NonNull TextView tvPhone, @NonNull EditText tvRemark, @NonNull TextView tvSave,
      @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.civHead = civHead;
    this.llBuMen = llBuMen;
    this.llConAddress = llConAddress;
    this.llConName = llConName;
    this.llDuty = llDuty;
    this.llHead = llHead;
    this.llName = llName;
    this.llPhone = llPhone;
    this.tvBuMen = tvBuMen;
    this.tvConAddress = tvConAddress;
    this.tvConName = tvConName;
    this.tvDuty = tvDuty;
    this.tvLive = tvLive;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the layout root, not the parent, and
    // that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.civHead;
      // A view with this id that is not a CircleImageView throws ClassCastException on assignment
      // instead of reaching the null check.
      CircleImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      // The ll ids come from com.obvolia.app.R while the others come from com.obvolia.appservice.R.
      // Each id must still match the one the layout uses, whichever class defines it.
      id = R.id.llBuMen;
      LinearLayout llBuMen = rootView.findViewById(id);
      if (llBuMen == null) {
        break missingId;
      }

      id = R.id.llConAddress;
      LinearLayout llConAddress = rootView.findViewById(id);
      if (llConAddress == null) {
        break missingId;
      }

      id = R.id.llConName;
      LinearLayout llConName = rootView.findViewById(id);
      if (llConName == null) {
        break missingId;
      }

      id = R.id.llDuty;
      LinearLayout llDuty = rootView.findViewById(id);
      if (llDuty == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvBuMen;
      TextView tvBuMen = rootView.findViewById(id);
      if (tvBuMen == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvConAddress;
      TextView tvConAddress = rootView.findViewById(id);
      if (tvConAddress == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvConName;
      TextView tvConName = rootView.findViewById(id);
      if (tvConName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvDuty;
      EditText tvDuty = rootView.findViewById(id);
      if (tvDuty == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvLive;
      EditText tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvRemark;
      EditText tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvUserName;
      EditText tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of activity_info is not a
      // LinearLayout; it runs only after every child was found.
      return new ActivityInfoBinding((LinearLayout) rootView, btbv, civHead, llBuMen, llConAddress,
          llConName, llDuty, llHead, llName, llPhone, tvBuMen, tvConAddress, tvConName, tvDuty,
          tvLive, tvPhone, tvRemark, tvSave, tvUserName);
    }
    // Example: if btbv and civHead are found but llBuMen is not, id holds R.id.llBuMen, and
    // getResourceName renders it as a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Also thrown from inflate, so a missing view fails when the binding is created rather than on
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
