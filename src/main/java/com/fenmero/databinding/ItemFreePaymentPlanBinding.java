/*
 * Binds the item_free_payment_plan layout, a CardView holding seven PaymentPlanFeature views and a
 * price text. Callers inflate it with or without a parent, or bind a tree that already exists.
 * Every route ends in bind, which finds the eight children in order. It returns a binding only
 * when all eight are present and otherwise throws with the name of the first missing ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.PaymentPlanFeature;

public final class ItemFreePaymentPlanBinding implements ViewBinding {
  /**
   * The CardView root that getRoot returns; bind casts the root to CardView, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final PaymentPlanFeature firstFeature;

  @NonNull
  public final PaymentPlanFeature secondFeature;

  @NonNull
  public final PaymentPlanFeature thirdFeature;

  @NonNull
  public final PaymentPlanFeature fourthFeature;

  @NonNull
  public final PaymentPlanFeature fifthFeature;

  @NonNull
  public final PaymentPlanFeature sixthFeature;

  @NonNull
  public final PaymentPlanFeature seventhFeature;

  @NonNull
  public final TextView priceText;

  /**
   * Seven parameters share the PaymentPlanFeature type and are matched to the call in bind only by
   * position, so reordering either side would still compile but swap features.
   */
  private ItemFreePaymentPlanBinding(@NonNull CardView rootView,
      @NonNull PaymentPlanFeature firstFeature, @NonNull PaymentPlanFeature secondFeature,
      @NonNull PaymentPlanFeature thirdFeature, @NonNull PaymentPlanFeature fourthFeature,
      @NonNull PaymentPlanFeature fifthFeature, @NonNull PaymentPlanFeature sixthFeature,
      @NonNull PaymentPlanFeature seventhFeature, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.firstFeature = firstFeature;
    this.secondFeature = secondFeature;
    this.thirdFeature = thirdFeature;
    this.fourthFeature = fourthFeature;
    this.fifthFeature = fifthFeature;
    this.sixthFeature = sixthFeature;
    this.seventhFeature = seventhFeature;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no layout params from a container.
   */
  @NonNull
  public static ItemFreePaymentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed for addView when attachToParent is true and must then be non-null.
   */
  @NonNull
  public static ItemFreePaymentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so only layout params come from parent; the explicit
    // addView before bind does the attaching.
    View root = inflater.inflate(R.layout.item_free_payment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each feature view is found by its own ID, first_feature through seventh_feature, with
   * price_text checked last.
   */
  @NonNull
  public static ItemFreePaymentPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // Every null lookup breaks out here with id still set to the ID just tried.
    missingId: {
      id = R.id.first_feature;
      PaymentPlanFeature firstFeature = ViewBindings.findChildViewById(rootView, id);
      if (firstFeature == null) {
        break missingId;
      }

      id = R.id.second_feature;
      PaymentPlanFeature secondFeature = ViewBindings.findChildViewById(rootView, id);
      if (secondFeature == null) {
        break missingId;
      }

      id = R.id.third_feature;
      PaymentPlanFeature thirdFeature = ViewBindings.findChildViewById(rootView, id);
      if (thirdFeature == null) {
        break missingId;
      }

      id = R.id.fourth_feature;
      PaymentPlanFeature fourthFeature = ViewBindings.findChildViewById(rootView, id);
      if (fourthFeature == null) {
        break missingId;
      }

      id = R.id.fifth_feature;
      PaymentPlanFeature fifthFeature = ViewBindings.findChildViewById(rootView, id);
      if (fifthFeature == null) {
        break missingId;
      }

      id = R.id.sixth_feature;
      PaymentPlanFeature sixthFeature = ViewBindings.findChildViewById(rootView, id);
      if (sixthFeature == null) {
        break missingId;
      }

      id = R.id.seventh_feature;
      PaymentPlanFeature seventhFeature = ViewBindings.findChildViewById(rootView, id);
      if (seventhFeature == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Runs only once all eight children are found; the CardView cast is the final check.
      return new ItemFreePaymentPlanBinding((CardView) rootView, firstFeature, secondFeature,
          thirdFeature, fourthFeature, fifthFeature, sixthFeature, seventhFeature, priceText);
    }
    // For example, a layout missing only seventh_feature passes six feature lookups, sets id to
    // R.id.seventh_feature and breaks, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
