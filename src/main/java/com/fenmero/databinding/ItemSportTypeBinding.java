/*
 * Binds the item_sport_type layout, a ConstraintLayout holding one icon and one label. inflate
 * builds and optionally attaches the view, and bind casts the root, finds both children, and
 * stores the root under two names.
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

public final class ItemSportTypeBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, since bind passes the root for both parameters.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView icon;
    public final TextView label;
    private final ConstraintLayout rootView;

    private ItemSportTypeBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.label = label;
    }

    public static ItemSportTypeBinding bind(View view) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before either child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            // If the icon exists but the label does not, id now equals R.id.label, and the
            // exception below names it.
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label != null) {
                // constraintLayout is passed twice, so contentLayout and rootView refer to the
                // same view.
                return new ItemSportTypeBinding(constraintLayout, constraintLayout, icon, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemSportTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_sport_type, viewGroup, false);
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
