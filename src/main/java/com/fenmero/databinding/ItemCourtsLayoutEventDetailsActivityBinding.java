/*
 * Binds the item_courts_layout_event_details_activity layout, exposing a name text, an icon, a
 * count text and a VerticalTextView. inflate creates the tree and bind finds the four children in
 * order. It returns a binding only when all four are present and otherwise throws with the name of
 * the first missing ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;
import com.fenmero.rankedin.common.views.VerticalTextView;

public final class ItemCourtsLayoutEventDetailsActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final VerticalTextView verticalText;

  /**
   * Only bind calls this, with children it has already checked.
   */
  private ItemCourtsLayoutEventDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull ImageView icon, @NonNull TextView countText,
      @NonNull VerticalTextView verticalText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.icon = icon;
    this.countText = countText;
    this.verticalText = verticalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Set attachToParent only with a non-null parent, since the root is then passed to addView.
   */
  @NonNull
  public static ItemCourtsLayoutEventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent for layout params, but the inflater itself never attaches
    // it.
    View root = inflater.inflate(R.layout.item_courts_layout_event_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon field is read from R.id.court_icon, not from an ID named icon, so renaming that ID in
   * the layout breaks this lookup.
   */
  @NonNull
  public static ItemCourtsLayoutEventDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // id keeps the value of the lookup in progress, so the break target knows which child was
    // absent.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.court_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.vertical_text;
      VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      return new ItemCourtsLayoutEventDetailsActivityBinding((ConstraintLayout) rootView, nameText,
          icon, countText, verticalText);
    }
    // If count_text is missing, name_text and court_icon pass, id is R.id.count_text when the
    // break fires, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
