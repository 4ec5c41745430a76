/*
 * Holds references to five child views of a view tree that is already inflated: two ImageViews, a
 * ConstraintLayout and two TextViews. Unlike the other bindings here, its root is a CardView, and
 * getRoot returns it as that type. bind looks up each child by ID in ascending order, throws
 * naming the first ID not found, and otherwise passes the views to the private constructor.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamTimerBinding implements ViewBinding {
    /**
     * Typed as CardView, so bind requires the view it receives to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView firstImageView;

    /**
     * Unlike the root, this ConstraintLayout is a child found by ID, so it is a separate view from
     * getRoot's result.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * Private, so only bind creates instances, storing each view as found.
     */
    private StreamTimerBinding(@NonNull CardView rootView, @NonNull ImageView firstImageView,
            @NonNull ConstraintLayout layout, @NonNull ImageView secondImageView,
            @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.layout = layout;
        this.secondImageView = secondImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamTimerBinding bind(@NonNull View rootView) {
        // After a break, id holds the ID that failed and is used for the error message.
        int id;
        missingId: {
            id = 2131362057;
            ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = 2131362118;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = 2131362132;
            ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = 2131362133;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362135;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a CardView, even when all five
            // children were found.
            return new StreamTimerBinding((CardView) rootView, firstImageView, layout,
                    secondImageView, firstTextView, secondTextView);
        }
        // getResourceName turns the failing ID into its resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
