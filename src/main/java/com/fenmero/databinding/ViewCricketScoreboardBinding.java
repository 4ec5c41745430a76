/*
 * Gives typed, non-null access to the views of a scoreboard layout whose root is a
 * RoundedConstraintLayout. inflate builds the view tree from a layout resource, optionally adds it
 * to a parent, and passes the root to bind. bind looks up seventeen child views by id in a fixed
 * order and casts the root. It then either returns a binding holding final references to them or
 * throws a NullPointerException naming the first id it could not find. The binding keeps no other
 * state, so callers read the public fields directly and get the root from getRoot.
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
 * The private constructor means instances come only from bind, directly or through inflate, and
 * the final fields mean a binding never switches to other views after it is built.
 */
public final class ViewCricketScoreboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in roundedRoot as well.
   */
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
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView secondText;

  /**
   * Not found by id: bind assigns the root itself here, so roundedRoot and getRoot() refer to one
   * view.
   */
  @NonNull
  public final RoundedConstraintLayout roundedRoot;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final PlayerColorView secondColor;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Only stores the references it is given and checks nothing, so the non-null promise of the
   * public fields depends on bind having found all seventeen children first.
   */
  private ViewCricketScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExtChronometer chronometer,
      @NonNull PlayerColorView firstColor, @NonNull ImageView firstImage,
      @NonNull TextView firstText, @NonNull ImageView secondImage,
      @NonNull ConstraintLayout secondContainer, @NonNull TextView secondText,
      @NonNull RoundedConstraintLayout roundedRoot, @NonNull TextView thirdText,
      @NonNull Barrier barrier, @NonNull LinearLayout linearContainer,
      @NonNull PlayerColorView secondColor, @NonNull ImageView thirdImage,
      @NonNull TextView fourthText, @NonNull ConstraintLayout footer,
      @NonNull TextView fifthText, @NonNull TextView sixthText) {
    this.rootView = rootView;
    this.container = container;
    this.chronometer = chronometer;
    this.firstColor = firstColor;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondContainer = secondContainer;
    this.secondText = secondText;
    this.roundedRoot = roundedRoot;
    this.thirdText = thirdText;
    this.barrier = barrier;
    this.linearContainer = linearContainer;
    this.secondColor = secondColor;
    this.thirdImage = thirdImage;
    this.fourthText = fourthText;
    this.footer = footer;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCricketScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params from that parent, and
    // attachToRoot is false so the root itself is returned. When attachToParent is true the root
    // is then added by hand, and bind runs on the root in both cases.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCricketScoreboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The first null in lookup order decides the message: if both the chronometer and the footer
    // are absent, the break happens at the chronometer with its id still in id, and the footer is
    // never looked up.
    missingId: {
      // These first five ids are also the first five looked up by the curling and hockey bindings,
      // so those layouts use the same ids for these fields.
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

      id = 2131362569;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131362783;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131362784;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RoundedConstraintLayout throws
      // ClassCastException once the first eight children are found, before any later child is
      // checked.
      RoundedConstraintLayout roundedRoot = (RoundedConstraintLayout) rootView;

      id = 2131362815;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131362834;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131363007;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363151;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363153;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363299;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first and tenth constructor
      // arguments are the same object.
      return new ViewCricketScoreboardBinding((RoundedConstraintLayout) rootView, container,
          chronometer, firstColor, firstImage, firstText, secondImage, secondContainer, secondText,
          roundedRoot, thirdText, barrier, linearContainer, secondColor, thirdImage, fourthText,
          footer, fifthText, sixthText);
    }
    // Only reached after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
