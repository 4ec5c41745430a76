/*
 * Wraps a view tree and holds seven of its child views: an ImageButton, a Button, two Guidelines,
 * two TextViews and an ImageView. inflate builds the layout without attaching it, attaches it if
 * asked, and passes the root to bind. bind resolves each child by ID in a fixed order, throws
 * naming the first ID it cannot find, and otherwise passes every view to the private constructor.
 * getRoot returns the root given to bind.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmartwatchAdDialogContentViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Button button;

    /**
     * The Guidelines are looked up and stored like the other views, so bind rejects a layout that
     * lacks either one just as it would a missing button.
     */
    @NonNull
    public final Guideline firstGuideline;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * Reachable only from bind. It keeps the references exactly as found and performs no
     * validation itself.
     */
    private SmartwatchAdDialogContentViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton closeButton, @NonNull Button button,
            @NonNull Guideline firstGuideline, @NonNull TextView firstTextView,
            @NonNull Guideline secondGuideline, @NonNull TextView secondTextView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.button = button;
        this.firstGuideline = firstGuideline;
        this.firstTextView = firstTextView;
        this.secondGuideline = secondGuideline;
        this.secondTextView = secondTextView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartwatchAdDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root instead of the parent, so bind
        // receives the layout it searches. Attaching, when requested, happens afterward through
        // addView.
        View root = inflater.inflate(2131558648, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any child missing from the inflated layout surfaces here as the NullPointerException
        // thrown by bind.
        return bind(root);
    }

    @NonNull
    public static SmartwatchAdDialogContentViewBinding bind(@NonNull View rootView) {
        // Holds the ID being checked. After a break it is the ID that failed, which is turned into
        // the error message below.
        int id;
        missingId: {
            id = 2131362074;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362348;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // A view found under this ID but not of class Guideline fails at the generic cast with
            // ClassCastException, not through the missing-ID path.
            id = 2131362537;
            Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
            if (firstGuideline == null) {
                break missingId;
            }

            id = 2131362735;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = 2131362926;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = 2131362971;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // This is the last lookup. Control reaches the return only when all seven succeed.
            id = 2131363055;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new SmartwatchAdDialogContentViewBinding((ConstraintLayout) rootView, closeButton,
                    button, firstGuideline, firstTextView, secondGuideline, secondTextView,
                    imageView);
        }
        // getResourceName converts the failing numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
