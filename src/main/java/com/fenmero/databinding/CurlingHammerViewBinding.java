/*
 * Holds typed references to nine required child views of one inflated layout rooted in a
 * ConstraintLayout. Several of them come in first/second pairs: dividers, PlayerColorViews, remove
 * buttons and labels. inflate produces the tree and passes it to bind. bind resolves the children
 * in ascending id order, throws naming the first absent one, and otherwise builds the binding
 * through the private constructor.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class CurlingHammerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are bound as plain Views, so any view class under their ids satisfies bind.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * The two PlayerColorView fields are separate views found under different ids. Nothing in this
   * class links either one to a label or a remove button.
   */
  @NonNull
  public final PlayerColorView firstPlayerColor;

  @NonNull
  public final TextView firstLabel;

  /**
   * This class sets no listeners on either remove button; it only finds and stores them.
   */
  @NonNull
  public final ImageButton firstRemoveButton;

  @NonNull
  public final ImageButton secondRemoveButton;

  @NonNull
  public final PlayerColorView secondPlayerColor;

  @NonNull
  public final TextView secondLabel;

  /**
   * A third TextView with no paired first or second counterpart among the other fields.
   */
  @NonNull
  public final TextView thirdLabel;

  /**
   * Several parameters share a type: two Views, two PlayerColorViews, two ImageButtons and three
   * TextViews. An argument swap in bind's call would still compile but bind the wrong view, so
   * that call must keep this order.
   */
  private CurlingHammerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull PlayerColorView firstPlayerColor, @NonNull TextView firstLabel,
      @NonNull ImageButton firstRemoveButton, @NonNull ImageButton secondRemoveButton,
      @NonNull PlayerColorView secondPlayerColor, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.firstPlayerColor = firstPlayerColor;
    this.firstLabel = firstLabel;
    this.firstRemoveButton = firstRemoveButton;
    this.secondRemoveButton = secondRemoveButton;
    this.secondPlayerColor = secondPlayerColor;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurlingHammerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. Attaching stays off so the layout's
    // own root comes back for bind.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurlingHammerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = 2131362207;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131362208;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The pairs are not looked up as pairs. firstRemoveButton and secondRemoveButton come back
      // to back before secondPlayerColor, following the ascending ids.
      id = 2131362357;
      PlayerColorView firstPlayerColor = ViewBindings.findChildViewById(rootView, id);
      if (firstPlayerColor == null) {
        break missingId;
      }

      id = 2131362425;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362503;
      ImageButton firstRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRemoveButton == null) {
        break missingId;
      }

      id = 2131362505;
      ImageButton secondRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRemoveButton == null) {
        break missingId;
      }

      id = 2131362998;
      PlayerColorView secondPlayerColor = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerColor == null) {
        break missingId;
      }

      id = 2131363250;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363254;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all nine children are found. A root
      // of another type fails with ClassCastException.
      return new CurlingHammerViewBinding((ConstraintLayout) rootView, firstDivider, secondDivider,
          firstPlayerColor, firstLabel, firstRemoveButton, secondRemoveButton, secondPlayerColor,
          secondLabel, thirdLabel);
    }
    // Example: if secondRemoveButton alone is absent, five lookups succeed first, then id stays
    // 2131362505. The message names that resource, and the last three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
