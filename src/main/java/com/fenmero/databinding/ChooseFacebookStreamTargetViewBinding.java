/*
 * Binds a choice screen with three privacy options on a ConstraintLayout root, exposing radio
 * buttons, title and subtitle text views, ConstraintLayout barriers, divider views and two
 * guidelines. inflate inflates the layout and delegates to bind. bind resolves sixteen children in
 * a fixed order and throws on the first missing one, so every field of a constructed binding is
 * non-null. The guideline ids are the same constants used by the stream visibility binding below,
 * so both layouts share those two ids.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChooseFacebookStreamTargetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Generically named Barrier and divider, resolved first in bind. Unlike the FromGroup and Self
   * options, the Everyone option has no barrier or divider field carrying its own prefix.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  /**
   * Everyone option title. The FromGroup option also has a title field, but the Self option has
   * none, only a radio button and a subtitle.
   */
  @NonNull
  public final TextView fbPrivacyEveryone;

  @NonNull
  public final RadioButton fbPrivacyEveryoneRadioBtn;

  @NonNull
  public final TextView fbPrivacyEveryoneSubtitle;

  /**
   * Barrier is a ConstraintLayout helper that positions itself at an edge of the views it
   * references. It is exposed so callers can change its referenced ids or type at runtime.
   */
  @NonNull
  public final Barrier fbPrivacyFromGroupBarrier;

  @NonNull
  public final View fbPrivacyFromGroupDivider;

  /**
   * Field names use both FromGroup and FromGroups; each refers to its own id, so renaming one does
   * not affect the other.
   */
  @NonNull
  public final TextView fbPrivacyFromGroupTitle;

  @NonNull
  public final RadioButton fbPrivacyFromGroupsRadioBtn;

  @NonNull
  public final TextView fbPrivacyFromGroupsSubtitle;

  @NonNull
  public final Barrier fbPrivacySelfBarrier;

  @NonNull
  public final View fbPrivacySelfDivider;

  /**
   * One of three separate RadioButton fields. This binding holds no RadioGroup, so each button is
   * a distinct reference for callers to read or set.
   */
  @NonNull
  public final RadioButton fbPrivacySelfRadioBtn;

  @NonNull
  public final TextView fbPrivacySelfSubtitle;

  /**
   * Left and right guidelines are resolved last in bind, after all option views.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Private; bind is the only caller, and it passes non-null references for all seventeen
   * arguments.
   */
  private ChooseFacebookStreamTargetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull TextView fbPrivacyEveryone,
      @NonNull RadioButton fbPrivacyEveryoneRadioBtn,
      @NonNull TextView fbPrivacyEveryoneSubtitle, @NonNull Barrier fbPrivacyFromGroupBarrier,
      @NonNull View fbPrivacyFromGroupDivider, @NonNull TextView fbPrivacyFromGroupTitle,
      @NonNull RadioButton fbPrivacyFromGroupsRadioBtn,
      @NonNull TextView fbPrivacyFromGroupsSubtitle, @NonNull Barrier fbPrivacySelfBarrier,
      @NonNull View fbPrivacySelfDivider, @NonNull RadioButton fbPrivacySelfRadioBtn,
      @NonNull TextView fbPrivacySelfSubtitle, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.fbPrivacyEveryone = fbPrivacyEveryone;
    this.fbPrivacyEveryoneRadioBtn = fbPrivacyEveryoneRadioBtn;
    this.fbPrivacyEveryoneSubtitle = fbPrivacyEveryoneSubtitle;
    this.fbPrivacyFromGroupBarrier = fbPrivacyFromGroupBarrier;
    this.fbPrivacyFromGroupDivider = fbPrivacyFromGroupDivider;
    this.fbPrivacyFromGroupTitle = fbPrivacyFromGroupTitle;
    this.fbPrivacyFromGroupsRadioBtn = fbPrivacyFromGroupsRadioBtn;
    this.fbPrivacyFromGroupsSubtitle = fbPrivacyFromGroupsSubtitle;
    this.fbPrivacySelfBarrier = fbPrivacySelfBarrier;
    this.fbPrivacySelfDivider = fbPrivacySelfDivider;
    this.fbPrivacySelfRadioBtn = fbPrivacySelfRadioBtn;
    this.fbPrivacySelfSubtitle = fbPrivacySelfSubtitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFacebookStreamTargetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching. addView below runs only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(2131558469, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFacebookStreamTargetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing child can be reported.
    int id;
    missingId: {
      // The first lookup. If rootView is not a ViewGroup, findChildViewById returns null here, and
      // this barrier's id is the one reported.
      id = 2131362315;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362316;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362317;
      // A view under this id that is not a TextView throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      TextView fbPrivacyEveryone = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyEveryone == null) {
        break missingId;
      }

      id = 2131362318;
      RadioButton fbPrivacyEveryoneRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyEveryoneRadioBtn == null) {
        break missingId;
      }

      id = 2131362319;
      TextView fbPrivacyEveryoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyEveryoneSubtitle == null) {
        break missingId;
      }

      // The constants jump past one value between the subtitle above and this barrier, so the ids
      // cannot be treated as one contiguous range.
      id = 2131362321;
      Barrier fbPrivacyFromGroupBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyFromGroupBarrier == null) {
        break missingId;
      }

      id = 2131362322;
      View fbPrivacyFromGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyFromGroupDivider == null) {
        break missingId;
      }

      id = 2131362323;
      TextView fbPrivacyFromGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyFromGroupTitle == null) {
        break missingId;
      }

      id = 2131362324;
      RadioButton fbPrivacyFromGroupsRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyFromGroupsRadioBtn == null) {
        break missingId;
      }

      id = 2131362325;
      TextView fbPrivacyFromGroupsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacyFromGroupsSubtitle == null) {
        break missingId;
      }

      id = 2131362326;
      Barrier fbPrivacySelfBarrier = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacySelfBarrier == null) {
        break missingId;
      }

      id = 2131362327;
      View fbPrivacySelfDivider = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacySelfDivider == null) {
        break missingId;
      }

      id = 2131362328;
      RadioButton fbPrivacySelfRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacySelfRadioBtn == null) {
        break missingId;
      }

      id = 2131362329;
      TextView fbPrivacySelfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fbPrivacySelfSubtitle == null) {
        break missingId;
      }

      id = 2131362463;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all sixteen children were found.
      id = 2131363176;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new ChooseFacebookStreamTargetViewBinding((ConstraintLayout) rootView, barrier,
          divider, fbPrivacyEveryone, fbPrivacyEveryoneRadioBtn, fbPrivacyEveryoneSubtitle,
          fbPrivacyFromGroupBarrier, fbPrivacyFromGroupDivider, fbPrivacyFromGroupTitle,
          fbPrivacyFromGroupsRadioBtn, fbPrivacyFromGroupsSubtitle, fbPrivacySelfBarrier,
          fbPrivacySelfDivider, fbPrivacySelfRadioBtn, fbPrivacySelfSubtitle, leftGuideline,
          rightGuideline);
    }
    // Converts the id left by the failing lookup into its resource name for the message. For
    // example, a missing right guideline yields its own name, since every earlier lookup passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
