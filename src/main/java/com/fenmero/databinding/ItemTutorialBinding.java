/*
 * Binds a layout whose ConstraintLayout root holds a title text, a subtitle text and an icon
 * image. inflate creates the view tree from a layout resource and passes it to bind. bind looks up
 * each required child by ID in a fixed order and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first child it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTutorialBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView titleText;

  private ItemTutorialBinding(final ConstraintLayout rootLayout, final TextView titleText,
      final TextView subtitleText, final ImageView iconImage) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  public static ItemTutorialBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131558558, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup, so after a null result it still holds the missing
    // child's ID; for example, if the title and subtitle are found but the icon is not, id holds
    // the icon's ID.
    int id;
    missingId: {
      id = 2131362185;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = 2131363217;
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          id = 2131363247;
          final ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (iconImage != null) {
            return new ItemTutorialBinding((ConstraintLayout) rootView, titleText, subtitleText,
                iconImage);
          }
        }
        // Leaves the labeled block when a later lookup fails; a null title skips its if and
        // reaches the same throw.
        break missingId;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public final TextView subtitleText;

  public final ImageView iconImage;
}
