/*
 * Gives typed access to the views of another scoreboard layout rooted in a
 * RoundedConstraintLayout, following the same flow as the cricket binding. inflate creates the
 * tree and hands its root to bind, which finds sixteen children by id in order and casts the root.
 * bind then builds an immutable holder or throws a NullPointerException naming the first missing
 * id. Its field set differs, adding a plain divider view, a second Barrier and more images, so the
 * same field name can map to a different id here than in the other scoreboard bindings.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.RoundedConstraintLayout;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.fenmero.rankedin.shared.views.PlayerColorView;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ViewCurlingScoreboardBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ExtChronometer chronometer;

  @NonNull
  public final PlayerColorView firstColor;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * barrier and secondBarrier are two different Barrier views; the id bound to secondBarrier is
   * the one the cricket binding stores in its barrier field.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Bound from the same id that the cricket and hockey bindings store in secondImage, so one id
   * carries different field names across these classes.
   */
  @NonNull
  public final ImageView fourthImage;

  /**
   * Declared as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View divider;

  /**
   * Set by bind to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RoundedConstraintLayout roundedRoot;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final PlayerColorView secondColor;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView fourthText;

  private ViewCurlingScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExtChronometer chronometer,
      @NonNull PlayerColorView firstColor, @NonNull ImageView firstImage,
      @NonNull TextView firstText, @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull Barrier barrier, @NonNull ImageView fourthImage, @NonNull View divider,
      @NonNull RoundedConstraintLayout roundedRoot, @NonNull TextView thirdText,
      @NonNull Barrier secondBarrier, @NonNull LinearLayout linearContainer,
      @NonNull PlayerColorView secondColor, @NonNull ImageView fifthImage,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.container = container;
    this.chronometer = chronometer;
    this.firstColor = firstColor;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.barrier = barrier;
    this.fourthImage = fourthImage;
    this.divider = divider;
    this.roundedRoot = roundedRoot;
    this.thirdText = thirdText;
    this.secondBarrier = secondBarrier;
    this.linearContainer = linearContainer;
    this.secondColor = secondColor;
    this.fifthImage = fifthImage;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurlingScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root with layout params from parent. The
    // root is added to parent only when attachToParent is true, and bind sees the same root either
    // way.
    View root = inflater.inflate(2131558667, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurlingScoreboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null: if the divider is missing but both barriers are present, id
    // holds the divider's id at the break and the later lookups never run.
    missingId: {
      id = 2131361975;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362313;
      ExtChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = 2131362359;
      PlayerColorView firstColor = ViewBindings.findChildViewById(rootView, id);
      if (firstColor == null) {
        break missingId;
      }

      id = 2131362361;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362366;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131362504;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362506;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131362565;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362569;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131362736;
      // Typed as View, so any view class placed under this id passes the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after the first ten children are
      // found and before the rest are checked.
      RoundedConstraintLayout roundedRoot = (RoundedConstraintLayout) rootView;

      id = 2131362817;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131362834;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = 2131362970;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131363000;
      PlayerColorView secondColor = ViewBindings.findChildViewById(rootView, id);
      if (secondColor == null) {
        break missingId;
      }

      id = 2131363002;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = 2131363007;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The constructor receives the root twice, once cast for rootView and once as roundedRoot.
      return new ViewCurlingScoreboardBinding((RoundedConstraintLayout) rootView, container,
          chronometer, firstColor, firstImage, firstText, secondImage, thirdImage, barrier,
          fourthImage, divider, roundedRoot, thirdText, secondBarrier, linearContainer, secondColor,
          fifthImage, fourthText);
    }
    // getResourceName maps the id saved before the break to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
