/*
 * Binds a login button layout whose inflated children, an icon and a label, are added straight
 * into a caller-supplied parent. Because inflation attaches into that parent, the parent itself
 * becomes this binding's root. bind then finds the two children beneath it or throws naming the
 * one that is missing.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class FacebookLoginButtonBinding implements ViewBinding {
    /**
     * Kept as a plain View because the root here is whatever parent was passed in, not a view
     * created by this layout.
     */
    private final View rootView;

    public final ImageView iconImage;

    public final TextView labelText;

    private FacebookLoginButtonBinding(View rootView, ImageView iconImage, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FacebookLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parameter is marked NonNull, but the annotation enforces nothing at runtime. This
        // check makes a null parent fail at once with the message "parent" instead of inside the
        // inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag adds the layout's contents to parent. bind is
        // therefore called on parent, and both children are looked up beneath it.
        inflater.inflate(R.layout.facebook_login_button, parent);
        return bind(parent);
    }

    @NonNull
    public static FacebookLoginButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.facebookIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new FacebookLoginButtonBinding(rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
