/*
 * Collects the views of one inflated layout into a single object, so that callers read them
 * through public final fields instead of repeated id lookups. inflate builds the view tree from a
 * fixed layout resource, optionally adds it to a parent, then passes the root to bind. bind looks
 * up each required view by id in a fixed order and throws at the first one that is absent, so a
 * returned binding never holds a null view. The view under the toolbarLayout id is not stored
 * directly: it is handed to ToolbarLayoutBinding.bind, and the result is kept as a nested binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, through the private constructor, and every field is final, so
 * the set of views never changes after creation.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; getRoot is the only way out, so a root of any other
   * class is rejected in bind rather than here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three guidelines are required like every other view here: if the layout drops one, bind
   * throws.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A nested binding rather than a View; its root is the view bind found under the toolbarLayout
   * id.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded. Arguments are matched by
   * position, and several share a type, so swapping two TextViews would still compile.
   */
  private ActivitySearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView resultsList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Guideline startGuideline,
      @NonNull Guideline centerGuideline, @NonNull Guideline endGuideline,
      @NonNull Group emptyGroup, @NonNull ImageView emptyIcon, @NonNull TextView emptyText,
      @NonNull ProgressBar loadingBar, @NonNull Toolbar toolbar, @NonNull Group contentGroup,
      @NonNull ImageView searchIcon, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.resultsList = resultsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.emptyGroup = emptyGroup;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    this.contentGroup = contentGroup;
    this.searchIcon = searchIcon;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attachToParent false, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only supplies layout params for the root.
    // Attaching is done by hand just below.
    View root = inflater.inflate(2131558445, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so true needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate, but it needs that root to be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the error code after it. Success returns from
    // inside the block, so reaching the code after it always means a view was missing.
    missingId: {
      // Set before the lookup so that, after a break, id names the view that was not found.
      id = 2131362255;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException instead of the missing-view error.
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = 2131362346;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362347;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362414;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362419;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = 2131362420;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362600;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = 2131362601;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = 2131362602;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362603;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = 2131362696;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363085;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = 2131363086;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131363224;
      // Looked up as a plain View because only ToolbarLayoutBinding.bind needs it, not this class.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind for its own views propagates as is; the
      // missing-view message below is not built for it.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast to CoordinatorLayout comes only after all lookups, so a root of another class
      // with every view present throws a ClassCastException here.
      return new ActivitySearchBinding((CoordinatorLayout) rootView, resultsList, titleText,
          subtitleText, startGuideline, centerGuideline, endGuideline, emptyGroup, emptyIcon,
          emptyText, loadingBar, toolbar, contentGroup, searchIcon, binding_toolbarLayout);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // resultsList is found but titleText is not, id still holds titleText's id and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
