/*
 * Binds the item_manual_match_list layout. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind finds ten required child views by ID and stores them, with
 * the CardView root, in public final fields that callers use to fill the row. Every field is set
 * once in the constructor, so a binding stays tied to the one tree it was built from.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.VerticalTextView;
import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class ItemManualMatchListBinding implements ViewBinding {
    public final ImageView image;
    public final PlayerColorView playerColor;
    /**
     * Private, and exposed through getRoot, so the override can return CardView rather than the
     * View that ViewBinding declares.
     */
    private final CardView rootView;
    public final TextView title;
    public final Guideline startGuideline;
    public final TextView subtitle;
    public final VerticalTextView verticalLabel;
    public final PlayerColorView awayPlayerColor;
    public final TextView score;
    public final View divider;
    public final Guideline endGuideline;

    private ItemManualMatchListBinding(CardView rootView, ImageView image, PlayerColorView playerColor, TextView title, Guideline startGuideline, TextView subtitle, VerticalTextView verticalLabel, PlayerColorView awayPlayerColor, TextView score, View divider, Guideline endGuideline) {
        this.rootView = rootView;
        this.image = image;
        this.playerColor = playerColor;
        this.title = title;
        this.startGuideline = startGuideline;
        this.subtitle = subtitle;
        this.verticalLabel = verticalLabel;
        this.awayPlayerColor = awayPlayerColor;
        this.score = score;
        this.divider = divider;
        this.endGuideline = endGuideline;
    }

    /**
     * Looks up each child in a fixed order and stops at the first one that is absent. id always
     * holds the ID last tried, so the exception names exactly the missing view. For example, if
     * image, playerColor and title exist but startGuideline does not, control falls through with
     * id equal to R.id.startGuideline.
     */
    public static ItemManualMatchListBinding bind(View view) {
        int id = R.id.image;
        // ViewBindings.findChildViewById searches the descendants of view, not view itself, and
        // returns null when view is not a ViewGroup. The result is cast to the declared type, so a
        // view of another class under this ID throws ClassCastException.
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.playerColor;
            PlayerColorView playerColor = ViewBindings.findChildViewById(view, id);
            if (playerColor != null) {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.startGuideline;
                    Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                    if (startGuideline != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = R.id.verticalLabel;
                            VerticalTextView verticalLabel = ViewBindings.findChildViewById(view, id);
                            if (verticalLabel != null) {
                                id = R.id.awayPlayerColor;
                                PlayerColorView awayPlayerColor = ViewBindings.findChildViewById(view, id);
                                if (awayPlayerColor != null) {
                                    id = R.id.score;
                                    TextView score = ViewBindings.findChildViewById(view, id);
                                    if (score != null) {
                                        id = R.id.divider;
                                        View divider = ViewBindings.findChildViewById(view, id);
                                        if (divider != null) {
                                            id = R.id.endGuideline;
                                            Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                                            if (endGuideline != null) {
                                                // The root is cast only after all ten children are
                                                // found, so a missing child is reported before a
                                                // root of the wrong type.
                                                return new ItemManualMatchListBinding((CardView) view, image, playerColor, title, startGuideline, subtitle, verticalLabel, awayPlayerColor, score, divider, endGuideline);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemManualMatchListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout parameters. Attaching
        // through the inflater would return the parent instead of the new root, and bind would
        // then run on the wrong view.
        View view = layoutInflater.inflate(R.layout.item_manual_match_list, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
