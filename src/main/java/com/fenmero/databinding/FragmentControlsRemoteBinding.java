/*
 * Binds the remote-controls screen: a baseball view, a title, an icon, a caption and an included
 * stream-timer layout under a ConstraintLayout root. Only bind is offered, taking an already
 * inflated root. bind resolves the children in order, wraps the timer view in StreamTimerBinding,
 * and throws naming the first required id it cannot find.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.BaseballBaseView;

public final class FragmentControlsRemoteBinding implements ViewBinding {
    public final BaseballBaseView baseballView;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView captionText;

    /**
     * Built by StreamTimerBinding.bind from the view under the remoteStreamTimer id, giving typed
     * access to the timer layout's children.
     */
    public final StreamTimerBinding streamTimer;

    private final ConstraintLayout root;

    private FragmentControlsRemoteBinding(ConstraintLayout root, BaseballBaseView baseballView,
            TextView titleText, ImageView iconImage, TextView captionText, StreamTimerBinding streamTimer) {
        this.root = root;
        this.baseballView = baseballView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.streamTimer = streamTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Expects a root already inflated from the remote-controls layout. The lookups run before the
     * cast to ConstraintLayout, so a missing view is reported before a wrong root type.
     */
    @NonNull
    public static FragmentControlsRemoteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.baseballView;
            BaseballBaseView baseballView = ViewBindings.findChildViewById(rootView, id);
            if (baseballView == null) {
                break missingId;
            }

            // The title, icon and caption are read from ids prefixed with remote, while
            // baseballView uses the same baseballView id as the controls screen.
            id = R.id.remoteTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.remoteIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.remoteCaptionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // The included timer is found by the remoteStreamTimer id; its absence breaks out with
            // that id just like any plain child.
            id = R.id.remoteStreamTimer;
            View streamTimer = ViewBindings.findChildViewById(rootView, id);
            if (streamTimer == null) {
                break missingId;
            }
            // Runs only after the timer view has been found, so StreamTimerBinding.bind never
            // receives null from this method.
            StreamTimerBinding binding_streamTimer = StreamTimerBinding.bind(streamTimer);

            // The constructor stores the nested binding in streamTimer; the raw timer View is not
            // kept as a field of its own.
            return new FragmentControlsRemoteBinding((ConstraintLayout) rootView, baseballView,
                    titleText, iconImage, captionText, binding_streamTimer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
