/*
 * Binds a tutorial screen whose CoordinatorLayout root holds a Button, a CircleIndicator and a
 * ViewPager, and exposes them as final fields. Callers either use inflate to build the layout and
 * bind it in one step, or call bind to wrap a root that is already inflated. Both paths end in
 * bind, which returns a fully populated instance or throws.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityTutorialPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager pager;

  private ActivityTutorialPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button button, @NonNull CircleIndicator indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.button = button;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container. attachToParent
    // is false, so addView is never reached on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root rather than parent,
    // which bind needs. The parent still supplies layout parameters, and the addView below does
    // the attaching.
    View root = inflater.inflate(2131558453, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, which skips the return. With both the button and
    // the indicator absent, id still holds 2131362073 at the break, so the button's ID is the one
    // named.
    missingId: {
      id = 2131362073;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362480;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131363248;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityTutorialPagerBinding((CoordinatorLayout) rootView, button, indicator,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
