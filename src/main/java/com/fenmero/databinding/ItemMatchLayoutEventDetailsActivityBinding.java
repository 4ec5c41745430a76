/*
 * Binds the item_match_layout_event_details_activity layout, a ConstraintLayout holding avatars,
 * names, labels, icons, text fields and layout helpers such as barriers, groups and guidelines.
 * inflate builds the tree and optionally adds it to a parent, then bind resolves 24 required
 * children by ID in one fixed chain. Any absent child aborts the chain with an exception that
 * names it. The finished binding exposes each child as a public final field and the root through
 * getRoot, and none of these references change afterwards.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.VerticalTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMatchLayoutEventDetailsActivityBinding implements ViewBinding {
    public final CircleImageView avatar1;
    public final CircleImageView avatar2;
    public final CircleImageView avatar3;
    public final CircleImageView avatar4;
    /**
     * Barriers and groups are ordinary views in the tree, so they are required and looked up
     * exactly like the text and image views.
     */
    public final Barrier barrier;
    public final Barrier barrier2;
    /**
     * A ConstraintLayout nested inside the root, separate from rootView, even though both have the
     * same type.
     */
    public final ConstraintLayout container;
    public final View divider;
    public final Guideline endGuideline;
    public final Group group1;
    public final Group group2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final TextView label1;
    public final TextView label2;
    public final TextView name1;
    public final TextView name2;
    /**
     * Private, and returned by getRoot with the ConstraintLayout type rather than plain View.
     */
    private final ConstraintLayout rootView;
    public final Guideline startGuideline;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final VerticalTextView verticalLabel;

    /**
     * The parameters follow the order in which bind looks views up, not the order of the field
     * declarations. A new view must therefore go into the same position in this list and in the
     * constructor call in bind.
     */
    private ItemMatchLayoutEventDetailsActivityBinding(ConstraintLayout rootView, Barrier barrier, TextView label1, TextView label2, CircleImageView avatar1, TextView name1, CircleImageView avatar2, TextView name2, Guideline startGuideline, Guideline endGuideline, ImageView icon1, ImageView icon2, ImageView icon3, ConstraintLayout container, Group group1, Barrier barrier2, Group group2, VerticalTextView verticalLabel, CircleImageView avatar3, TextView text3, CircleImageView avatar4, TextView text4, View divider, TextView text5, TextView text6) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.label1 = label1;
        this.label2 = label2;
        this.avatar1 = avatar1;
        this.name1 = name1;
        this.avatar2 = avatar2;
        this.name2 = name2;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.container = container;
        this.group1 = group1;
        this.barrier2 = barrier2;
        this.group2 = group2;
        this.verticalLabel = verticalLabel;
        this.avatar3 = avatar3;
        this.text3 = text3;
        this.avatar4 = avatar4;
        this.text4 = text4;
        this.divider = divider;
        this.text5 = text5;
        this.text6 = text6;
    }

    /**
     * Tries 24 IDs in sequence and builds the binding only when every one resolves. id is
     * reassigned before each lookup, so when a lookup returns null the exception below reports
     * that ID. Checks after it are never run, and at most one missing view is reported per call.
     */
    public static ItemMatchLayoutEventDetailsActivityBinding bind(View view) {
        int id = R.id.barrier;
        // findChildViewById searches below view, never view itself, and returns null if view is
        // not a ViewGroup. Its generic result is cast to Barrier at the assignment, so a different
        // view class under this ID throws ClassCastException here rather than returning null.
        Barrier barrier = ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.label1;
            TextView label1 = ViewBindings.findChildViewById(view, id);
            if (label1 != null) {
                id = R.id.label2;
                TextView label2 = ViewBindings.findChildViewById(view, id);
                if (label2 != null) {
                    id = R.id.avatar1;
                    CircleImageView avatar1 = ViewBindings.findChildViewById(view, id);
                    if (avatar1 != null) {
                        id = R.id.name1;
                        TextView name1 = ViewBindings.findChildViewById(view, id);
                        if (name1 != null) {
                            id = R.id.avatar2;
                            CircleImageView avatar2 = ViewBindings.findChildViewById(view, id);
                            if (avatar2 != null) {
                                id = R.id.name2;
                                TextView name2 = ViewBindings.findChildViewById(view, id);
                                if (name2 != null) {
                                    // startGuideline is filled from R.id.guidelineStart, and
                                    // endGuideline below from R.id.guidelineEnd. Renaming these
                                    // fields does not affect the layout, and a missing-view
                                    // message uses the layout IDs, not the field names.
                                    id = R.id.guidelineStart;
                                    Guideline startGuideline = ViewBindings.findChildViewById(view, id);
                                    if (startGuideline != null) {
                                        id = R.id.guidelineEnd;
                                        Guideline endGuideline = ViewBindings.findChildViewById(view, id);
                                        if (endGuideline != null) {
                                            id = R.id.icon1;
                                            ImageView icon1 = ViewBindings.findChildViewById(view, id);
                                            if (icon1 != null) {
                                                id = R.id.icon2;
                                                ImageView icon2 = ViewBindings.findChildViewById(view, id);
                                                if (icon2 != null) {
                                                    id = R.id.icon3;
                                                    ImageView icon3 = ViewBindings.findChildViewById(view, id);
                                                    if (icon3 != null) {
                                                        id = R.id.container;
                                                        // Found by ID among the descendants, so it can be
                                                        // any ConstraintLayout below the root but not the
                                                        // root itself.
                                                        ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                                                        if (container != null) {
                                                            id = R.id.group1;
                                                            Group group1 = ViewBindings.findChildViewById(view, id);
                                                            if (group1 != null) {
                                                                id = R.id.barrier2;
                                                                Barrier barrier2 = ViewBindings.findChildViewById(view, id);
                                                                if (barrier2 != null) {
                                                                    id = R.id.group2;
                                                                    Group group2 = ViewBindings.findChildViewById(view, id);
                                                                    if (group2 != null) {
                                                                        id = R.id.verticalLabel;
                                                                        VerticalTextView verticalLabel = ViewBindings.findChildViewById(view, id);
                                                                        if (verticalLabel != null) {
                                                                            id = R.id.avatar3;
                                                                            CircleImageView avatar3 = ViewBindings.findChildViewById(view, id);
                                                                            if (avatar3 != null) {
                                                                                id = R.id.text3;
                                                                                TextView text3 = ViewBindings.findChildViewById(view, id);
                                                                                if (text3 != null) {
                                                                                    id = R.id.avatar4;
                                                                                    CircleImageView avatar4 = ViewBindings.findChildViewById(view, id);
                                                                                    if (avatar4 != null) {
                                                                                        id = R.id.text4;
                                                                                        TextView text4 = ViewBindings.findChildViewById(view, id);
                                                                                        if (text4 != null) {
                                                                                            id = R.id.divider;
                                                                                            // Typed as plain View, so any view class carrying
                                                                                            // R.id.divider satisfies this check.
                                                                                            View divider = ViewBindings.findChildViewById(view, id);
                                                                                            if (divider != null) {
                                                                                                id = R.id.text5;
                                                                                                TextView text5 = ViewBindings.findChildViewById(view, id);
                                                                                                if (text5 != null) {
                                                                                                    id = R.id.text6;
                                                                                                    TextView text6 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (text6 != null) {
                                                                                                        // The cast of the root to ConstraintLayout happens
                                                                                                        // only here. If the root is another type, every
                                                                                                        // child lookup still runs first, and the failure is
                                                                                                        // a ClassCastException, not the missing-view
                                                                                                        // exception.
                                                                                                        return new ItemMatchLayoutEventDetailsActivityBinding((ConstraintLayout) view, barrier, label1, label2, avatar1, name1, avatar2, name2, startGuideline, endGuideline, icon1, icon2, icon3, container, group1, barrier2, group2, verticalLabel, avatar3, text3, avatar4, text4, divider, text5, text6);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name. For example, if text5
        // is absent, the message ends with id/text5.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemMatchLayoutEventDetailsActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the returned value the inflated root, with layout parameters taken
        // from viewGroup. Passing true would make the inflater return viewGroup, which bind would
        // then search.
        View root = layoutInflater.inflate(R.layout.item_match_layout_event_details_activity, viewGroup, false);
        // Requires a non-null viewGroup whenever attachToParent is true. With false, viewGroup may
        // be null, and the root is returned unattached.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
