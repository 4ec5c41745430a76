/*
 * Gives typed access to a layout of four guidelines, ten ConstraintLayout slots, eight divider
 * views and eight icons, thirty views in all besides the root. inflate inflates the layout and
 * passes its root to bind. bind looks up the views in the same order as the fields are declared
 * and stops at the first one that is absent, throwing with its resource name. Only a full set of
 * thirty produces an instance.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScoreboardPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View, so the four guideline fields are found and type-checked the same way as
   * every other view.
   */
  @NonNull
  public final Guideline layoutStart;

  @NonNull
  public final Guideline layoutTop;

  /**
   * Each slot has the same class as the root but is looked up by its own id, so a slot is never
   * confused with the root.
   */
  @NonNull
  public final ConstraintLayout slotOne;

  @NonNull
  public final ConstraintLayout slotTwo;

  @NonNull
  public final ConstraintLayout slotThree;

  /**
   * Divider fields are plain View, so whatever class is placed under these ids will pass the
   * lookup.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  /**
   * Fields are declared in the order bind looks them up, not grouped by kind or by number, which
   * is why slotFour follows dividerFour.
   */
  @NonNull
  public final ConstraintLayout slotFour;

  @NonNull
  public final ConstraintLayout slotFive;

  @NonNull
  public final ConstraintLayout slotSix;

  @NonNull
  public final ConstraintLayout slotSeven;

  @NonNull
  public final ConstraintLayout slotEight;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerEight;

  @NonNull
  public final ConstraintLayout slotNine;

  @NonNull
  public final ConstraintLayout slotTen;

  @NonNull
  public final Guideline layoutEnd;

  @NonNull
  public final Guideline layoutBottom;

  /**
   * Thirty-one parameters, most of them sharing one of four types; the call in bind must keep this
   * exact order, since a swap between two slots or two icons would compile and bind the wrong
   * views.
   */
  private FragmentScoreboardPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline layoutStart, @NonNull Guideline layoutTop,
      @NonNull ConstraintLayout slotOne, @NonNull ConstraintLayout slotTwo,
      @NonNull ConstraintLayout slotThree, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView iconFour, @NonNull View dividerThree, @NonNull View dividerFour,
      @NonNull ConstraintLayout slotFour, @NonNull ConstraintLayout slotFive,
      @NonNull ConstraintLayout slotSix, @NonNull ConstraintLayout slotSeven,
      @NonNull ConstraintLayout slotEight, @NonNull View dividerFive, @NonNull View dividerSix,
      @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull ImageView iconSeven,
      @NonNull ImageView iconEight, @NonNull View dividerSeven, @NonNull View dividerEight,
      @NonNull ConstraintLayout slotNine, @NonNull ConstraintLayout slotTen,
      @NonNull Guideline layoutEnd, @NonNull Guideline layoutBottom) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.layoutTop = layoutTop;
    this.slotOne = slotOne;
    this.slotTwo = slotTwo;
    this.slotThree = slotThree;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.slotFour = slotFour;
    this.slotFive = slotFive;
    this.slotSix = slotSix;
    this.slotSeven = slotSeven;
    this.slotEight = slotEight;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.dividerSeven = dividerSeven;
    this.dividerEight = dividerEight;
    this.slotNine = slotNine;
    this.slotTen = slotTen;
    this.layoutEnd = layoutEnd;
    this.layoutBottom = layoutBottom;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreboardPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the method receives the layout root; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(2131558534, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the thirty views must be present under the root with the expected class; any
   * missing view makes this throw instead of returning.
   */
  @NonNull
  public static FragmentScoreboardPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because each lookup sets id first, a break leaves id at the failing view's id. For example,
    // if every view through slotFive is found and slotSix is not, id is 2131362850 when the block
    // is left, and the exception names that resource.
    missingId: {
      id = 2131362440;
      Guideline layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = 2131362441;
      Guideline layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // A wrong class under a slot id, such as a plain View where a ConstraintLayout is expected,
      // throws ClassCastException at this assignment rather than taking the missing-view path.
      id = 2131362513;
      ConstraintLayout slotOne = ViewBindings.findChildViewById(rootView, id);
      if (slotOne == null) {
        break missingId;
      }

      id = 2131362514;
      ConstraintLayout slotTwo = ViewBindings.findChildViewById(rootView, id);
      if (slotTwo == null) {
        break missingId;
      }

      id = 2131362515;
      ConstraintLayout slotThree = ViewBindings.findChildViewById(rootView, id);
      if (slotThree == null) {
        break missingId;
      }

      id = 2131362516;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131362517;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // The icon lookups search the whole tree under the root, so they succeed whether or not the
      // icons sit inside one of the slots.
      id = 2131362518;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131362519;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131362520;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131362521;
      ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131362522;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = 2131362523;
      View dividerFour = ViewBindings.findChildViewById(rootView, id);
      if (dividerFour == null) {
        break missingId;
      }

      id = 2131362524;
      ConstraintLayout slotFour = ViewBindings.findChildViewById(rootView, id);
      if (slotFour == null) {
        break missingId;
      }

      id = 2131362525;
      ConstraintLayout slotFive = ViewBindings.findChildViewById(rootView, id);
      if (slotFive == null) {
        break missingId;
      }

      // The lookup order continues in the field order, so missing views here are reported only
      // after every earlier view was found.
      id = 2131362850;
      ConstraintLayout slotSix = ViewBindings.findChildViewById(rootView, id);
      if (slotSix == null) {
        break missingId;
      }

      id = 2131362851;
      ConstraintLayout slotSeven = ViewBindings.findChildViewById(rootView, id);
      if (slotSeven == null) {
        break missingId;
      }

      id = 2131362852;
      ConstraintLayout slotEight = ViewBindings.findChildViewById(rootView, id);
      if (slotEight == null) {
        break missingId;
      }

      id = 2131362853;
      View dividerFive = ViewBindings.findChildViewById(rootView, id);
      if (dividerFive == null) {
        break missingId;
      }

      id = 2131362854;
      View dividerSix = ViewBindings.findChildViewById(rootView, id);
      if (dividerSix == null) {
        break missingId;
      }

      id = 2131362855;
      ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131362856;
      ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
      if (iconSix == null) {
        break missingId;
      }

      id = 2131362857;
      ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
      if (iconSeven == null) {
        break missingId;
      }

      id = 2131362858;
      ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
      if (iconEight == null) {
        break missingId;
      }

      id = 2131362859;
      View dividerSeven = ViewBindings.findChildViewById(rootView, id);
      if (dividerSeven == null) {
        break missingId;
      }

      id = 2131362860;
      View dividerEight = ViewBindings.findChildViewById(rootView, id);
      if (dividerEight == null) {
        break missingId;
      }

      id = 2131362861;
      ConstraintLayout slotNine = ViewBindings.findChildViewById(rootView, id);
      if (slotNine == null) {
        break missingId;
      }

      id = 2131362862;
      ConstraintLayout slotTen = ViewBindings.findChildViewById(rootView, id);
      if (slotTen == null) {
        break missingId;
      }

      // The two closing guidelines are checked last, so a missing one is reported only when every
      // slot, divider and icon is present.
      id = 2131363277;
      Guideline layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = 2131363278;
      Guideline layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // All thirty lookups succeeded; only now is the root cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentScoreboardPositionBinding((ConstraintLayout) rootView, layoutStart,
          layoutTop, slotOne, slotTwo, slotThree, dividerOne, dividerTwo, iconOne, iconTwo,
          iconThree, iconFour, dividerThree, dividerFour, slotFour, slotFive, slotSix, slotSeven,
          slotEight, dividerFive, dividerSix, iconFive, iconSix, iconSeven, iconEight,
          dividerSeven, dividerEight, slotNine, slotTen, layoutEnd, layoutBottom);
    }
    // Runs only after a break, so id is always the id of the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with some fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
