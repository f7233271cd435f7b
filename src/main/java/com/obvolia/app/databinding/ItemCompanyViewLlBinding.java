/*
 * Binds the item_company_view_ll layout, whose root LinearLayout holds twelve child views looked
 * up by id. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing view to bind. bind checks every child in a fixed sequence and fails on the first one it
 * cannot find, so a returned binding has every field non-null. The fields are final, so views
 * added or replaced later are not reflected in the binding.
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

public final class ItemCompanyViewLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fourLine;

  @NonNull
  public final TextView fourTimeTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final View line;

  @NonNull
  public final View oneLine;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView threeTimeTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View twoLine;

  @NonNull
  public final TextView twoTimeTv;

  @NonNull
  public final TextView twoTv;

  /**
   * Private, so every instance comes from bind after all twelve lookups have passed.
   */
  private ItemCompanyViewLlBinding(@NonNull LinearLayout rootView, @NonNull View fourLine,
      @NonNull TextView fourTimeTv, @NonNull TextView fourTv, @NonNull View line,
      @NonNull View oneLine, @NonNull TextView oneTv, @NonNull TextView threeTimeTv,
      @NonNull TextView threeTv, @NonNull TextView timeTv, @NonNull View twoLine,
      @NonNull TextView twoTimeTv, @NonNull TextView twoTv) {
    this.rootView = rootView;
    this.fourLine = fourLine;
    this.fourTimeTv = fourTimeTv;
    this.fourTv = fourTv;
    this.line = line;
    this.oneLine = oneLine;
    this.oneTv = oneTv;
    this.threeTimeTv = threeTimeTv;
    this.threeTv = threeTv;
    this.timeTv = timeTv;
    this.twoLine = twoLine;
    this.twoTimeTv = twoTimeTv;
    this.twoTv = twoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyViewLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyViewLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand
    // instead, and when that happens parent must be non-null.
    View root = inflater.inflate(R.layout.item_company_view_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyViewLlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of field name, which decides which id is reported when
    // more than one view is missing; if four_tv and two_tv are both absent, the first break
    // happens at four_tv and that is the id named.
    missingId: {
      id = R.id.four_line;
      View fourLine = rootView.findViewById(id);
      if (fourLine == null) {
        break missingId;
      }

      id = R.id.four_time_tv;
      TextView fourTimeTv = rootView.findViewById(id);
      if (fourTimeTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one_line;
      View oneLine = rootView.findViewById(id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.three_time_tv;
      TextView threeTimeTv = rootView.findViewById(id);
      if (threeTimeTv == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      // Unlike the other ids here, time_tv is taken from the com.obvolia.appservice resource
      // class, so the layout's view must carry the id defined there.
      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.two_line;
      View twoLine = rootView.findViewById(id);
      if (twoLine == null) {
        break missingId;
      }

      id = R.id.two_time_tv;
      TextView twoTimeTv = rootView.findViewById(id);
      if (twoTimeTv == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed; a root of another type
      // passes every check and then fails here with a ClassCastException.
      return new ItemCompanyViewLlBinding((LinearLayout) rootView, fourLine, fourTimeTv, fourTv,
          line, oneLine, oneTv, threeTimeTv, threeTv, timeTv, twoLine, twoTimeTv, twoTv);
    }
    // Reached only through a break, when id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
