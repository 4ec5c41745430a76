/*
 * Holds typed references to the views of the timer-type picker layout: two labels, two number
 * pickers and a segmented type selector under a ConstraintLayout root. inflate builds the layout
 * and hands the new root to bind. bind looks each required child up by id in a fixed order and
 * throws as soon as one is absent, so a binding object only exists once all five views have been
 * found.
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

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenmero.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogPickTimerTypeBinding implements ViewBinding {
    public final TextView firstText;

    public final NumberPicker firstPicker;

    public final TextView secondText;

    public final NumberPicker secondPicker;

    public final SegmentedButtonGroup typeSelector;

    /**
     * Same object that bind received, cast to ConstraintLayout. getRoot returns it so callers can
     * attach it or use it as a dialog's content.
     */
    private final ConstraintLayout root;

    private DialogPickTimerTypeBinding(ConstraintLayout root, TextView firstText,
            NumberPicker firstPicker, TextView secondText, NumberPicker secondPicker,
            SegmentedButtonGroup typeSelector) {
        this.root = root;
        this.firstText = firstText;
        this.firstPicker = firstPicker;
        this.secondText = secondText;
        this.secondPicker = secondPicker;
        this.typeSelector = typeSelector;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPickTimerTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent's layout params,
        // but returns the inflated view itself rather than the parent. The explicit addView then
        // attaches it, so bind always gets the layout's own root. A true attachToParent with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_pick_timer_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPickTimerTypeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A failed lookup breaks out of this block and skips the return, so control reaches the
        // throw with id still set to the view that failed. For example, if firstText and
        // firstPicker are found but secondText is not, id is R.id.secondText when the exception is
        // built.
        missingId: {
            id = R.id.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.firstPicker;
            NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
            if (firstPicker == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.secondPicker;
            NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            id = R.id.typeSelector;
            SegmentedButtonGroup typeSelector = ViewBindings.findChildViewById(rootView, id);
            if (typeSelector == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded; if the layout's root is not a
            // ConstraintLayout it throws ClassCastException rather than the missing-view error.
            return new DialogPickTimerTypeBinding((ConstraintLayout) rootView, firstText,
                    firstPicker, secondText, secondPicker, typeSelector);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
