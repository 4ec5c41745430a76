/*
 * Binds a LinearLayout root that contains two LinearLayout rows. inflate creates the tree from a
 * layout resource and passes it to bind, which requires both rows and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPlayerColorPickerBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final LinearLayout firstColorRow;

  public final LinearLayout secondColorRow;

  private PopupPlayerColorPickerBinding(final LinearLayout rootLayout,
      final LinearLayout firstColorRow, final LinearLayout secondColorRow) {
    this.rootLayout = rootLayout;
    this.firstColorRow = firstColorRow;
    this.secondColorRow = secondColorRow;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  public static PopupPlayerColorPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131558641, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupPlayerColorPickerBinding bind(@NonNull final View rootView) {
    // id keeps the ID of the row being looked up, so if firstColorRow is found but secondColorRow
    // is not, the message names secondColorRow's ID.
    int id;
    missingId: {
      id = 2131361977;
      final LinearLayout firstColorRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstColorRow != null) {
        id = 2131363231;
        final LinearLayout secondColorRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (secondColorRow != null) {
          // Both rows and the root are cast to LinearLayout; a view of another type in any of
          // those places throws ClassCastException instead.
          return new PopupPlayerColorPickerBinding((LinearLayout) rootView, firstColorRow,
              secondColorRow);
        }
        break missingId;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
