/*
 * Binds one row of an event-details list: an icon and an editable text field inside a
 * ConstraintLayout. inflate builds the row and passes its root to bind. bind resolves the two
 * children by id, reuses the root itself as itemLayout, and throws naming any child id it cannot
 * find.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class FirstCellItemRecyclerviewEventdetailsActivityBinding implements ViewBinding {
    public final ImageView iconImage;

    public final ConstraintLayout itemLayout;

    public final EditText inputText;

    private final ConstraintLayout root;

    private FirstCellItemRecyclerviewEventdetailsActivityBinding(ConstraintLayout root,
            ImageView iconImage, ConstraintLayout itemLayout, EditText inputText) {
        this.root = root;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.inputText = inputText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FirstCellItemRecyclerviewEventdetailsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row's own root. A list adapter typically passes its
        // parent with false, so the row picks up that parent's layout params without being added
        // to it.
        View root = inflater.inflate(R.layout.first_cell_item_recyclerview_eventdetails_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstCellItemRecyclerviewEventdetailsActivityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.cellIconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // itemLayout is the root view itself. ViewBindings.findChildViewById searches only
            // beneath rootView, so the root cannot be found by id, and it is cast directly
            // instead. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // Both root and itemLayout refer to the same ConstraintLayout instance, so changes
            // made through either field affect the same view.
            return new FirstCellItemRecyclerviewEventdetailsActivityBinding((ConstraintLayout) rootView, iconImage,
                    itemLayout, inputText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
