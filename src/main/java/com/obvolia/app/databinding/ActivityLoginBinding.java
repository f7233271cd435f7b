/*
 * Wraps the activity_login layout: a CheckBox, two EditTexts and five TextViews are found by ID
 * under a LinearLayout root and kept in final fields. inflate produces the view tree and hands it
 * to bind, the only caller of the private constructor, so an instance exists only when all eight
 * views were found.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbXY;

  /**
   * etAccount and etPwd are EditText, so their getText returns an Editable that callers can read
   * or change.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView userXy;

  @NonNull
  public final TextView ysxy;

  /**
   * Private and reached only from bind. Parameter order must match the arguments built there,
   * since a swap between TextView parameters would still compile.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbXY,
      @NonNull EditText etAccount, @NonNull EditText etPwd, @NonNull TextView tvForget,
      @NonNull TextView tvLogin, @NonNull TextView tvRegist, @NonNull TextView userXy,
      @NonNull TextView ysxy) {
    this.rootView = rootView;
    this.cbXY = cbXY;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.userXy = userXy;
    this.ysxy = ysxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller installs getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is added at most once, by the branch below; that branch
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming the missing view. If cbXY
      // and ysxy were both absent, only cbXY would be reported because it is searched first.
      id = com.obvolia.appservice.R.id.cbXY;
      CheckBox cbXY = rootView.findViewById(id);
      if (cbXY == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvForget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvRegist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.userXy;
      TextView userXy = rootView.findViewById(id);
      if (userXy == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.ysxy;
      TextView ysxy = rootView.findViewById(id);
      if (ysxy == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view message.
      return new ActivityLoginBinding((LinearLayout) rootView, cbXY, etAccount, etPwd, tvForget,
          tvLogin, tvRegist, userXy, ysxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
