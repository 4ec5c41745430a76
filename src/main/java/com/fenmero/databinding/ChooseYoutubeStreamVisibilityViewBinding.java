/*
 * Binds a visibility choice screen on a ConstraintLayout root: two guidelines, then three options
 * named Private, Public and Unlisted, each with a barrier, a divider view, a radio button and a
 * text view. inflate inflates the layout and delegates to bind, which resolves the fourteen
 * children in a fixed order and throws on the first missing one. The two guidelines use the same
 * id constants as the stream target binding above.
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

public final class ChooseYoutubeStreamVisibilityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, before any option view; a missing left guideline is reported even if
   * option views are missing too.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Each option repeats a Barrier, View, RadioButton, TextView group under the yotubePrivacy
   * prefix. Private comes first, then Public, then Unlisted, matching the lookup order in bind.
   */
  @NonNull
  public final Barrier yotubePrivacyPrivateBarrier;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View yotubePrivacyPrivateDivider;

  /**
   * Three separate RadioButton fields and no RadioGroup field, so each option's button is its own
   * reference.
   */
  @NonNull
  public final RadioButton yotubePrivacyPrivateRadioBtn;

  @NonNull
  public final TextView yotubePrivacyPrivateRadioTxt;

  @NonNull
  public final Barrier yotubePrivacyPublicBarrier;

  @NonNull
  public final View yotubePrivacyPublicDivider;

  @NonNull
  public final RadioButton yotubePrivacyPublicRadioBtn;

  @NonNull
  public final TextView yotubePrivacyPublicRadioTxt;

  @NonNull
  public final Barrier yotubePrivacyUnlistedBarrier;

  @NonNull
  public final View yotubePrivacyUnlistedDivider;

  @NonNull
  public final RadioButton yotubePrivacyUnlistedRadioBtn;

  @NonNull
  public final TextView yotubePrivacyUnlistedRadioTxt;

  /**
   * Private; only bind calls it, with every argument already checked non-null.
   */
  private ChooseYoutubeStreamVisibilityViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Barrier yotubePrivacyPrivateBarrier, @NonNull View yotubePrivacyPrivateDivider,
      @NonNull RadioButton yotubePrivacyPrivateRadioBtn,
      @NonNull TextView yotubePrivacyPrivateRadioTxt,
      @NonNull Barrier yotubePrivacyPublicBarrier, @NonNull View yotubePrivacyPublicDivider,
      @NonNull RadioButton yotubePrivacyPublicRadioBtn,
      @NonNull TextView yotubePrivacyPublicRadioTxt,
      @NonNull Barrier yotubePrivacyUnlistedBarrier, @NonNull View yotubePrivacyUnlistedDivider,
      @NonNull RadioButton yotubePrivacyUnlistedRadioBtn,
      @NonNull TextView yotubePrivacyUnlistedRadioTxt) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.yotubePrivacyPrivateBarrier = yotubePrivacyPrivateBarrier;
    this.yotubePrivacyPrivateDivider = yotubePrivacyPrivateDivider;
    this.yotubePrivacyPrivateRadioBtn = yotubePrivacyPrivateRadioBtn;
    this.yotubePrivacyPrivateRadioTxt = yotubePrivacyPrivateRadioTxt;
    this.yotubePrivacyPublicBarrier = yotubePrivacyPublicBarrier;
    this.yotubePrivacyPublicDivider = yotubePrivacyPublicDivider;
    this.yotubePrivacyPublicRadioBtn = yotubePrivacyPublicRadioBtn;
    this.yotubePrivacyPublicRadioTxt = yotubePrivacyPublicRadioTxt;
    this.yotubePrivacyUnlistedBarrier = yotubePrivacyUnlistedBarrier;
    this.yotubePrivacyUnlistedDivider = yotubePrivacyUnlistedDivider;
    this.yotubePrivacyUnlistedRadioBtn = yotubePrivacyUnlistedRadioBtn;
    this.yotubePrivacyUnlistedRadioTxt = yotubePrivacyUnlistedRadioTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseYoutubeStreamVisibilityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach is false. addView below attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(2131558471, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseYoutubeStreamVisibilityViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing child can be reported.
    int id;
    missingId: {
      // The guideline ids here equal those in the stream target binding, so code that indexes
      // views by id cannot use these ids alone to tell the two layouts apart.
      id = 2131362463;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = 2131363176;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = 2131363331;
      // A view under this id that is not a Barrier throws ClassCastException at this assignment
      // rather than being reported as missing.
      Barrier yotubePrivacyPrivateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPrivateBarrier == null) {
        break missingId;
      }

      id = 2131363332;
      View yotubePrivacyPrivateDivider = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPrivateDivider == null) {
        break missingId;
      }

      id = 2131363333;
      RadioButton yotubePrivacyPrivateRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPrivateRadioBtn == null) {
        break missingId;
      }

      id = 2131363334;
      TextView yotubePrivacyPrivateRadioTxt = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPrivateRadioTxt == null) {
        break missingId;
      }

      id = 2131363335;
      Barrier yotubePrivacyPublicBarrier = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPublicBarrier == null) {
        break missingId;
      }

      id = 2131363336;
      View yotubePrivacyPublicDivider = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPublicDivider == null) {
        break missingId;
      }

      id = 2131363337;
      RadioButton yotubePrivacyPublicRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPublicRadioBtn == null) {
        break missingId;
      }

      id = 2131363338;
      TextView yotubePrivacyPublicRadioTxt = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyPublicRadioTxt == null) {
        break missingId;
      }

      // The constants skip one value after the public text id, so the three option groups do not
      // sit in one contiguous id range.
      id = 2131363340;
      Barrier yotubePrivacyUnlistedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyUnlistedBarrier == null) {
        break missingId;
      }

      id = 2131363341;
      View yotubePrivacyUnlistedDivider = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyUnlistedDivider == null) {
        break missingId;
      }

      id = 2131363342;
      RadioButton yotubePrivacyUnlistedRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyUnlistedRadioBtn == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all fourteen children were found and only the root cast
      // remains.
      id = 2131363343;
      TextView yotubePrivacyUnlistedRadioTxt = ViewBindings.findChildViewById(rootView, id);
      if (yotubePrivacyUnlistedRadioTxt == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so missing children are reported before a
      // wrong root type.
      return new ChooseYoutubeStreamVisibilityViewBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, yotubePrivacyPrivateBarrier, yotubePrivacyPrivateDivider,
          yotubePrivacyPrivateRadioBtn, yotubePrivacyPrivateRadioTxt, yotubePrivacyPublicBarrier,
          yotubePrivacyPublicDivider, yotubePrivacyPublicRadioBtn, yotubePrivacyPublicRadioTxt,
          yotubePrivacyUnlistedBarrier, yotubePrivacyUnlistedDivider, yotubePrivacyUnlistedRadioBtn,
          yotubePrivacyUnlistedRadioTxt);
    }
    // id still holds the constant of the lookup that broke out. For example, if the private radio
    // button is missing, its name appears in the message, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
