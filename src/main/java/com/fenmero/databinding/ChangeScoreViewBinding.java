/*
 * Binds a score-changing row: two image buttons, a divider, label, score and team name text views,
 * and the root ConstraintLayout itself, exposed a second time as setScoreLayout. Instances come
 * from inflate, which inflates and then delegates, or from bind, which resolves each child in
 * order and throws on the first one missing.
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

public final class ChangeScoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton changeScoreButtonDown;

  @NonNull
  public final ImageButton changeScoreButtonUp;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView scoreTextView;

  /**
   * Same object as the root, not a separate child. Changes made through this field and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout setScoreLayout;

  @NonNull
  public final TextView teamNameTextView;

  /**
   * The rootView and setScoreLayout arguments receive the same reference from bind.
   */
  private ChangeScoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton changeScoreButtonDown, @NonNull ImageButton changeScoreButtonUp,
      @NonNull View divider, @NonNull TextView labelTextView, @NonNull TextView scoreTextView,
      @NonNull ConstraintLayout setScoreLayout, @NonNull TextView teamNameTextView) {
    this.rootView = rootView;
    this.changeScoreButtonDown = changeScoreButtonDown;
    this.changeScoreButtonUp = changeScoreButtonUp;
    this.divider = divider;
    this.labelTextView = labelTextView;
    this.scoreTextView = scoreTextView;
    this.setScoreLayout = setScoreLayout;
    this.teamNameTextView = teamNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeScoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing child can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both buttons missing only the down button's id is
      // reported.
      id = 2131361870;
      ImageButton changeScoreButtonDown = ViewBindings.findChildViewById(rootView, id);
      if (changeScoreButtonDown == null) {
        break missingId;
      }

      id = 2131361871;
      ImageButton changeScoreButtonUp = ViewBindings.findChildViewById(rootView, id);
      if (changeScoreButtonUp == null) {
        break missingId;
      }

      id = 2131361939;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362838;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = 2131362840;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so the root is taken directly with a cast and no
      // id is set for it. It cannot fail as missing, only with ClassCastException, and that
      // happens here, before the team name lookup runs.
      ConstraintLayout setScoreLayout = (ConstraintLayout) rootView;

      id = 2131362958;
      TextView teamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. By then the cast above has already
      // succeeded, so this one cannot fail.
      return new ChangeScoreViewBinding((ConstraintLayout) rootView, changeScoreButtonDown,
          changeScoreButtonUp, divider, labelTextView, scoreTextView, setScoreLayout,
          teamNameTextView);
    }
    // id can only hold a child lookup's id here, since the root step never assigns one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
