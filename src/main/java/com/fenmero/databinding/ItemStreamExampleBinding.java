/*
 * Binds the item_stream_example layout, a ConstraintLayout whose only required child is an
 * ImageView thumbnail. inflate builds and optionally attaches the view, and bind finds the
 * thumbnail or throws naming its ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class ItemStreamExampleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView thumbnail;

    private ItemStreamExampleBinding(ConstraintLayout rootView, ImageView thumbnail) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
    }

    public static ItemStreamExampleBinding bind(View view) {
        int id = R.id.thumbnail;
        // findChildViewById searches below view, not view itself, and returns null if view is not
        // a ViewGroup.
        ImageView thumbnail = ViewBindings.findChildViewById(view, id);
        if (thumbnail != null) {
            // The root cast happens only after the thumbnail is found. If the root is not a
            // ConstraintLayout, a ClassCastException is thrown here.
            return new ItemStreamExampleBinding((ConstraintLayout) view, thumbnail);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemStreamExampleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the new root, not the parent. viewGroup must be non-null when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_stream_example, viewGroup, false);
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
