/*
 * Binds a horizontally scrolling layout that holds six LinearLayout slots and six LogotypePicker
 * views. inflate creates the tree and passes its root to bind, which looks up the slots and then
 * the pickers by id. bind either returns a holder of final references with the root cast to
 * HorizontalScrollView or throws a NullPointerException naming the first missing id. Callers reach
 * the twelve views through numbered fields rather than a collection, so code that loops over them
 * has to list the fields by hand.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.logotype.picker.LogotypePicker;

public final class ViewLogotypePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * slotOne to slotSix are bound from six ids that increase by one in that order, so the field
   * number follows the id order.
   */
  @NonNull
  public final LinearLayout slotOne;

  @NonNull
  public final LinearLayout slotTwo;

  @NonNull
  public final LinearLayout slotThree;

  @NonNull
  public final LinearLayout slotFour;

  @NonNull
  public final LinearLayout slotFive;

  @NonNull
  public final LinearLayout slotSix;

  /**
   * picker1 to picker6 likewise come from six consecutive ids, looked up only after every slot was
   * found.
   */
  @NonNull
  public final LogotypePicker picker1;

  @NonNull
  public final LogotypePicker picker2;

  @NonNull
  public final LogotypePicker picker3;

  @NonNull
  public final LogotypePicker picker4;

  @NonNull
  public final LogotypePicker picker5;

  @NonNull
  public final LogotypePicker picker6;

  /**
   * Stores the thirteen references without checks; bind guarantees the twelve children were found
   * first.
   */
  private ViewLogotypePickerLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout slotOne, @NonNull LinearLayout slotTwo, @NonNull LinearLayout slotThree,
      @NonNull LinearLayout slotFour, @NonNull LinearLayout slotFive, @NonNull LinearLayout slotSix,
      @NonNull LogotypePicker picker1, @NonNull LogotypePicker picker2,
      @NonNull LogotypePicker picker3, @NonNull LogotypePicker picker4,
      @NonNull LogotypePicker picker5, @NonNull LogotypePicker picker6) {
    this.rootView = rootView;
    this.slotOne = slotOne;
    this.slotTwo = slotTwo;
    this.slotThree = slotThree;
    this.slotFour = slotFour;
    this.slotFive = slotFive;
    this.slotSix = slotSix;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.picker4 = picker4;
    this.picker5 = picker5;
    this.picker6 = picker6;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogotypePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root keeps layout params from parent while being returned
    // itself; it is added to parent only when attachToParent is true.
    View root = inflater.inflate(2131558671, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogotypePickerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // Slots are checked before pickers, so a tree missing both slotSix and picker1 reports
    // slotSix's id, and no picker lookup happens.
    missingId: {
      id = 2131361998;
      LinearLayout slotOne = ViewBindings.findChildViewById(rootView, id);
      if (slotOne == null) {
        break missingId;
      }

      id = 2131361999;
      LinearLayout slotTwo = ViewBindings.findChildViewById(rootView, id);
      if (slotTwo == null) {
        break missingId;
      }

      id = 2131362000;
      LinearLayout slotThree = ViewBindings.findChildViewById(rootView, id);
      if (slotThree == null) {
        break missingId;
      }

      id = 2131362001;
      LinearLayout slotFour = ViewBindings.findChildViewById(rootView, id);
      if (slotFour == null) {
        break missingId;
      }

      id = 2131362002;
      LinearLayout slotFive = ViewBindings.findChildViewById(rootView, id);
      if (slotFive == null) {
        break missingId;
      }

      id = 2131362003;
      LinearLayout slotSix = ViewBindings.findChildViewById(rootView, id);
      if (slotSix == null) {
        break missingId;
      }

      id = 2131362575;
      LogotypePicker picker1 = ViewBindings.findChildViewById(rootView, id);
      if (picker1 == null) {
        break missingId;
      }

      id = 2131362576;
      LogotypePicker picker2 = ViewBindings.findChildViewById(rootView, id);
      if (picker2 == null) {
        break missingId;
      }

      id = 2131362577;
      LogotypePicker picker3 = ViewBindings.findChildViewById(rootView, id);
      if (picker3 == null) {
        break missingId;
      }

      id = 2131362578;
      LogotypePicker picker4 = ViewBindings.findChildViewById(rootView, id);
      if (picker4 == null) {
        break missingId;
      }

      id = 2131362579;
      LogotypePicker picker5 = ViewBindings.findChildViewById(rootView, id);
      if (picker5 == null) {
        break missingId;
      }

      id = 2131362580;
      LogotypePicker picker6 = ViewBindings.findChildViewById(rootView, id);
      if (picker6 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups, so a root that is not a
      // HorizontalScrollView throws ClassCastException instead of returning a binding.
      return new ViewLogotypePickerLayoutBinding((HorizontalScrollView) rootView, slotOne, slotTwo,
          slotThree, slotFour, slotFive, slotSix, picker1, picker2, picker3, picker4, picker5,
          picker6);
    }
    // getResourceName converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
