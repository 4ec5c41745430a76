/*
 * Gives typed access to the eleven required views of the record layout, whose root must be a
 * ConstraintLayout. There is no inflate method, so it is built only through bind on an existing
 * view. ActivityManualStreamBinding calls bind on its manualStreamRecord child. bind searches for
 * each id in order and constructs the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.R;
import com.fenmero.rankedin.common.views.logotype.LogotypeLayout;
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView;
import com.pedro.library.view.OpenGlView;

public final class ActivityManualStreamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final OpenGlView openGlView;

  @NonNull
  public final ScoreboardParentView scoreboardParent;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final LogotypeLayout logotypeLayout;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ConstraintLayout constraintLayoutTwo;

  /**
   * Private, so bind is the only way to create an instance, and every argument is non-null by
   * then.
   */
  private ActivityManualStreamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageViewOne, @NonNull ImageView imageViewTwo,
      @NonNull OpenGlView openGlView, @NonNull ScoreboardParentView scoreboardParent,
      @NonNull ConstraintLayout constraintLayoutOne, @NonNull LogotypeLayout logotypeLayout,
      @NonNull ImageView imageViewThree, @NonNull ImageView imageViewFour,
      @NonNull ConstraintLayout constraintLayoutTwo) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.frameLayout = frameLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.openGlView = openGlView;
    this.scoreboardParent = scoreboardParent;
    this.constraintLayoutOne = constraintLayoutOne;
    this.logotypeLayout = logotypeLayout;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.constraintLayoutTwo = constraintLayoutTwo;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Any exception thrown here propagates out of ActivityManualStreamBinding.bind, ending the outer
   * bind at its manualStreamRecord step.
   */
  @NonNull
  public static ActivityManualStreamRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // As in the outer binding, id is reassigned before each search so that it names the failing
    // view when the block is left by break.
    missingId: {
      // This uses record_title_text, not title_text, so this view and the outer binding's
      // titleText are found by different ids.
      id = R.id.record_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewOne;
      ImageView imageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOne == null) {
        break missingId;
      }

      id = R.id.imageViewTwo;
      ImageView imageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwo == null) {
        break missingId;
      }

      id = R.id.openGlView;
      OpenGlView openGlView = ViewBindings.findChildViewById(rootView, id);
      if (openGlView == null) {
        break missingId;
      }

      id = R.id.scoreboard_parent;
      ScoreboardParentView scoreboardParent = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardParent == null) {
        break missingId;
      }

      id = R.id.constraintLayoutOne;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.logotypeLayout;
      LogotypeLayout logotypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (logotypeLayout == null) {
        break missingId;
      }

      id = R.id.imageViewThree;
      ImageView imageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThree == null) {
        break missingId;
      }

      id = R.id.imageViewFour;
      ImageView imageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFour == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTwo;
      ConstraintLayout constraintLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTwo == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing child is reported before
      // a root of the wrong type raises ClassCastException.
      return new ActivityManualStreamRecordBinding((ConstraintLayout) rootView, titleText,
          frameLayout, imageViewOne, imageViewTwo, openGlView, scoreboardParent,
          constraintLayoutOne, logotypeLayout, imageViewThree, imageViewFour, constraintLayoutTwo);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
