/*
 * Wraps the item_manual_match_header layout, whose FrameLayout root has no child views looked up,
 * so the binding holds only that root. inflate builds the view and passes it to bind, and getRoot
 * returns it.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fenmero.R;

public final class ItemManualMatchHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemManualMatchHeaderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemManualMatchHeaderBinding bind(View view) {
        if (view != null) {
            return new ItemManualMatchHeaderBinding((FrameLayout) view);
        }
        // Only a null view reaches this line. A non-null view that is not a FrameLayout fails the
        // cast above with ClassCastException instead.
        throw new NullPointerException("rootView");
    }

    public static ItemManualMatchHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_manual_match_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
