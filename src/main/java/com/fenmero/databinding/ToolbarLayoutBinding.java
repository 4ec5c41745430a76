/*
 * Holds references to the child views of a view tree that is already inflated: five Guidelines,
 * two ImageViews, two ImageButtons and an EditText. It also exposes the root a second time as the
 * layout field. bind looks up the ten children by ID in ascending order and throws naming the
 * first missing ID. It then casts the root for both the root field and layout and passes
 * everything to the private constructor. No inflate method exists here, so callers must already
 * hold the view to bind.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as the public layout field, so getRoot and layout always return one
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five Guidelines are required. bind fails if any of them is absent, just as it would for a
   * visible control.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  /**
   * The EditText must be an EditText or a subclass, otherwise the lookup's cast throws
   * ClassCastException before a binding exists.
   */
  @NonNull
  public final EditText editText;

  /**
   * Not found by ID. It is assigned the root itself, so changes made through it affect the same
   * view as getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Private, so bind is the only creator. rootView and layout arrive as the same reference.
   */
  private ToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull Guideline fifthGuideline, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull ImageButton firstImageButton,
      @NonNull ImageButton secondImageButton, @NonNull EditText editText,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.editText = editText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      // The lookups run in ascending ID order. For example, if both the third Guideline and the
      // EditText were missing, the message would name the third Guideline's ID.
      id = 2131362413;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = 2131362421;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = 2131362422;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = 2131362423;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = 2131362424;
      Guideline fifthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fifthGuideline == null) {
        break missingId;
      }

      id = 2131362456;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = 2131362568;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = 2131362629;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131362630;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131362979;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The root is cast twice, once for layout and once here. If the root is not a
      // ConstraintLayout, the first cast throws ClassCastException even though all ten children
      // were found.
      return new ToolbarLayoutBinding((ConstraintLayout) rootView, firstGuideline, secondGuideline,
          thirdGuideline, fourthGuideline, fifthGuideline, firstImageView, secondImageView,
          firstImageButton, secondImageButton, editText, layout);
    }
    // Reached only through a break. The resource name of the missing ID becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
