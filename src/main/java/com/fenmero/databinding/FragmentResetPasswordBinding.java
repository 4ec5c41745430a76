/*
 * Binds the views of one layout, including a text input with its layout, a button, a divider and a
 * FullScreenProgressBar, to final fields. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up all nine views by id in a fixed order and throws on the first
 * one that is absent, so a returned binding has every field set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button confirmButton;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText login;

  @NonNull
  public final TextInputLayout loginInputLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * The custom type is enforced by the cast in bind's lookup, just like the platform types.
   */
  @NonNull
  public final FullScreenProgressBar progressBar;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull Button confirmButton, @NonNull View divider,
      @NonNull TextView titleText, @NonNull TextInputEditText login,
      @NonNull TextInputLayout loginInputLayout, @NonNull TextView descriptionText,
      @NonNull TextView footerText, @NonNull FullScreenProgressBar progressBar) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.titleText = titleText;
    this.login = login;
    this.loginInputLayout = loginInputLayout;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container; because
   * attachToParent is false, the null parent never reaches addView.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attachment, if asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(2131558533, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with all nine views under the expected ids and classes;
   * otherwise it throws and returns nothing.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so if this first one fails the message names the icon's id.
      id = 2131362075;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362110;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362111;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // FragmentNewMatchSportBinding looks up its titleText under this same id.
      id = 2131362182;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // login and loginInputLayout are found separately by their own ids; the binding does not
      // check how they are nested.
      id = 2131362239;
      TextInputEditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = 2131362240;
      TextInputLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      id = 2131362241;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362791;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All nine lookups succeeded; only now is the root cast, so a wrongly typed root surfaces
      // here as ClassCastException.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, iconImage,
          confirmButton, divider, titleText, login, loginInputLayout, descriptionText, footerText,
          progressBar);
    }
    // Turns the failing id into its resource name for the exception text; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
