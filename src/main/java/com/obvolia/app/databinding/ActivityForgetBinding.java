/*
 * Binds the activity_forget layout to seven typed views: four text inputs, a code control, a
 * submit control and a title bar. inflate() inflates the layout and passes the root to bind().
 * bind() confirms each child exists before constructing the binding, so callers get either a fully
 * filled object or an exception naming the missing view.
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
import com.obvolia.app.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private and is called only by bind() after every view has passed its null
   * check. The fields are final and assigned once here.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPwd1,
      @NonNull EditText etPwd2, @NonNull TextView tvCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    // Passing true together with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, reported if that view is missing.
    int id;
    // Each child is searched in declaration order, and the first missing one ends the block. For
    // example, if etPwd2 is absent, tvCode and tvSubmit are not checked, and the message names
    // etPwd2.
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(id);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etPwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etPwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the layout's root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityForgetBinding((LinearLayout) rootView, btbv, etAccount, etCode, etPwd1,
          etPwd2, tvCode, tvSubmit);
    }
    // This is reached only by a break. getResourceName renders the failing ID as package:type/name
    // and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
