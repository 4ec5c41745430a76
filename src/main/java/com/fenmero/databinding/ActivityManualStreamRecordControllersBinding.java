/*
 * Binds an already inflated view tree, whose root must be a ConstraintLayout, to twenty typed
 * child references, finding each one by integer id. Only bind creates instances, through the
 * private constructor, so every public field is set exactly once and never reassigned. There is no
 * inflate method here, so a caller must inflate the layout itself and pass the resulting root to
 * bind. After bind returns, getRoot hands back that same root view.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;

public final class ActivityManualStreamRecordControllersBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and is filled from a lookup that bind has already checked for null,
   * so callers can use the fields without null checks.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView textView4;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast; view2
   * below works the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final VerticalSeekBarWrapper seekBarWrapper;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final VerticalSeekBar seekBar;

  private ActivityManualStreamRecordControllersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull ImageView imageView,
      @NonNull Guideline guideline, @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView3,
      @NonNull ConstraintLayout layoutContainer, @NonNull TextView textView4, @NonNull View view,
      @NonNull VerticalSeekBarWrapper seekBarWrapper, @NonNull ImageView imageView5,
      @NonNull Guideline guideline2, @NonNull View view2, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull VerticalSeekBar seekBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.imageView = imageView;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView3 = textView3;
    this.layoutContainer = layoutContainer;
    this.textView4 = textView4;
    this.view = view;
    this.seekBarWrapper = seekBarWrapper;
    this.imageView5 = imageView5;
    this.guideline2 = guideline2;
    this.view2 = view2;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById has a generic return type, so each result is assigned to its declared type
   * without a visible cast. A view of the wrong class under one of these ids therefore fails with
   * ClassCastException at that assignment, not through the missing-view path.
   */
  @NonNull
  public static ActivityManualStreamRecordControllersBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Apart from the return, the only way out of the labeled block is a break. Every break leaves
    // id holding the value assigned just before the lookup that failed, which is why id is set
    // ahead of each call rather than passed inline.
    missingId: {
      // Example: if the RecyclerView lookup below returns null, control breaks out with id still
      // equal to this first value. The message then names this resource, and none of the later
      // nineteen lookups run.
      id = 2131361936;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131361963;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131361964;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131361979;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131362004;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362052;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362058;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362233;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362234;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362235;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131362822;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362894;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131363020;
      VerticalSeekBarWrapper seekBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWrapper == null) {
        break missingId;
      }

      id = 2131363022;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131363232;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131363345;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363346;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131363347;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131363348;
      // The binding is built only after this last lookup succeeds. A null here still reports this
      // final id.
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast assumes the passed root is itself a ConstraintLayout, because the lookups above
      // do not check the root's class. A root of another type fails here with ClassCastException
      // after every child has been found.
      return new ActivityManualStreamRecordControllersBinding((ConstraintLayout) rootView,
          recyclerView, textView, imageView, guideline, imageView2, textView2, imageView3,
          imageView4, textView3, layoutContainer, textView4, view, seekBarWrapper, imageView5,
          guideline2, view2, imageView6, imageView7, seekBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind uncaught, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
