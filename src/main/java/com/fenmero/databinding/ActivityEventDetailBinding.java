/*
 * Binds an event screen's views by id into final fields, so callers hold typed references. Both
 * inflate overloads end in bind, which looks up the ten required views in declaration order,
 * breaks at the first one absent and throws naming it. Only when all ten are found does it build
 * the binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

/**
 * Holds the views of an event's screen: its header, the access state and request button, and the
 * container that takes the courts and matches pager.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView userAccessState;

  @NonNull
  public final TextView limitedAccessText;

  @NonNull
  public final Button requestAccessButton;

  /**
   * Bound as a FrameLayout; this binding holds no reference to anything later placed inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FullScreenProgressBar progressBar;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityEventDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton backButton, @NonNull TextView titleText, @NonNull TextView locationText,
      @NonNull TextView descriptionText, @NonNull TextView userAccessState,
      @NonNull TextView limitedAccessText, @NonNull Button requestAccessButton,
      @NonNull FrameLayout fragmentContainer, @NonNull FullScreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.locationText = locationText;
    this.descriptionText = descriptionText;
    this.userAccessState = userAccessState;
    this.limitedAccessText = limitedAccessText;
    this.requestAccessButton = requestAccessButton;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent supplies the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so the parent only supplies layout parameters; addView
    // below attaches the root and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each lookup sets id before searching and breaks on null; lookups after a failure are not
    // run.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.userAccessState;
      TextView userAccessState = ViewBindings.findChildViewById(rootView, id);
      if (userAccessState == null) {
        break missingId;
      }

      id = R.id.limitedAccessText;
      TextView limitedAccessText = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessText == null) {
        break missingId;
      }

      id = R.id.requestAccessButton;
      Button requestAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (requestAccessButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The generic lookup casts to FrameLayout at this assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityEventDetailBinding((CoordinatorLayout) rootView, toolbar, backButton,
          titleText, locationText, descriptionText, userAccessState, limitedAccessText,
          requestAccessButton, fragmentContainer, progressBar);
    }
    // If requestAccessButton is absent, for example, the seven lookups before it pass, id stays at
    // R.id.requestAccessButton, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
