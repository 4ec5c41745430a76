/*
 * Binds the fragment_start_trial layout, exposing its title, message, button, image and a
 * FullScreenProgressBar as final fields. Callers either inflate the layout, with or without a
 * parent, or bind a tree that already exists. Both routes end in bind, which finds the five
 * children in order and throws with the name of the first missing ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class FragmentStartTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView image;

  /**
   * Reached only from bind, with five views it has checked for null.
   */
  private FragmentStartTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull FullScreenProgressBar progressBar,
      @NonNull Button button, @NonNull TextView messageText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.button = button;
    this.messageText = messageText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentStartTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentStartTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree below rootView; the view under progress_bar must be a FullScreenProgressBar,
   * since the found view is assigned to that type.
   */
  @NonNull
  public static FragmentStartTrialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after this block turns
    // into a name.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws.
      return new FragmentStartTrialBinding((ConstraintLayout) rootView, titleText, progressBar,
          button, messageText, image);
    }
    // If image were the only missing child, the first four lookups pass, id becomes R.id.image and
    // the exception message ends with the name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
