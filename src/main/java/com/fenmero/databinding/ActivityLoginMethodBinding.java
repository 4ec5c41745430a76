/*
 * Wraps one inflated layout holding a title, three option buttons, a subtitle, a footer, a
 * toolbar, a logo image and a progress overlay under a CoordinatorLayout root. The inflate
 * overloads load the layout and delegate to bind, which resolves the nine children in a fixed
 * order and throws on the first absent one. The resulting holder only exposes the views it found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class ActivityLoginMethodBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Each of the three option buttons is required; a layout lacking any one of them makes bind
   * throw.
   */
  @NonNull
  public final Button optionButton1;

  @NonNull
  public final Button optionButton2;

  @NonNull
  public final Button optionButton3;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final TextView footerText;

  /**
   * This is the androidx Toolbar. findChildViewById is generic, so a view of another class under
   * this id would fail the assignment in bind with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView logoImage;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private ActivityLoginMethodBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView titleText, @NonNull Button optionButton1, @NonNull Button optionButton2,
      @NonNull Button optionButton3, @NonNull TextView subtitleText,
      @NonNull FullScreenProgressBar progressBar, @NonNull TextView footerText,
      @NonNull Toolbar toolbar, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; any attaching happens through the
    // explicit addView that follows.
    View root = inflater.inflate(2131558434, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMethodBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first null: with the title present and the second option button
      // absent, id holds that button's id when the block is left, and that name is reported.
      id = 2131362114;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362559;
      Button optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = 2131362560;
      Button optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = 2131362561;
      Button optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = 2131362791;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362903;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363223;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363225;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new ActivityLoginMethodBinding((CoordinatorLayout) rootView, titleText, optionButton1,
          optionButton2, optionButton3, subtitleText, progressBar, footerText, toolbar, logoImage);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
