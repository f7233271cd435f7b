/*
 * Wraps the item_company_view layout so callers can use its views through final fields instead of
 * repeated lookups. Inflation and binding are separate steps: either inflate overload builds the
 * view tree, then bind checks for the line, one_tv and time_tv children. The root must be a
 * LinearLayout, because bind casts it before returning the binding.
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

public final class ItemCompanyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView timeTv;

  private ItemCompanyViewBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView oneTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.line = line;
    this.oneTv = oneTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attachToParent stays false lets the inflated root get layout
    // parameters from the parent without being added twice; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_company_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that
    // failed; with one_tv and time_tv both absent, the report names one_tv.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemCompanyViewBinding((LinearLayout) rootView, line, oneTv, timeTv);
    }
    // getResourceName resolves the numeric id to its resource name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
