/*
 * Inflates or binds a layout rooted in a CoordinatorLayout that holds an ImageView, a Button, a
 * TabLayout, a ConstraintLayout container and a ViewPager2, and exposes each as a field. inflate
 * hands the new root to bind, which finds the five children by id in a fixed order and throws on
 * the first missing one. The class only holds references, so connecting the tabs to the pager is
 * done by whoever uses the binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityScoreboardPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button button;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityScoreboardPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull Button button, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreboardPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params. The caller must add getRoot to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreboardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because inflate is always told not to attach. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreboardPickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = 2131362075;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // ActivityScoreboardPickerDialogBinding looks up this same id as a TextView. Here the view
      // must be a Button, and because Button extends TextView, a Button would satisfy both
      // lookups.
      id = 2131362948;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The ids for the tab layout, container and pager match those in the dialog binding, so both
      // classes expose these three views under the same field names and types.
      id = 2131362960;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362961;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362962;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout. Any other root fails here with
      // ClassCastException after all five lookups have passed.
      return new ActivityScoreboardPickerBinding((CoordinatorLayout) rootView, imageView, button,
          tabLayout, container, viewPager);
    }
    // getResourceName turns the failing id into its full resource name, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
