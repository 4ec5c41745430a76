/*
 * Inflates or binds a layout rooted in a CoordinatorLayout and exposes five of its children as
 * typed fields. Both inflate overloads end in bind, which finds each child by id and then either
 * builds the binding through the private constructor or throws with the name of the first missing
 * id. The one-argument inflate is the detached case of the three-argument form.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.StepIndicator;

public final class ActivityNewMatchParentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a separate object from rootView even though both are CoordinatorLayout. It is found as
   * a child by its own id, while rootView is whatever root was passed to bind.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final StepIndicator stepIndicator;

  @NonNull
  public final TextView textView;

  private ActivityNewMatchParentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FullScreenProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull StepIndicator stepIndicator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.stepIndicator = stepIndicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMatchParentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from a parent and is
    // attached nowhere, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so that layout params can be generated for the root.
    // False keeps inflate from attaching it, and the explicit addView below does that instead.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMatchParentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = 2131362395;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362706;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362792;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = 2131363097;
      StepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = 2131363227;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout, as the inflated layout supplies. Binding
      // some other view fails here with ClassCastException.
      return new ActivityNewMatchParentBinding((CoordinatorLayout) rootView, progressBar, toolbar,
          coordinatorLayout, stepIndicator, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
