/*
 * Wraps the dialog_userrole_view layout, a LinearLayout root with one RecyclerView child. inflate
 * inflates the layout and passes it to bind, which finds that child or throws NullPointerException
 * naming it.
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

import com.obvolia.app.R;

public final class DialogUserroleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRole;

  private DialogUserroleViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRole) {
    this.rootView = rootView;
    this.rvRole = rvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserroleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserroleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_userrole_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserroleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from com.obvolia.app.R, the same class that supplies the layout id.
      id = R.id.rvRole;
      RecyclerView rvRole = rootView.findViewById(id);
      if (rvRole == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogUserroleViewBinding((LinearLayout) rootView, rvRole);
    }
    // Reached only when rvRole is not found, so the message always names rvRole's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
