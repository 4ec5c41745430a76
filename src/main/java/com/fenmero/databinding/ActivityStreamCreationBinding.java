/*
 * Collects the views of one inflated layout into a single object whose public final fields hold
 * them. inflate builds the tree from a fixed layout resource, optionally adds it to a parent, then
 * passes the root to bind. bind looks up 22 required views by id in a fixed order and throws at
 * the first absent one, so a returned binding never holds null. The container field is not looked
 * up: it is the root itself, so container and getRoot refer to the same object. Several fields are
 * app view classes, such as the login buttons; bind only finds and casts them.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.ChangeFacebookStreamTargetView;
import com.fenmero.rankedin.common.views.FacebookLoginButton;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.YoutubeLoginButton;

/**
 * Instances come only from bind through the private constructor, and every field is final, so the
 * views stay the same once bound.
 */
public final class ActivityStreamCreationBinding implements ViewBinding {
  /**
   * The same object as container; this copy is private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView logoImage;

  /**
   * Like the other app view fields, this must be an instance of its declared class; bind casts the
   * found view to it.
   */
  @NonNull
  public final ChangeFacebookStreamTargetView facebookTargetView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final FacebookLoginButton facebookLoginButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Group formGroup;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Not a child view but the root itself, cast in bind, so it always equals getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView infoIcon;

  /**
   * nameInput and descriptionInput are Material text inputs; nameLayout and descriptionLayout hold
   * their TextInputLayout views under separate ids.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText descriptionInput;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final YoutubeLoginButton youtubeLoginButton;

  /**
   * Arguments are matched by position, and several share a type (five ImageViews, four TextViews),
   * so swapping two of them would still compile but store the wrong views.
   */
  private ActivityStreamCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView logoImage, @NonNull ChangeFacebookStreamTargetView facebookTargetView,
      @NonNull TextView headerText, @NonNull FullScreenProgressBar progressBar,
      @NonNull FacebookLoginButton facebookLoginButton, @NonNull ImageView closeIcon,
      @NonNull Group formGroup, @NonNull TextView descriptionText,
      @NonNull NestedScrollView scrollView, @NonNull Button saveButton,
      @NonNull ImageView helpIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull CoordinatorLayout container, @NonNull ImageView infoIcon,
      @NonNull TextInputEditText nameInput, @NonNull TextInputEditText descriptionInput,
      @NonNull Button cancelButton, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout descriptionLayout, @NonNull ImageView statusIcon,
      @NonNull TextView statusText, @NonNull YoutubeLoginButton youtubeLoginButton) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.facebookTargetView = facebookTargetView;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.facebookLoginButton = facebookLoginButton;
    this.closeIcon = closeIcon;
    this.formGroup = formGroup;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.helpIcon = helpIcon;
    this.contentLayout = contentLayout;
    this.container = container;
    this.infoIcon = infoIcon;
    this.nameInput = nameInput;
    this.descriptionInput = descriptionInput;
    this.cancelButton = cancelButton;
    this.nameLayout = nameLayout;
    this.descriptionLayout = descriptionLayout;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.youtubeLoginButton = youtubeLoginButton;
  }

  /**
   * Returns the same object as the container field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToParent false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(2131558448, parent, false);
    // True with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must contain every required id and be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityStreamCreationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out to the error code after this block. Success returns from inside,
    // so code after it runs only when a view is missing.
    missingId: {
      // Written before each lookup so that, after a break, id still holds the id of the view that
      // was not found.
      id = 2131362018;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362039;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws a ClassCastException rather than taking the missing-view path.
      ChangeFacebookStreamTargetView facebookTargetView = ViewBindings.findChildViewById(rootView, id);
      if (facebookTargetView == null) {
        break missingId;
      }

      id = 2131362040;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362187;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362314;
      FacebookLoginButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = 2131362372;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131362571;
      Group formGroup = ViewBindings.findChildViewById(rootView, id);
      if (formGroup == null) {
        break missingId;
      }

      id = 2131362572;
      // Only the first missing view is reported: if descriptionText and scrollView were both
      // absent, this break would end the checks before scrollView was looked up.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131362716;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362819;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = 2131362874;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = 2131362933;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // No lookup and no id change: a root that is not a CoordinatorLayout fails here with a
      // ClassCastException, but only after the twelve lookups above have passed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = 2131363013;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131363105;
      // The Material text input types are checked and cast like any other view; if one is absent,
      // bind throws and nothing is returned.
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131363117;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = 2131363149;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131363177;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131363178;
      TextInputLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = 2131363200;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363206;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131363325;
      // The last of the 22 lookups; once it passes, every constructor argument is non-null.
      YoutubeLoginButton youtubeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLoginButton == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as its own field, so both refer to
      // the same CoordinatorLayout.
      return new ActivityStreamCreationBinding(container, logoImage,
          facebookTargetView, headerText, progressBar, facebookLoginButton, closeIcon, formGroup,
          descriptionText, scrollView, saveButton, helpIcon, contentLayout, container, infoIcon,
          nameInput, descriptionInput, cancelButton, nameLayout, descriptionLayout, statusIcon,
          statusText, youtubeLoginButton);
    }
    // getResourceName turns the int id into its package:type/entry name, e.g. the entry name of
    // the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
