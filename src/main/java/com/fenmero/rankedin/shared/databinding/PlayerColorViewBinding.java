/*
 * Binds the player color layout's views: the root FrameLayout, which is also the content frame,
 * plus a background view and a border view looked up by ID. Callers either use inflate to create
 * and bind in one step or call bind on a root that is already inflated.
 */
package com.fenmero.rankedin.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.R;

public final class PlayerColorViewBinding implements ViewBinding {

    private final FrameLayout rootLayout;

    public final View backgroundView;

    public final View borderView;

    public final FrameLayout contentFrame;

    private PlayerColorViewBinding(FrameLayout rootLayout, View backgroundView, View borderView, FrameLayout contentFrame) {
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.borderView = borderView;
        this.contentFrame = contentFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static PlayerColorViewBinding bind(View view) {
        // The id variable is reassigned before each lookup, so if a lookup fails the exception
        // names the ID whose view was missing.
        int id = R.id.backgroundView;
        View backgroundView = ViewBindings.findChildViewById(view, id);
        if (backgroundView != null) {
            id = R.id.borderView;
            View borderView = ViewBindings.findChildViewById(view, id);
            if (borderView != null) {
                // The root layout also serves as the content frame.
                FrameLayout contentFrame = (FrameLayout) view;
                // The root is cast to FrameLayout, so a root of any other type fails here with a
                // ClassCastException.
                return new PlayerColorViewBinding((FrameLayout) view, backgroundView, borderView, contentFrame);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerColorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. When attachToParent is true it is added
        // afterwards, so parent must then be non-null.
        View view = inflater.inflate(R.layout.player_color_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
