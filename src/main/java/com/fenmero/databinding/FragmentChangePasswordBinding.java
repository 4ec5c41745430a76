/*
 * Binds the change-password screen: an icon, three password groups each made of an input, its
 * layout and a label, plus a status text, a full-screen progress bar and a submit button under a
 * ConstraintLayout. inflate produces the view tree and passes its root to bind. bind checks all
 * thirteen children in a fixed order and throws on the first missing one. Callers then reach each
 * view through the public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.R;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class FragmentChangePasswordBinding implements ViewBinding {
    public final ImageView iconImage;

    /**
     * Each password group has three fields: the TextInputEditText holding the text, the
     * TextInputLayout wrapping it, and a separate TextView label.
     */
    public final TextInputEditText currentPasswordInput;

    public final TextInputLayout currentPasswordLayout;

    public final TextView currentPasswordLabel;

    public final TextInputEditText newPasswordInput;

    public final TextInputLayout newPasswordLayout;

    public final TextView newPasswordLabel;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextView confirmPasswordLabel;

    /**
     * statusText and progressBar are separate from the password groups and are resolved after all
     * nine group views.
     */
    public final TextView statusText;

    public final FullScreenProgressBar progressBar;

    public final Button submitButton;

    private final ConstraintLayout root;

    private FragmentChangePasswordBinding(ConstraintLayout root, ImageView iconImage,
            TextInputEditText currentPasswordInput, TextInputLayout currentPasswordLayout,
            TextView currentPasswordLabel, TextInputEditText newPasswordInput,
            TextInputLayout newPasswordLayout, TextView newPasswordLabel,
            TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout,
            TextView confirmPasswordLabel, TextView statusText, FullScreenProgressBar progressBar,
            Button submitButton) {
        this.root = root;
        this.iconImage = iconImage;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordLayout = currentPasswordLayout;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.newPasswordLabel = newPasswordLabel;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so bind receives the layout's own ConstraintLayout; a true
        // attachToParent then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Order is icon, current trio, new trio, confirm trio, status, progress, submit. For
        // example, a missing newPasswordLayout stops at the sixth lookup, so later views are never
        // searched for.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Within each group the order is input, then layout, then label; because the input
            // usually sits inside its layout, a missing layout is reported only after its input
            // has been found.
            id = R.id.currentPasswordInput;
            TextInputEditText currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordInput == null) {
                break missingId;
            }

            id = R.id.currentPasswordLayout;
            TextInputLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordLayout == null) {
                break missingId;
            }

            id = R.id.currentPasswordLabel;
            TextView currentPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (currentPasswordLabel == null) {
                break missingId;
            }

            id = R.id.newPasswordInput;
            TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = R.id.newPasswordLayout;
            TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLayout == null) {
                break missingId;
            }

            id = R.id.newPasswordLabel;
            TextView newPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordLabel == null) {
                break missingId;
            }

            // The confirm group mirrors the new-password group. Its three lookups use distinct
            // ids, so each field holds the view for its own ids only.
            id = R.id.confirmPasswordInput;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.confirmPasswordLayout;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.confirmPasswordLabel;
            TextView confirmPasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLabel == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Three TextInputEditText, three TextInputLayout and five TextView arguments share
            // types, so the compiler cannot catch a reordering; keep this list aligned with the
            // constructor parameters.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, iconImage,
                    currentPasswordInput, currentPasswordLayout, currentPasswordLabel,
                    newPasswordInput, newPasswordLayout, newPasswordLabel, confirmPasswordInput,
                    confirmPasswordLayout, confirmPasswordLabel, statusText, progressBar,
                    submitButton);
        }
        // Only the first missing view is named, since control leaves the block at the first failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
