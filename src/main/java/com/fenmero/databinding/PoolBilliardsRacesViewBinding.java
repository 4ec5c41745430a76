/*
 * Binds a layout whose ConstraintLayout root holds seven required children: left and right icon
 * images, left and right value texts, a nested contentLayout, a center guideline and a title text.
 * inflate builds the tree and hands it to bind. bind resolves the children in a fixed order and
 * returns a binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing child.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoolBilliardsRacesViewBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView leftIconImage;

  public final ConstraintLayout contentLayout;

  public final ImageView rightIconImage;

  public final TextView leftValueText;

  public final TextView rightValueText;

  public final Guideline centerGuideline;

  public final TextView titleText;

  /**
   * Arguments are positional, and leftValueText and rightValueText share a type, so swapping them
   * compiles but binds each field to the other's view.
   */
  private PoolBilliardsRacesViewBinding(final ConstraintLayout rootLayout,
      final ImageView leftIconImage, final ConstraintLayout contentLayout,
      final ImageView rightIconImage, final TextView leftValueText, final TextView rightValueText,
      final Guideline centerGuideline, final TextView titleText) {
    this.rootLayout = rootLayout;
    this.leftIconImage = leftIconImage;
    this.contentLayout = contentLayout;
    this.rightIconImage = rightIconImage;
    this.leftValueText = leftValueText;
    this.rightValueText = rightValueText;
    this.centerGuideline = centerGuideline;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  public static PoolBilliardsRacesViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent, when non-null, only supplies layout parameters here; attaching waits for the check
    // below.
    final View root = inflater.inflate(2131558640, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PoolBilliardsRacesViewBinding bind(@NonNull final View rootView) {
    // Reassigned before each lookup so that, after a null result, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = 2131361886;
      final ImageView leftIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage != null) {
        id = 2131361944;
        // contentLayout is a ConstraintLayout separate from the root; later lookups still search
        // from rootView.
        final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
          id = 2131362650;
          final ImageView rightIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (rightIconImage != null) {
            id = 2131362885;
            final TextView leftValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftValueText != null) {
              id = 2131362886;
              final TextView rightValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (rightValueText != null) {
                id = 2131362887;
                // The guideline is required like every other child; without it bind throws before
                // the title is looked up.
                final Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (centerGuideline != null) {
                  id = 2131362917;
                  final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (titleText != null) {
                    // The rootView cast runs last, so a root of another type fails with
                    // ClassCastException only after all seven children are found.
                    return new PoolBilliardsRacesViewBinding((ConstraintLayout) rootView, leftIconImage, contentLayout, rightIconImage, leftValueText, rightValueText, centerGuideline, titleText);
                  }
                }
              }
            }
          }
        }
        break missingId;
      }
    }
    // For example, if leftIconImage, contentLayout and rightIconImage are found but leftValueText
    // is not, id holds leftValueText's ID and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
