/*
 * Binds one inflated basketball scoreboard layout to typed fields. inflate builds the layout from
 * a fixed resource ID, optionally appends it to a parent, then hands the root to bind. bind finds
 * eleven child views by ID in a fixed order and takes the root as a RoundedConstraintLayout. The
 * private constructor runs only if every lookup succeeded, and otherwise bind throws with the name
 * of the first ID that was missing. Its field set and lookup IDs match the American football
 * binding minus one LinearLayout and one TextView.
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

public final class ViewBasketballScoreboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and roundedLayout holds the same object.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ExtChronometer chronometer;

  @NonNull
  public final PlayerColorView playerColorA;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ImageView imageB;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final RoundedConstraintLayout roundedLayout;

  @NonNull
  public final TextView textB;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final PlayerColorView playerColorB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final TextView textC;

  /**
   * Reachable only through bind, which has already rejected any missing view, so each argument is
   * stored as received.
   */
  private ViewBasketballScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ExtChronometer chronometer,
      @NonNull PlayerColorView playerColorA, @NonNull ImageView imageA, @NonNull TextView textA,
      @NonNull ImageView imageB, @NonNull RoundedConstraintLayout roundedLayout,
      @NonNull TextView textB, @NonNull LinearLayout linearA,
      @NonNull PlayerColorView playerColorB, @NonNull ImageView imageC, @NonNull TextView textC) {
    this.rootView = rootView;
    this.layout = layout;
    this.chronometer = chronometer;
    this.playerColorA = playerColorA;
    this.imageA = imageA;
    this.textA = textA;
    this.imageB = imageB;
    this.roundedLayout = roundedLayout;
    this.textB = textB;
    this.linearA = linearA;
    this.playerColorB = playerColorB;
    this.imageC = imageC;
    this.textC = textC;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than parent,
    // which is what bind must search. Parent, if given, only provides layout parameters at this
    // point.
    View root = inflater.inflate(2131558663, parent, false);
    // Attachment, when requested, is a plain addView that places the root last among the parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketballScoreboardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID attempted; any break leaves this block with that value so the message
    // below can name the failing view.
    missingId: {
      id = 2131361975;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362313;
      ExtChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = 2131362359;
      PlayerColorView playerColorA = ViewBindings.findChildViewById(rootView, id);
      if (playerColorA == null) {
        break missingId;
      }

      id = 2131362361;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131362366;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131362569;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException for a root of any other type; lookups
      // before this point have already run.
      RoundedConstraintLayout roundedLayout = (RoundedConstraintLayout) rootView;

      id = 2131362817;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131362970;
      LinearLayout linearA = ViewBindings.findChildViewById(rootView, id);
      if (linearA == null) {
        break missingId;
      }

      id = 2131363000;
      PlayerColorView playerColorB = ViewBindings.findChildViewById(rootView, id);
      if (playerColorB == null) {
        break missingId;
      }

      id = 2131363002;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = 2131363007;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // Only reached when all eleven lookups found a view.
      return new ViewBasketballScoreboardBinding((RoundedConstraintLayout) rootView, layout,
          chronometer, playerColorA, imageA, textA, imageB, roundedLayout, textB, linearA,
          playerColorB, imageC, textC);
    }
    // For example, if only linearA is absent, the first seven lookups succeed, the eighth breaks
    // out, and the message names linearA's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
