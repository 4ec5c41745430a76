/*
 * Binds the item_payment_plan_feature layout, a ConstraintLayout with an icon and a text view.
 * inflate builds the tree, optionally attaches it, and hands it to bind, which finds both children
 * or throws.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class ItemPaymentPlanFeatureBinding implements ViewBinding {
    public final ImageView icon;
    private final ConstraintLayout rootView;
    /**
     * Looked up in bind under R.id.label, not under an ID named text.
     */
    public final TextView text;

    private ItemPaymentPlanFeatureBinding(ConstraintLayout rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    public static ItemPaymentPlanFeatureBinding bind(View view) {
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // If icon was found but this lookup fails, id now holds R.id.label, so the exception
            // names that resource.
            id = R.id.label;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text != null) {
                // The root is cast last. A root that is not a ConstraintLayout throws
                // ClassCastException only after both children are found.
                return new ItemPaymentPlanFeatureBinding((ConstraintLayout) view, icon, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemPaymentPlanFeatureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_payment_plan_feature, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
