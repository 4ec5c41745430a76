/*
 * Gives typed access to the views of a third scoreboard layout rooted in a
 * RoundedConstraintLayout. inflate creates the tree and passes the root to bind, which finds
 * thirteen children by id in a fixed order and casts the root. bind returns a holder of final
 * references, or throws a NullPointerException naming the first id it did not find. This layout
 * has two LinearLayout containers and no Barrier.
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

import com.fenmero.rankedin.common.views.RoundedConstraintLayout;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.fenmero.rankedin.shared.views.PlayerColorView;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class ViewHockeyScoreboardBinding implements ViewBinding {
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

  /**
   * Filled by bind with the root itself rather than a looked-up child, so it equals getRoot().
   */
  @NonNull
  public final RoundedConstraintLayout roundedRoot;

  @NonNull
  public final TextView secondText;

  /**
   * firstLinearContainer has an id not used by the other scoreboard bindings, while
   * secondLinearContainer is bound from the id they store as linearContainer.
   */
  @NonNull
  public final LinearLayout firstLinearContainer;

  @NonNull
  public final LinearLayout secondLinearContainer;

  @NonNull
  public final PlayerColorView secondColor;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores the given references without checks; the non-null fields rely on bind having found all
   * thirteen children.
   */
  private ViewHockeyScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExtChronometer chronometer,
      @NonNull PlayerColorView firstColor, @NonNull ImageView firstImage,
      @NonNull TextView firstText, @NonNull ImageView secondImage,
      @NonNull RoundedConstraintLayout roundedRoot, @NonNull TextView secondText,
      @NonNull LinearLayout firstLinearContainer, @NonNull LinearLayout secondLinearContainer,
      @NonNull PlayerColorView secondColor, @NonNull ImageView thirdImage,
      @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.container = container;
    this.chronometer = chronometer;
    this.firstColor = firstColor;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.roundedRoot = roundedRoot;
    this.secondText = secondText;
    this.firstLinearContainer = firstLinearContainer;
    this.secondLinearContainer = secondLinearContainer;
    this.secondColor = secondColor;
    this.thirdImage = thirdImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHockeyScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater gives the root layout params from it without attaching,
    // and the manual addView then attaches it when asked.
    View root = inflater.inflate(2131558668, parent, false);
    // parent may be null only when attachToParent is false, because this branch calls addView on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHockeyScoreboardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The first missing child in lookup order ends the search: with the chronometer and the last
    // text both absent, the error names the chronometer.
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

      id = 2131362569;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The cast comes after six children are found, so a root of another class throws
      // ClassCastException before the seventh lookup.
      RoundedConstraintLayout roundedRoot = (RoundedConstraintLayout) rootView;

      // The id here is the one the curling binding stores as thirdText, while this class calls it
      // secondText.
      id = 2131362817;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131362865;
      LinearLayout firstLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearContainer == null) {
        break missingId;
      }

      id = 2131362970;
      LinearLayout secondLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearContainer == null) {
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
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363252;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The root goes in twice, cast for rootView and again as roundedRoot.
      return new ViewHockeyScoreboardBinding((RoundedConstraintLayout) rootView, container,
          chronometer, firstColor, firstImage, firstText, secondImage, roundedRoot, secondText,
          firstLinearContainer, secondLinearContainer, secondColor, thirdImage, thirdText,
          fourthText);
    }
    // Runs only after a break, turning the saved numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
