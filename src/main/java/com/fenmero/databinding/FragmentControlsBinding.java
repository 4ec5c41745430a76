/*
 * Binds the controls screen: titles, four icons, a value text, a switch, a caption, a divider, two
 * of the app's sport-specific views, and an included stream-timer layout wrapped in its own
 * binding. Only bind is offered, so a caller must already hold the inflated root. bind resolves
 * each child in order, turns the stream-timer view into a nested StreamTimerBinding, and throws
 * naming the first required id it cannot find.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.BaseballBaseView;
import com.fenmero.rankedin.common.views.CurlingHammerView;

public final class FragmentControlsBinding implements ViewBinding {
    public final TextView titleText;

    public final BaseballBaseView baseballView;

    public final CurlingHammerView curlingView;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final TextView valueText;

    public final ImageView thirdIcon;

    public final Switch enableSwitch;

    public final TextView captionText;

    public final View divider;

    public final ImageView fourthIcon;

    /**
     * A nested binding rather than a View. Its fields give access to the included timer layout's
     * children, and they are filled by StreamTimerBinding.bind.
     */
    public final StreamTimerBinding streamTimer;

    private final ConstraintLayout root;

    private FragmentControlsBinding(ConstraintLayout root, TextView titleText,
            BaseballBaseView baseballView, CurlingHammerView curlingView, ImageView firstIcon,
            ImageView secondIcon, TextView valueText, ImageView thirdIcon, Switch enableSwitch,
            TextView captionText, View divider, ImageView fourthIcon, StreamTimerBinding streamTimer) {
        this.root = root;
        this.titleText = titleText;
        this.baseballView = baseballView;
        this.curlingView = curlingView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.valueText = valueText;
        this.thirdIcon = thirdIcon;
        this.enableSwitch = enableSwitch;
        this.captionText = captionText;
        this.divider = divider;
        this.fourthIcon = fourthIcon;
        this.streamTimer = streamTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no inflate method here, the caller supplies a root already inflated from this layout; a
     * root that is not a ConstraintLayout fails at the cast on return.
     */
    @NonNull
    public static FragmentControlsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.baseballView;
            BaseballBaseView baseballView = ViewBindings.findChildViewById(rootView, id);
            if (baseballView == null) {
                break missingId;
            }

            id = R.id.curlingView;
            CurlingHammerView curlingView = ViewBindings.findChildViewById(rootView, id);
            if (curlingView == null) {
                break missingId;
            }

            id = R.id.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.thirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            // Typed as the platform Switch, so a view of another switch class under this id throws
            // ClassCastException on assignment.
            id = R.id.enableSwitch;
            Switch enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The divider field is filled from the controlsDivider id, not an id named divider.
            id = R.id.controlsDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fourthIcon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            // The included layout's root is first found as a plain View, and its absence is
            // reported like any other missing view before the nested binding is built.
            id = R.id.streamTimer;
            View streamTimer = ViewBindings.findChildViewById(rootView, id);
            if (streamTimer == null) {
                break missingId;
            }
            // Delegates to the included layout's binding to resolve its children. Any failure
            // there comes from that class's bind, not from this block's throw.
            StreamTimerBinding binding_streamTimer = StreamTimerBinding.bind(streamTimer);

            // Receives the nested binding, not the raw view. The timer's root stays reachable
            // through the nested binding's getRoot.
            return new FragmentControlsBinding((ConstraintLayout) rootView, titleText, baseballView,
                    curlingView, firstIcon, secondIcon, valueText, thirdIcon, enableSwitch,
                    captionText, divider, fourthIcon, binding_streamTimer);
        }
        // Covers only lookups made in this method; a child missing inside the stream-timer layout
        // is handled by StreamTimerBinding.bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
