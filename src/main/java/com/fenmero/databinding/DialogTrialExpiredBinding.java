/*
 * Binds the trial-expired dialog layout: a title, a message, a footer, an icon and two buttons
 * inside a NestedScrollView root. Both inflate overloads funnel into bind, which resolves each
 * child by id and either returns a fully populated binding or throws naming the first id it could
 * not find. Callers read the public fields directly once bind has returned.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class DialogTrialExpiredBinding implements ViewBinding {
    public final TextView titleText;

    public final Button primaryButton;

    public final TextView messageText;

    public final TextView footerText;

    public final ImageView iconImage;

    public final Button secondaryButton;

    private final NestedScrollView root;

    private DialogTrialExpiredBinding(NestedScrollView root, TextView titleText,
            Button primaryButton, TextView messageText, TextView footerText, ImageView iconImage,
            Button secondaryButton) {
        this.root = root;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.footerText = footerText;
        this.iconImage = iconImage;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Passing a null parent and false means the inflated root gets no layout params from a
     * container; the caller sets them when it places the view, for example as dialog content.
     */
    @NonNull
    public static DialogTrialExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrialExpiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the layout's own root, not the
        // parent. Attaching happens separately below, and only when asked for.
        View root = inflater.inflate(R.layout.dialog_trial_expired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrialExpiredBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // titleText is filled from the view whose id is dialogText; the field name and the id
            // differ, so a change to one has to be traced to the other.
            id = R.id.dialogText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // iconImage maps to the trialIconImage id. Lookups run in field order, so when several
            // views are absent the error names the first of them in this sequence.
            id = R.id.trialIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // The constructor takes the views in the same order as its parameters, not the order
            // the fields are declared. Two Buttons and three TextViews sit side by side, so
            // swapping same-typed arguments would still compile.
            return new DialogTrialExpiredBinding((NestedScrollView) rootView, titleText,
                    primaryButton, messageText, footerText, iconImage, secondaryButton);
        }
        // Reached only through a break, with id holding the failed lookup; the exception carries
        // the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
