/*
 * Binds a small layout whose children are a close button, a confirm button, a title, a menu button
 * and one included sub-layout, which is itself bound through ItemManualMatchListBinding. bind
 * finds each child in order, turns the included view into its own binding before moving on, and
 * throws naming the first absent id. inflate loads the layout and delegates to bind.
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

public final class ActivityManualMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A nested binding for the included child, not a raw view; the child's own views are reached
   * through it.
   */
  @NonNull
  public final ItemManualMatchListBinding itemLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton menuButton;

  private ActivityManualMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ItemManualMatchListBinding itemLayout,
      @NonNull Button confirmButton, @NonNull TextView titleText, @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.itemLayout = itemLayout;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558435, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualMatchDetailsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362314;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362586;
      // Looked up as a plain View, since only its presence is checked here; typing its children is
      // left to the nested bind.
      View itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; anything it
      // throws leaves this bind unchanged, since nothing here catches it.
      ItemManualMatchListBinding binditemLayout = ItemManualMatchListBinding.bind(itemLayout);

      id = 2131363101;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131363110;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363325;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, after all five lookups and the nested bind have
      // succeeded.
      return new ActivityManualMatchDetailsBinding((CoordinatorLayout) rootView, closeButton,
          binditemLayout, confirmButton, titleText, menuButton);
    }
    // id still holds the value set just before the failing lookup, so the reported name is the
    // absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
