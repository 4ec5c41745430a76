/*
 * Binds the item_pro_payment_plan card layout: a title, nine PaymentPlanFeature rows, price,
 * period, old price, note, footer and call-to-action texts, plus an inner container. inflate or
 * inflateAndAttach builds the CardView tree, and bind resolves 17 required children in a fixed
 * order. bind throws on the first missing child and otherwise stores each child in a public final
 * field. Callers populate the plan through these fields and place getRoot() in their hierarchy.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.PaymentPlanFeature;

/**
 * Several fields are bound to IDs that differ from their names: title to R.id.planTitle,
 * oldPriceText to R.id.label and container to R.id.planContainer. A missing-view message shows the
 * layout ID, not the field name.
 */
public final class ItemProPaymentPlanBinding implements ViewBinding {
    public final TextView ctaText;
    public final ConstraintLayout container;
    /**
     * The nine feature fields all use the same PaymentPlanFeature type, so each is told apart only
     * by its own ID.
     */
    public final PaymentPlanFeature featureEight;
    public final PaymentPlanFeature featureFive;
    public final PaymentPlanFeature featureFour;
    public final PaymentPlanFeature featureNine;
    public final PaymentPlanFeature featureOne;
    public final PaymentPlanFeature featureSeven;
    public final PaymentPlanFeature featureSix;
    public final PaymentPlanFeature featureThree;
    public final PaymentPlanFeature featureTwo;
    public final TextView footerText;
    public final TextView note;
    public final TextView oldPriceText;
    public final TextView periodText;
    public final TextView priceText;
    /**
     * Private, and returned by getRoot typed as CardView rather than View.
     */
    private final CardView rootView;
    public final TextView title;

    /**
     * Parameters run in lookup order, title first, then featureOne to featureNine, then the text
     * and container views. A new child must be placed at the same position here and in the
     * constructor call in bind.
     */
    private ItemProPaymentPlanBinding(CardView rootView, TextView title, PaymentPlanFeature featureOne, PaymentPlanFeature featureTwo, PaymentPlanFeature featureThree, PaymentPlanFeature featureFour, PaymentPlanFeature featureFive, PaymentPlanFeature featureSix, PaymentPlanFeature featureSeven, PaymentPlanFeature featureEight, PaymentPlanFeature featureNine, TextView priceText, TextView periodText, TextView oldPriceText, TextView note, ConstraintLayout container, TextView footerText, TextView ctaText) {
        this.rootView = rootView;
        this.title = title;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.featureThree = featureThree;
        this.featureFour = featureFour;
        this.featureFive = featureFive;
        this.featureSix = featureSix;
        this.featureSeven = featureSeven;
        this.featureEight = featureEight;
        this.featureNine = featureNine;
        this.priceText = priceText;
        this.periodText = periodText;
        this.oldPriceText = oldPriceText;
        this.note = note;
        this.container = container;
        this.footerText = footerText;
        this.ctaText = ctaText;
    }

    /**
     * Each step reassigns id before searching, so when a lookup yields null, id names the view
     * that failed. For example, with featureOne through featureFour present and featureFive
     * absent, control leaves the chain with id equal to R.id.featureFive.
     */
    public static ItemProPaymentPlanBinding bind(View view) {
        int id = R.id.planTitle;
        // findChildViewById searches only below view and returns null if view is not a ViewGroup.
        // Its result is cast to the declared type, so a view of another class under the ID throws
        // ClassCastException.
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.featureOne;
            PaymentPlanFeature featureOne = ViewBindings.findChildViewById(view, id);
            if (featureOne != null) {
                id = R.id.featureTwo;
                PaymentPlanFeature featureTwo = ViewBindings.findChildViewById(view, id);
                if (featureTwo != null) {
                    id = R.id.featureThree;
                    PaymentPlanFeature featureThree = ViewBindings.findChildViewById(view, id);
                    if (featureThree != null) {
                        id = R.id.featureFour;
                        PaymentPlanFeature featureFour = ViewBindings.findChildViewById(view, id);
                        if (featureFour != null) {
                            id = R.id.featureFive;
                            PaymentPlanFeature featureFive = ViewBindings.findChildViewById(view, id);
                            if (featureFive != null) {
                                id = R.id.featureSix;
                                PaymentPlanFeature featureSix = ViewBindings.findChildViewById(view, id);
                                if (featureSix != null) {
                                    id = R.id.featureSeven;
                                    PaymentPlanFeature featureSeven = ViewBindings.findChildViewById(view, id);
                                    if (featureSeven != null) {
                                        id = R.id.featureEight;
                                        PaymentPlanFeature featureEight = ViewBindings.findChildViewById(view, id);
                                        if (featureEight != null) {
                                            id = R.id.featureNine;
                                            PaymentPlanFeature featureNine = ViewBindings.findChildViewById(view, id);
                                            if (featureNine != null) {
                                                id = R.id.priceText;
                                                TextView priceText = ViewBindings.findChildViewById(view, id);
                                                if (priceText != null) {
                                                    id = R.id.periodText;
                                                    TextView periodText = ViewBindings.findChildViewById(view, id);
                                                    if (periodText != null) {
                                                        id = R.id.label;
                                                        // oldPriceText is found under R.id.label. This ID is
                                                        // resolved only within this card's own tree.
                                                        TextView oldPriceText = ViewBindings.findChildViewById(view, id);
                                                        if (oldPriceText != null) {
                                                            id = R.id.note;
                                                            TextView note = ViewBindings.findChildViewById(view, id);
                                                            if (note != null) {
                                                                id = R.id.planContainer;
                                                                ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                                                                if (container != null) {
                                                                    id = R.id.footerText;
                                                                    TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                    if (footerText != null) {
                                                                        id = R.id.ctaText;
                                                                        TextView ctaText = ViewBindings.findChildViewById(view, id);
                                                                        if (ctaText != null) {
                                                                            // The cast to CardView runs only after all 17
                                                                            // children are found.
                                                                            return new ItemProPaymentPlanBinding((CardView) view, title, featureOne, featureTwo, featureThree, featureFour, featureFive, featureSix, featureSeven, featureEight, featureNine, priceText, periodText, oldPriceText, note, container, footerText, ctaText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the full resource name of id,
        // e.g. one ending in id/note if only the note view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment. With a null root, the inflater cannot build
     * parent-specific layout parameters, so the root's own layout attributes are not applied.
     */
    public static ItemProPaymentPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * Takes the parent separately from whether to attach. viewGroup supplies layout parameters and
     * may be null only when attachToParent is false.
     */
    public static ItemProPaymentPlanBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflated root as the return value. With true, the inflater would return
        // viewGroup, and bind would search the wrong view.
        View root = layoutInflater.inflate(R.layout.item_pro_payment_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
