/*
 * Binds the item_kfbs_group layout, a LinearLayout root with a CircleImageView, an ImageView and
 * two TextViews. Both inflate overloads pass the root to bind. bind resolves the four children in
 * order and constructs a binding that does not change. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltezo.view.CircleImageView;
import com.obvolia.app.R;

public final class ItemKfbsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are assigned once from bind and are never null.
   */
  @NonNull
  public final CircleImageView civCon;

  /**
   * Typed as ImageView, so the view under ivState may be an ImageView or any subclass.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvConName;

  @NonNull
  public final TextView tvCount;

  private ItemKfbsGroupBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civCon,
      @NonNull ImageView ivState, @NonNull TextView tvConName, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.civCon = civCon;
    this.ivState = ivState;
    this.tvConName = tvConName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKfbsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no parent layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKfbsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the LinearLayout itself and not the parent that an
    // attaching inflate returns.
    View root = inflater.inflate(R.layout.item_kfbs_group, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKfbsGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // civCon must be a CircleImageView, because the inferred lookup type turns a view of another
      // class into a ClassCastException. Lookup order decides the message: if civCon and tvCount
      // are both absent, the exception names civCon.
      id = R.id.civCon;
      CircleImageView civCon = rootView.findViewById(id);
      if (civCon == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // tvConName is the only id here taken from com.obvolia.appservice.R.
      id = com.obvolia.appservice.R.id.tvConName;
      TextView tvConName = rootView.findViewById(id);
      if (tvConName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new ItemKfbsGroupBinding((LinearLayout) rootView, civCon, ivState, tvConName, tvCount);
    }
    // Reached only through a break. The numeric value in id is turned into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
