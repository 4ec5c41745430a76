/*
 * Holds typed references to the child views of one inflated layout rooted in a ConstraintLayout.
 * inflate turns a layout resource into a view tree and passes it to bind. bind looks up each
 * required child by id, throws on the first one it cannot find, or else hands them all to the
 * private constructor. Callers read the public final fields, which never change after
 * construction, and use getRoot to reach the tree itself.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class CricketPlayerScoringViewBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; code outside this class reaches it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View highlight;

  @NonNull
  public final PlayerColorView playerColor;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton removeButton;

  /**
   * Private, so every instance comes from bind, and only after each child has been found non-null.
   * The argument order here must match the call at the end of bind.
   */
  private CricketPlayerScoringViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View highlight,
      @NonNull PlayerColorView playerColor, @NonNull ImageView iconView,
      @NonNull ImageView statusIcon, @NonNull TextView label, @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.highlight = highlight;
    this.playerColor = playerColor;
    this.iconView = iconView;
    this.statusIcon = statusIcon;
    this.label = label;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code then calls parent.addView
   * on it directly.
   */
  @NonNull
  public static CricketPlayerScoringViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without adding the view. The call then returns the layout's own root rather than
    // parent, and that root is what bind needs.
    View root = inflater.inflate(2131558477, parent, false);
    // The attach is done here by hand, before bind, so the binding's root is already inside parent
    // when the caller gets it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketPlayerScoringViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so after a break it still names the view
      // that was absent.
      id = 2131362066;
      // findChildViewById searches below rootView and skips rootView itself. Its result goes to
      // the declared subtype without a written cast, so a view of another class under this id
      // fails here with ClassCastException.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362068;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362206;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      id = 2131363158;
      PlayerColorView playerColor = ViewBindings.findChildViewById(rootView, id);
      if (playerColor == null) {
        break missingId;
      }

      id = 2131363159;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363160;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363161;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363162;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast of the root runs only after every child is found. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as the missing-view error.
      return new CricketPlayerScoringViewBinding((ConstraintLayout) rootView, container, divider,
          highlight, playerColor, iconView, statusIcon, label, removeButton);
    }
    // getResourceName turns the kept id into its package:type/entry name for the message. For
    // example, a failed first lookup leaves id at 2131362066, and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
