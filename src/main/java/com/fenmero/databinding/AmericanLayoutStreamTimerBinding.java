/*
 * Binds a timer card: a CardView root holding an inner ConstraintLayout, two ImageViews and two
 * TextViews, exposed as fields. It offers only bind, and AmericanFootballFragmentControlsBinding
 * uses it to wrap its included timer view.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmericanLayoutStreamTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * The parameters come in a different order from the fields, with layout between the two icons.
   * icon1 and icon2 share a type, as do label1 and label2, so a swap compiles but wires the wrong
   * views.
   */
  private AmericanLayoutStreamTimerBinding(@NonNull CardView rootView, @NonNull ImageView icon1,
      @NonNull ConstraintLayout layout, @NonNull ImageView icon2, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.layout = layout;
    this.icon2 = icon2;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericanLayoutStreamTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Checks follow the ID order from 2131362057 to 2131362135. The first absent view ends the
    // block and is the one reported.
    missingId: {
      id = 2131362057;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362118;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362132;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = 2131362133;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131362135;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The cast makes a CardView root a precondition; a root of any other type throws
      // ClassCastException before the binding exists.
      return new AmericanLayoutStreamTimerBinding((CardView) rootView, icon1, layout, icon2, label1,
          label2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
