/*
 * Turns the youtube_square_button layout into a typed holder for its container, inner image button
 * and resume label. inflate builds the tree, adds it to the parent when asked, and hands the root
 * to bind. bind looks up the three children in order and stops at the first one that is missing,
 * reporting that id in a NullPointerException. It also casts the root to FrameLayout, so the
 * layout's root must be a FrameLayout.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

/**
 * Holds the views of the square YouTube button: its container, the inner image button and the
 * resume label.
 */
public final class YoutubeSquareButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton internalYoutubeButton;

  @NonNull
  public final TextView resumeTextView;

  private YoutubeSquareButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageButton internalYoutubeButton,
      @NonNull TextView resumeTextView) {
    this.rootView = rootView;
    this.container = container;
    this.internalYoutubeButton = internalYoutubeButton;
    this.resumeTextView = resumeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeSquareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeSquareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent, which is what bind
    // needs. The parent's layout params still apply, and the view is added by hand afterwards.
    View root = inflater.inflate(R.layout.youtube_square_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeSquareButtonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves the failing id behind. For
    // example, if the container and the image button are found but resumeTextView is not, the
    // message names resumeTextView.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.internalYoutubeButton;
      ImageButton internalYoutubeButton = ViewBindings.findChildViewById(rootView, id);
      if (internalYoutubeButton == null) {
        break missingId;
      }

      id = R.id.resumeTextView;
      TextView resumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTextView == null) {
        break missingId;
      }

      // This is reached only when all three children are non-null.
      return new YoutubeSquareButtonBinding((FrameLayout) rootView, container,
          internalYoutubeButton, resumeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
