/*
 * Holds typed references to the views of the activity_add_service_jl_list layout. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up ten required child views
 * by id. It either builds the binding through the private constructor or throws when one of them
 * is absent. getRoot returns the root LinearLayout that bind was given.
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

public final class ActivityAddServiceJlListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addService;

  @NonNull
  public final BackTitleBarView btbv;

  @NonNull
  public final TextView comJl;

  @NonNull
  public final LinearLayout fwztLl;

  @NonNull
  public final LinearLayout otherLl;

  @NonNull
  public final EditText selectThemeTv;

  @NonNull
  public final LinearLayout serviceTimeLl;

  @NonNull
  public final TextView serviceTimeTv;

  @NonNull
  public final TextView submitJl;

  @NonNull
  public final LinearLayout ztRl;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private ActivityAddServiceJlListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addService, @NonNull BackTitleBarView btbv, @NonNull TextView comJl,
      @NonNull LinearLayout fwztLl, @NonNull LinearLayout otherLl,
      @NonNull EditText selectThemeTv, @NonNull LinearLayout serviceTimeLl,
      @NonNull TextView serviceTimeTv, @NonNull TextView submitJl, @NonNull LinearLayout ztRl) {
    this.rootView = rootView;
    this.addService = addService;
    this.btbv = btbv;
    this.comJl = comJl;
    this.fwztLl = fwztLl;
    this.otherLl = otherLl;
    this.selectThemeTv = selectThemeTv;
    this.serviceTimeLl = serviceTimeLl;
    this.serviceTimeTv = serviceTimeTv;
    this.submitJl = submitJl;
    this.ztRl = ztRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddServiceJlListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddServiceJlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from it without
    // adding the view. addView then attaches the root only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_service_jl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddServiceJlListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view's id. Only
    // a run that finds all ten views reaches the return.
    missingId: {
      // Most ids are read from com.obvolia.appservice.R; only fwzt_ll uses this module's R.
      id = com.obvolia.appservice.R.id.add_service;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // variable type, so a view of another class under this id fails with ClassCastException.
      LinearLayout addService = rootView.findViewById(com.obvolia.appservice.R.id.add_service);
      if (addService == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.btbv;
      BackTitleBarView btbv = rootView.findViewById(com.obvolia.appservice.R.id.btbv);
      if (btbv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.com_jl;
      TextView comJl = rootView.findViewById(com.obvolia.appservice.R.id.com_jl);
      if (comJl == null) {
        break missingId;
      }

      id = R.id.fwzt_ll;
      LinearLayout fwztLl = rootView.findViewById(R.id.fwzt_ll);
      if (fwztLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.other_ll;
      LinearLayout otherLl = rootView.findViewById(com.obvolia.appservice.R.id.other_ll);
      if (otherLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.select_theme_tv;
      EditText selectThemeTv = rootView.findViewById(com.obvolia.appservice.R.id.select_theme_tv);
      if (selectThemeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.service_time_ll;
      LinearLayout serviceTimeLl = rootView.findViewById(com.obvolia.appservice.R.id.service_time_ll);
      if (serviceTimeLl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.service_time_tv;
      TextView serviceTimeTv = rootView.findViewById(com.obvolia.appservice.R.id.service_time_tv);
      if (serviceTimeTv == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.submit_jl;
      TextView submitJl = rootView.findViewById(com.obvolia.appservice.R.id.submit_jl);
      if (submitJl == null) {
        break missingId;
      }

      id = com.obvolia.appservice.R.id.zt_rl;
      LinearLayout ztRl = rootView.findViewById(com.obvolia.appservice.R.id.zt_rl);
      if (ztRl == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddServiceJlListBinding((LinearLayout) rootView, addService, btbv, comJl,
          fwztLl, otherLl, selectThemeTv, serviceTimeLl, serviceTimeTv, submitJl, ztRl);
    }
    // getResourceName gives the full package:id/entry name, so the message tells which required
    // view the layout lacks, for example submit_jl if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
