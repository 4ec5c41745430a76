/*
 * Binds a scoring row: a ConstraintLayout root with a PlayerColorView, an inner ConstraintLayout,
 * a middle LinearLayout, two divider Views, two ImageViews and seven TextViews, each exposed as a
 * final field. inflate builds the layout and calls bind. bind fetches the fourteen children by
 * resource ID in a fixed order, then returns a complete binding or throws naming the first one
 * absent. The binding holds no state beyond these view references, which callers read or update
 * directly.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class AmericanFootballScoringViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerColorView colorView;

  @NonNull
  public final ConstraintLayout scoreLayout;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses at this ID.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View topDivider;

  /**
   * Most arguments share a type with another: there are seven TextViews, two ImageViews and two
   * plain Views. A swapped argument here or in bind still compiles and wires the wrong view.
   */
  private AmericanFootballScoringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerColorView colorView, @NonNull ConstraintLayout scoreLayout,
      @NonNull View bottomDivider, @NonNull TextView fifthText, @NonNull TextView firstText,
      @NonNull ImageView firstIcon, @NonNull TextView fourthText,
      @NonNull LinearLayout middleLayout, @NonNull TextView secondText,
      @NonNull ImageView secondIcon, @NonNull TextView seventhText, @NonNull TextView sixthText,
      @NonNull TextView thirdText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.scoreLayout = scoreLayout;
    this.bottomDivider = bottomDivider;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.fourthText = fourthText;
    this.middleLayout = middleLayout;
    this.secondText = secondText;
    this.secondIcon = secondIcon;
    this.seventhText = seventhText;
    this.sixthText = sixthText;
    this.thirdText = thirdText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericanFootballScoringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind requires, rather than
    // parent.
    View root = inflater.inflate(2131558459, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmericanFootballScoringViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in ascending ID order, from 2131361882 up to 2131362842. When several views are
    // absent, the earliest in this sequence is the one reported.
    missingId: {
      id = 2131361882;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131361883;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131361884;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131362066;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = 2131362068;
      // Any view is a View, so this lookup cannot fail with ClassCastException. At a typed lookup,
      // a view of the wrong class at that ID would throw ClassCastException on assignment instead
      // of reaching the null check.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362206;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362552;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = 2131362643;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131362830;
      PlayerColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = 2131362831;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362832;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362833;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131362839;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131362842;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; another root type
      // throws ClassCastException.
      return new AmericanFootballScoringViewBinding((ConstraintLayout) rootView, colorView,
          scoreLayout, bottomDivider, fifthText, firstText, firstIcon, fourthText, middleLayout,
          secondText, secondIcon, seventhText, sixthText, thirdText, topDivider);
    }
    // getResourceName turns the failed ID back into its package:type/entry name for the message.
    // If the ID has no resource, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
