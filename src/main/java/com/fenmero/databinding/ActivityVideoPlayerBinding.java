/*
 * Binds a video player screen: a CoordinatorLayout root with one ExoPlayer PlayerView, exposed as
 * playerView. The single-argument inflate delegates to the three-argument one with no parent and
 * no attaching. That one inflates the layout and hands the root to bind, which returns the binding
 * or throws naming the missing view.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PlayerView playerView;

  private ActivityVideoPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558455, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the ID that was not found.
    missingId: {
      id = 2131362836;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((CoordinatorLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so a missing PlayerView is reported by name
    // rather than by raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
