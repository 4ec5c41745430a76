/*
 * Binds the login layout's views by id into final fields, so callers hold typed references. Both
 * inflate overloads end in bind, which looks the eleven required views up in the order the fields
 * are declared and stops at the first one absent. That view's id is turned into its resource name
 * for the thrown exception, so a returned binding has every field set.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the email login screen: the two fields with their input layouts, the login
 * button, the social sign-in buttons and the help and sign-up links.
 */
public final class ActivityEmailLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout to match the cast in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backImage;

  @NonNull
  public final ImageButton logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * Each input layout and each edit text has its own id and its own lookup, so both must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout emailInput;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final FullScreenProgressBar progressBar;

  /**
   * Private; bind calls it only after all eleven lookups return non-null views.
   */
  private ActivityEmailLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backImage, @NonNull ImageButton logoImage, @NonNull TextView titleText,
      @NonNull TextInputLayout emailInput, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout passwordInput, @NonNull TextInputEditText passwordEditText,
      @NonNull Button loginButton, @NonNull TextView helpText, @NonNull TextView signUpText,
      @NonNull FullScreenProgressBar progressBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.emailEditText = emailEditText;
    this.passwordInput = passwordInput;
    this.passwordEditText = passwordEditText;
    this.loginButton = loginButton;
    this.helpText = helpText;
    this.signUpText = signUpText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies layout parameters for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here; the parent only supplies layout parameters, and
    // attaching happens in addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailLoginBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Each lookup sets id before searching and breaks out on null, leaving id at the failing
    // lookup; later lookups are not run.
    missingId: {
      id = R.id.backImage;
      ImageButton backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageButton logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      // The generic lookup casts its result to the declared type at this assignment, so a view of
      // another type under this id throws ClassCastException instead of breaking out.
      TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.signUpText;
      TextView signUpText = ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityEmailLoginBinding((CoordinatorLayout) rootView, backImage, logoImage,
          titleText, emailInput, emailEditText, passwordInput, passwordEditText, loginButton,
          helpText, signUpText, progressBar);
    }
    // If, say, passwordInput is absent, the first five lookups pass, id stays at
    // R.id.passwordInput, and the message ends with that id's package:id/passwordInput name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
