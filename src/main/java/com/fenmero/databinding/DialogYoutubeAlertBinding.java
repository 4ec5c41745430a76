/*
 * Wraps the YouTube alert dialog layout: a single message TextView inside a NestedScrollView.
 * inflate creates the view tree and passes its root to bind. bind requires that one child and
 * throws naming its id if it is absent.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class DialogYoutubeAlertBinding implements ViewBinding {
    public final TextView messageText;

    private final NestedScrollView root;

    private DialogYoutubeAlertBinding(NestedScrollView root, TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DialogYoutubeAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYoutubeAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_youtube_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYoutubeAlertBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the error message can name it; with one required view it
        // is always dialogText when the throw is reached.
        int id;
        missingId: {
            // The messageText field is read from the dialogText id, the same id another dialog
            // binding uses for its title.
            id = R.id.dialogText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView only after the child lookup succeeds; any other
            // root type raises ClassCastException here.
            return new DialogYoutubeAlertBinding((NestedScrollView) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
