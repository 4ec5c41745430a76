/*
 * Holds typed references to one inflated form layout: header and footer texts, comment and email
 * inputs with their own TextInputLayouts, a rating bar, two buttons, an error text, a scroll
 * container and a progress overlay. inflate loads the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind looks up each child in a fixed order and either builds the
 * holder or throws naming the first absent id. The root must be a CoordinatorLayout, which is
 * checked only by the cast at the end of bind.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * The input and commentLayout are distinct views found under separate ids; both must be present
   * for bind to succeed.
   */
  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so every instance comes from bind, which passes only views that were found.
   */
  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView headerText,
      @NonNull TextInputEditText commentInput, @NonNull TextInputLayout commentLayout,
      @NonNull Button submitButton, @NonNull NestedScrollView scrollView,
      @NonNull FullScreenProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull Button secondaryButton, @NonNull TextView errorText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.secondaryButton = secondaryButton;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  /**
   * Returns the root handed to bind, already typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it while attachment
    // stays off; when attachToParent is true, parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(2131558433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If the header text is found but the comment input is missing, execution breaks out with id
      // still set to the comment input's id, and that name is the one reported.
      id = 2131362445;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362476;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = 2131362477;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = 2131362626;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362716;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362889;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131363067;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131363068;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = 2131363128;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131363295;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131363296;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes only after all twelve lookups, so a root of another type
      // can pass every lookup and then fail here with ClassCastException.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, headerText, commentInput,
          commentLayout, submitButton, scrollView, progressBar, ratingBar, emailInput, emailLayout,
          secondaryButton, errorText, footerText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message, resolved against the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
