/*
 * Gives typed access to the views of the activity_regist layout: a back title bar, five edit
 * fields and four text views. inflate builds the tree from the layout and hands its root to bind.
 * bind finds each view by ID in a fixed order and returns a binding only when all ten are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find. The root must
 * be a RelativeLayout.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.BackTitleBarView;
import com.obvolia.app.R;

public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConName;

  @NonNull
  public final EditText etDuty;

  /**
   * Declared and looked up as TextView, not EditText, despite its prefix. A layout element that is
   * an EditText still matches, since EditText extends TextView, but only TextView methods are
   * exposed.
   */
  @NonNull
  public final TextView etHowToKnow;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Private, so a binding exists only once bind has found every view; the constructor just stores
   * them.
   */
  private ActivityRegistBinding(@NonNull RelativeLayout rootView, @NonNull BackTitleBarView btbv,
      @NonNull EditText etCode, @NonNull EditText etConName, @NonNull EditText etDuty,
      @NonNull TextView etHowToKnow, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull TextView tvCode, @NonNull TextView tvRegist, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.btbv = btbv;
    this.etCode = etCode;
    this.etConName = etConName;
    this.etDuty = etDuty;
    this.etHowToKnow = etHowToKnow;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
    this.tvRegist = tvRegist;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * Returns the RelativeLayout passed to bind, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only giving layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view not found; for
    // example, a layout lacking etDuty yields a message naming etDuty.
    int id;
    missingId: {
      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etCode;
      EditText etCode = rootView.findViewById(com.obvolia.appservice.R.id.etCode);
      if (etCode == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etConName;
      EditText etConName = rootView.findViewById(com.obvolia.appservice.R.id.etConName);
      if (etConName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etDuty;
      EditText etDuty = rootView.findViewById(com.obvolia.appservice.R.id.etDuty);
      if (etDuty == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so this lookup is typed as
      // TextView.
      id = com.obvolia.appservice.R.id.etHowToKnow;
      TextView etHowToKnow = rootView.findViewById(com.obvolia.appservice.R.id.etHowToKnow);
      if (etHowToKnow == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etName;
      EditText etName = rootView.findViewById(com.obvolia.appservice.R.id.etName);
      if (etName == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.etPhone;
      EditText etPhone = rootView.findViewById(com.obvolia.appservice.R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvCode;
      TextView tvCode = rootView.findViewById(com.obvolia.appservice.R.id.tvCode);
      if (tvCode == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.tvRegist;
      TextView tvRegist = rootView.findViewById(com.obvolia.appservice.R.id.tvRegist);
      if (tvRegist == null) {
        break missingId;
      }

      // This ID is spelled tv_see_more, in snake case, while the others here are camel case; it
      // must match the layout exactly or this lookup returns null.
      id = com.obvolia.appservice.R.id.tv_see_more;
      TextView tvSeeMore = rootView.findViewById(com.obvolia.appservice.R.id.tv_see_more);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityRegistBinding((RelativeLayout) rootView, btbv, etCode, etConName, etDuty,
          etHowToKnow, etName, etPhone, tvCode, tvRegist, tvSeeMore);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
