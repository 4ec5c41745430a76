/*
 * Binds the change-email screen: an icon, two text-input fields each with its layout and label, a
 * status text, a full-screen progress bar, a submit button and a divider, all under a
 * ConstraintLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves all eleven children in declaration order and throws naming the first missing id. A
 * binding is therefore returned only when every view is present.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
    public final ImageView iconImage;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView emailLabel;

    public final TextInputEditText confirmInput;

    public final TextInputLayout confirmLayout;

    public final TextView confirmLabel;

    public final TextView statusText;

    /**
     * FullScreenProgressBar is one of the app's own view classes; the lookup's generic return is
     * cast to it, so a different view under this id throws ClassCastException.
     */
    public final FullScreenProgressBar progressBar;

    public final Button submitButton;

    /**
     * Typed as plain View because only its presence and View methods are needed; any view class
     * under the divider id satisfies the lookup.
     */
    public final View divider;

    private final ConstraintLayout root;

    private FragmentChangeEmailBinding(ConstraintLayout root, ImageView iconImage,
            TextInputEditText emailInput, TextInputLayout emailLayout, TextView emailLabel,
            TextInputEditText confirmInput, TextInputLayout confirmLayout, TextView confirmLabel,
            TextView statusText, FullScreenProgressBar progressBar, Button submitButton, View divider) {
        this.root = root;
        this.iconImage = iconImage;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailLabel = emailLabel;
        this.confirmInput = confirmInput;
        this.confirmLayout = confirmLayout;
        this.confirmLabel = confirmLabel;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent, so bind sees the layout's
        // ConstraintLayout; attaching happens only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Lookups run icon, email trio, confirm trio, status, progress, submit, then divider. The
        // first null breaks out, so for example a layout missing both confirmLabel and divider
        // reports only confirmLabel.
        missingId: {
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.emailLabel;
            TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
            if (emailLabel == null) {
                break missingId;
            }

            id = R.id.confirmInput;
            TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmInput == null) {
                break missingId;
            }

            id = R.id.confirmLayout;
            TextInputLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.confirmLabel;
            TextView confirmLabel = ViewBindings.findChildViewById(rootView, id);
            if (confirmLabel == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // progressBar must exist in the layout even while hidden, because bind treats every
            // field as required.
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

            // Looked up last, so a layout missing only the divider still fails after all ten
            // earlier lookups have succeeded.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several share a type (two
            // TextInputEditText, two TextInputLayout, four TextView), so a swap between them would
            // compile and silently mix up fields.
            return new FragmentChangeEmailBinding((ConstraintLayout) rootView, iconImage, emailInput,
                    emailLayout, emailLabel, confirmInput, confirmLayout, confirmLabel, statusText,
                    progressBar, submitButton, divider);
        }
        // id still holds the failed lookup, and getResourceName gives its readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
