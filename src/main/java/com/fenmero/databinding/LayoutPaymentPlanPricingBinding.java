/*
 * Binds an already inflated layout with a ConstraintLayout root. The root holds a shared title and
 * subtitle and two selectable options, each a CheckableConstraintLayout with price, period,
 * discount and badge texts. Only bind is offered, so callers obtain the view tree themselves and
 * pass its root. bind looks up the twelve children in a fixed order. It either returns a binding
 * that holds all of them or throws a NullPointerException naming the first one that is missing.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.CheckableConstraintLayout;

public final class LayoutPaymentPlanPricingBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CheckableConstraintLayout firstOptionLayout;

  public final TextView firstPriceText;

  public final TextView firstPeriodText;

  public final TextView firstDiscountText;

  public final TextView firstBadgeText;

  public final CheckableConstraintLayout secondOptionLayout;

  public final TextView secondPriceText;

  public final TextView secondPeriodText;

  public final TextView secondDiscountText;

  public final TextView secondBadgeText;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private LayoutPaymentPlanPricingBinding(final ConstraintLayout rootLayout,
      final TextView titleText, final TextView subtitleText,
      final CheckableConstraintLayout firstOptionLayout, final TextView firstPriceText,
      final TextView firstPeriodText, final TextView firstDiscountText,
      final TextView firstBadgeText, final CheckableConstraintLayout secondOptionLayout,
      final TextView secondPriceText, final TextView secondPeriodText,
      final TextView secondDiscountText, final TextView secondBadgeText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOptionLayout = firstOptionLayout;
    this.firstPriceText = firstPriceText;
    this.firstPeriodText = firstPeriodText;
    this.firstDiscountText = firstDiscountText;
    this.firstBadgeText = firstBadgeText;
    this.secondOptionLayout = secondOptionLayout;
    this.secondPriceText = secondPriceText;
    this.secondPeriodText = secondPeriodText;
    this.secondDiscountText = secondDiscountText;
    this.secondBadgeText = secondBadgeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  public static LayoutPaymentPlanPricingBinding bind(@NonNull final View rootView) {
    // Tracks the ID being looked up; because it is reassigned before each findChildViewById call,
    // the throw below reports exactly the child that was not found.
    int id;
    missingId: {
      id = 2131361913;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = 2131361914;
        final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText != null) {
          id = 2131361915;
          // The cast requires the view at this ID to be a CheckableConstraintLayout or a subclass;
          // any other type raises ClassCastException rather than the missing-view exception.
          final CheckableConstraintLayout firstOptionLayout = (CheckableConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (firstOptionLayout != null) {
            id = 2131361916;
            final TextView firstPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstPriceText != null) {
              id = 2131361917;
              final TextView firstPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (firstPeriodText != null) {
                id = 2131361918;
                final TextView firstDiscountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firstDiscountText != null) {
                  id = 2131362657;
                  final TextView firstBadgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (firstBadgeText != null) {
                    id = 2131362664;
                    // The second option gets the same type check; a mismatch here stops bind after
                    // the first option and its four texts were already found.
                    final CheckableConstraintLayout secondOptionLayout = (CheckableConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (secondOptionLayout != null) {
                      id = 2131362666;
                      final TextView secondPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                      if (secondPriceText != null) {
                        id = 2131362667;
                        final TextView secondPeriodText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondPeriodText != null) {
                          id = 2131362668;
                          final TextView secondDiscountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (secondDiscountText != null) {
                            id = 2131362849;
                            final TextView secondBadgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (secondBadgeText != null) {
                              // Reached only when all twelve lookups succeed; the root cast then
                              // requires rootView itself to be a ConstraintLayout.
                              return new LayoutPaymentPlanPricingBinding((ConstraintLayout) rootView, titleText, subtitleText, firstOptionLayout, firstPriceText, firstPeriodText, firstDiscountText, firstBadgeText, secondOptionLayout, secondPriceText, secondPeriodText, secondDiscountText, secondBadgeText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Jumps to the throw when any lookup after the title fails; a missing title skips its if
        // and ends up at the same throw.
        break missingId;
      }
    }
    // getResourceName turns the remembered ID into readable text for the message; for example, if
    // the first seven views are found and the second option layout is not, the message names the
    // second option layout's ID.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
