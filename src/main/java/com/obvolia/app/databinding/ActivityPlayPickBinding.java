/*
 * Binds the activity_play_pick layout. Its root RelativeLayout is itself exposed as activityPlay,
 * and the SmartPickVideo player is its one looked-up child. inflate builds the tree, and bind
 * either returns the binding or throws a NullPointerException naming video_player when that view
 * is absent.
 */
package com.obvolia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvolia.app.R;
import com.obvolia.app.view.SmartPickVideo;

public final class ActivityPlayPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityPlay;

  @NonNull
  public final SmartPickVideo videoPlayer;

  private ActivityPlayPickBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlay, @NonNull SmartPickVideo videoPlayer) {
    this.rootView = rootView;
    this.activityPlay = activityPlay;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is always this layout's. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_play_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayPickBinding bind(@NonNull View rootView) {
    // The root view itself is the activityPlay layout.
    RelativeLayout activityPlay = (RelativeLayout) rootView;

    // The cast above runs before this block, so a root of another type fails with
    // ClassCastException before any lookup.
    int id;
    missingId: {
      // This ID is taken from com.obvolia.app.R and is set before the lookup, so a failure names
      // video_player.
      id = R.id.video_player;
      SmartPickVideo videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // rootView and activityPlay are the same object, so getRoot() and the activityPlay field
      // refer to one view.
      return new ActivityPlayPickBinding((RelativeLayout) rootView, activityPlay, videoPlayer);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
