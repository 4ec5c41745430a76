/*
 * Wraps a view tree that has three TextView children and keeps a reference to each, found once by
 * ID. inflate builds the layout and passes its root to bind. bind checks each ID in turn, then
 * either builds the binding or throws with the first ID it could not find.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScoreSegmentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Private, so instances come only from bind, directly or through inflate. It stores the views
     * unchecked.
     */
    private ScoreSegmentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView,
            @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind expects. The parent still supplies layout parameters, and
        // attaching is then done separately by addView.
        View root = inflater.inflate(2131558643, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreSegmentViewBinding bind(@NonNull View rootView) {
        // After a break, id holds the failing ID. For example, if only the second TextView is
        // missing, the first lookup's result is dropped and the message names the second ID.
        int id;
        missingId: {
            id = 2131362367;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362843;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = 2131363008;
            TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, otherwise ClassCastException is thrown
            // after every child has been found.
            return new ScoreSegmentViewBinding((ConstraintLayout) rootView, firstTextView,
                    secondTextView, thirdTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
