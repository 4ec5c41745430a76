/*
 * Binds the item_scoreboard_type layout, a ConstraintLayout root holding one required
 * ScoreboardParentView. inflate builds and optionally attaches the tree, and bind casts the root,
 * finds the scoreboard and stores both.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView;

public final class ItemScoreboardTypeBinding implements ViewBinding {
    /**
     * References the same ConstraintLayout object as rootView, because bind passes the root for
     * both.
     */
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootView;
    public final ScoreboardParentView scoreboard;

    private ItemScoreboardTypeBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, ScoreboardParentView scoreboard) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.scoreboard = scoreboard;
    }

    public static ItemScoreboardTypeBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before a missing scoreboard can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.scoreboard;
        ScoreboardParentView scoreboard = ViewBindings.findChildViewById(view, id);
        if (scoreboard != null) {
            // The same root goes in as both rootView and contentLayout, so the two fields are
            // always identical.
            return new ItemScoreboardTypeBinding(constraintLayout, constraintLayout, scoreboard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemScoreboardTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_scoreboard_type, viewGroup, false);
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
