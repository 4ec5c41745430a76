/*
 * Inflates or binds a layout rooted in a ConstraintLayout that holds two TextViews, a TabLayout, a
 * nested ConstraintLayout container and a ViewPager2. The inflate overloads pass the new root to
 * bind, which finds each child by id and throws on the first one missing. The tab, container and
 * pager lookups use the same ids as ActivityScoreboardPickerBinding. This class differs in its
 * ConstraintLayout root and in having two TextViews where that one has an ImageView and a Button.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityScoreboardPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a separate object from rootView even though both are ConstraintLayout. getRoot returns
   * the root passed to bind, never this child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityScoreboardPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout container, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tabLayout = tabLayout;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreboardPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params. The caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreboardPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because inflate is always told not to attach. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131558444, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreboardPickerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = 2131362020;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The picker binding looks up this same id as a Button. This lookup accepts any TextView, a
      // Button included, because Button extends TextView.
      id = 2131362948;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout. Another root type fails here with
      // ClassCastException after all five children were found.
      return new ActivityScoreboardPickerDialogBinding((ConstraintLayout) rootView, textView,
          textView2, tabLayout, container, viewPager);
    }
    // Reached only through a break. The message carries the full resource name of the first id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
