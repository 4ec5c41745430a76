/*
 * Gives typed access to the views of one inflated baseball scoreboard layout. inflate builds the
 * layout from a fixed resource ID, optionally attaches it, and then delegates to bind, which is
 * also usable on a root inflated elsewhere. bind looks up twenty-one child views in a fixed order,
 * including a BaseballScoreboardBaseView and a ConstraintLayout Barrier, and treats the root as a
 * RoundedConstraintLayout. Only when every lookup succeeds does it call the private constructor,
 * so every public field of a returned binding holds a view. Several IDs here, such as the one used
 * for layoutB, are the same IDs the other scoreboard bindings look up.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView;
import com.fenmero.rankedin.common.views.RoundedConstraintLayout;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class ViewBaseballScoreboardBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; roundedLayout holds this same object.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final TextView textA;

  @NonNull
  public final ConstraintLayout layoutA;

  /**
   * Found by ID like the other children; if the view with that ID is not a
   * BaseballScoreboardBaseView, the assignment in bind throws ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final BaseballScoreboardBaseView baseView;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final ExtChronometer chronometer;

  @NonNull
  public final PlayerColorView playerColorA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final ConstraintLayout layoutC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  /**
   * Filled from the root itself in bind, so it is the same object as getRoot() and needs no ID of
   * its own.
   */
  @NonNull
  public final RoundedConstraintLayout roundedLayout;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  /**
   * A Barrier is a view inside the ConstraintLayout tree, so it is found by ID and checked for
   * null exactly like the visible children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final PlayerColorView playerColorB;

  @NonNull
  public final ImageView imageD;

  @NonNull
  public final TextView textH;

  /**
   * Private so that a binding can only come from bind, which checks each view first. Arguments are
   * stored in the order received, and the long parameter list has to match the argument order in
   * bind exactly.
   */
  private ViewBaseballScoreboardBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull TextView textA, @NonNull ConstraintLayout layoutA,
      @NonNull BaseballScoreboardBaseView baseView, @NonNull ImageView imageA,
      @NonNull ConstraintLayout layoutB, @NonNull ExtChronometer chronometer,
      @NonNull PlayerColorView playerColorA, @NonNull ImageView imageB, @NonNull TextView textB,
      @NonNull TextView textC, @NonNull ImageView imageC, @NonNull ConstraintLayout layoutC,
      @NonNull TextView textD, @NonNull TextView textE, @NonNull RoundedConstraintLayout roundedLayout,
      @NonNull TextView textF, @NonNull TextView textG, @NonNull Barrier barrier,
      @NonNull LinearLayout linearA, @NonNull PlayerColorView playerColorB,
      @NonNull ImageView imageD, @NonNull TextView textH) {
    this.rootView = rootView;
    this.textA = textA;
    this.layoutA = layoutA;
    this.baseView = baseView;
    this.imageA = imageA;
    this.layoutB = layoutB;
    this.chronometer = chronometer;
    this.playerColorA = playerColorA;
    this.imageB = imageB;
    this.textB = textB;
    this.textC = textC;
    this.imageC = imageC;
    this.layoutC = layoutC;
    this.textD = textD;
    this.textE = textE;
    this.roundedLayout = roundedLayout;
    this.textF = textF;
    this.textG = textG;
    this.barrier = barrier;
    this.linearA = linearA;
    this.playerColorB = playerColorB;
    this.imageD = imageD;
    this.textH = textH;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseballScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root and from returning parent instead
    // of the root. Parent still supplies the root's layout parameters when it is non-null.
    View root = inflater.inflate(2131558662, parent, false);
    // Only when the caller asks is the root appended to parent, after inflation and before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout lacking any required ID fails here with the same
    // exception a direct bind call would throw.
    return bind(root);
  }

  @NonNull
  public static ViewBaseballScoreboardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets every null check share one error path: break skips the return and
    // leaves id set to the ID that was not found.
    missingId: {
      id = 2131361941;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131361946;
      ConstraintLayout layoutA = ViewBindings.findChildViewById(rootView, id);
      if (layoutA == null) {
        break missingId;
      }

      id = 2131361950;
      // findChildViewById returns whatever type the variable declares, so a view with the right ID
      // but the wrong class fails with ClassCastException at this assignment, not at the null
      // check.
      BaseballScoreboardBaseView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = 2131361951;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      // This ID is the same one the other scoreboard bindings bind to their layout field. Here it
      // fills layoutB, the second ConstraintLayout in this lookup order.
      id = 2131361975;
      ConstraintLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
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
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131362366;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131362491;
      TextView textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131362569;
      ImageView imageC = ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = 2131362774;
      ConstraintLayout layoutC = ViewBindings.findChildViewById(rootView, id);
      if (layoutC == null) {
        break missingId;
      }

      id = 2131362775;
      TextView textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131362776;
      TextView textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      // No ID and no null check: the root is cast directly, so a non-RoundedConstraintLayout root
      // throws ClassCastException here, after the first fifteen lookups have already succeeded.
      RoundedConstraintLayout roundedLayout = (RoundedConstraintLayout) rootView;

      id = 2131362815;
      TextView textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = 2131362824;
      TextView textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      // Lookups run in this fixed order. A missing barrier is reported only if every view looked
      // up before it exists.
      id = 2131362834;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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
      ImageView imageD = ViewBindings.findChildViewById(rootView, id);
      if (imageD == null) {
        break missingId;
      }

      id = 2131363007;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded; the root is cast once more for the
      // private rootView field.
      return new ViewBaseballScoreboardBinding((RoundedConstraintLayout) rootView, textA, layoutA,
          baseView, imageA, layoutB, chronometer, playerColorA, imageB, textB, textC, imageC,
          layoutC, textD, textE, roundedLayout, textF, textG, barrier, linearA, playerColorB,
          imageD, textH);
    }
    // id is the value from the step that broke out, e.g. a missing textF stops the sequence there
    // and only its name is reported, whatever is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with a NullPointerException carrying the resource name; a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
