/*
 * Turns the youtube_login_button layout into a typed holder. inflate builds the view tree, adds it
 * to the parent when asked, and hands the root to bind, which looks up the container child and
 * wraps root and child together. bind throws a NullPointerException naming the id when the child
 * is absent, and it casts the root to FrameLayout, so the layout's root must be a FrameLayout.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

/**
 * Holds the clickable container of the YouTube login button.
 */
public final class YoutubeLoginButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  private YoutubeLoginButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new root rather than the
    // parent, so bind always receives the layout's own root even when it is attached below.
    View root = inflater.inflate(R.layout.youtube_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeLoginButtonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw while id still holds the id that
    // failed; only a full success returns from inside.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new YoutubeLoginButtonBinding((FrameLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
