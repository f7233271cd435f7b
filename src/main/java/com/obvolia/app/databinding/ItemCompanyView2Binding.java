/*
 * Gives typed access to the three child views of the item_company_view2 layout. Both inflate
 * overloads create the layout and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind looks up each child by id and builds the binding only if all three are
 * found. The fields are fixed at construction, and getRoot returns the same root that bind
 * received.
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

public final class ItemCompanyView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView timeTv;

  private ItemCompanyView2Binding(@NonNull LinearLayout rootView, @NonNull View line,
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
  public static ItemCompanyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; when
    // attachToParent is true the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_company_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyView2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new ItemCompanyView2Binding((LinearLayout) rootView, line, oneTv, timeTv);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
