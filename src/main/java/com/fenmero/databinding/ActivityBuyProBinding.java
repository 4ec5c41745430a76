/*
 * Binds the purchase layout's views by id into final fields, so callers hold typed references.
 * Both inflate overloads end in bind, which looks each required view up in a fixed order and
 * throws at the first one absent, naming that view. The pricing block is looked up as a plain view
 * and passed to its own binding's bind, so its field holds that nested binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

/**
 * Holds the views of the Pro purchase screen: the plan cards, the pricing options (an included
 * layout with its own binding) and the buy button, shown once the store has answered.
 */
public final class ActivityBuyProBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as CoordinatorLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView plansList;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A binding, not a view: the pricing views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutPaymentPlanPricingBinding paymentPlanPricing;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final FullScreenProgressBar progressBar;

  private ActivityBuyProBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView plansList, @NonNull LinearLayout contentLayout,
      @NonNull LayoutPaymentPlanPricingBinding paymentPlanPricing, @NonNull Button buyButton,
      @NonNull FullScreenProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.plansList = plansList;
    this.contentLayout = contentLayout;
    this.paymentPlanPricing = paymentPlanPricing;
    this.buyButton = buyButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_buy_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyProBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.plansList;
      RecyclerView plansList = ViewBindings.findChildViewById(rootView, id);
      if (plansList == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.paymentPlanPricing;
      View paymentPlanPricing = ViewBindings.findChildViewById(rootView, id);
      if (paymentPlanPricing == null) {
        break missingId;
      }
      // This nested bind runs before buyButton and progressBar are looked up, so anything it
      // reports comes ahead of those two checks.
      LayoutPaymentPlanPricingBinding binding_paymentPlanPricing = LayoutPaymentPlanPricingBinding.bind(paymentPlanPricing);

      id = R.id.buyButton;
      Button buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityBuyProBinding((CoordinatorLayout) rootView, toolbar, plansList,
          contentLayout, binding_paymentPlanPricing, buyButton, progressBar);
    }
    // Reached only through a break, with id left at the failing lookup: if plansList is absent, id
    // is R.id.plansList and the message ends with its name in the package:id/plansList form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
