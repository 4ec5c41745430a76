/*
 * Binds a layout whose ConstraintLayout root holds a divider, a PlayerColorView, a
 * TextInputEditText, a TextInputLayout, two text views and two guidelines. inflate creates the
 * tree from a layout resource and passes it to bind, which resolves these eight children one by
 * one in a fixed order. The binding is built only when every lookup succeeds; the first null
 * result stops the search and raises a NullPointerException naming that child.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.shared.views.PlayerColorView;

public final class PlayerChangeDialogContentViewBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Typed as plain View, so this is the only child that bind does not cast; any view class at its
   * ID is accepted.
   */
  public final View dividerView;

  public final PlayerColorView colorView;

  /**
   * nameInput and nameInputLayout are each looked up by their own ID; neither is derived from the
   * other.
   */
  public final TextInputEditText nameInput;

  public final TextInputLayout nameInputLayout;

  public final TextView labelText;

  public final TextView helperText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  /**
   * Arguments are positional, and labelText and helperText share a type, as do the two guidelines,
   * so swapping either pair still compiles but binds the wrong views.
   */
  private PlayerChangeDialogContentViewBinding(final ConstraintLayout rootLayout,
      final View dividerView, final PlayerColorView colorView, final TextInputEditText nameInput,
      final TextInputLayout nameInputLayout, final TextView labelText, final TextView helperText,
      final Guideline startGuideline, final Guideline endGuideline) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.colorView = colorView;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.labelText = labelText;
    this.helperText = helperText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  public static PlayerChangeDialogContentViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null or addView throws.
    final View root = inflater.inflate(2131558636, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerChangeDialogContentViewBinding bind(@NonNull final View rootView) {
    // Set to each ID just before its lookup, so after a null result it identifies the missing
    // child for the message below.
    int id;
    missingId: {
      id = 2131362035;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView != null) {
        id = 2131362045;
        final PlayerColorView colorView = (PlayerColorView) ViewBindings.findChildViewById(rootView, id);
        if (colorView != null) {
          id = 2131362046;
          final TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
          if (nameInput != null) {
            id = 2131362047;
            final TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameInputLayout != null) {
              id = 2131362048;
              final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (labelText != null) {
                id = 2131362082;
                final TextView helperText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (helperText != null) {
                  id = 2131362370;
                  final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                  if (startGuideline != null) {
                    id = 2131363011;
                    final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                      // Reached only when all eight children exist; the root must itself be a
                      // ConstraintLayout or this cast throws ClassCastException.
                      return new PlayerChangeDialogContentViewBinding((ConstraintLayout) rootView, dividerView, colorView, nameInput, nameInputLayout, labelText, helperText, startGuideline, endGuideline);
                    }
                  }
                }
              }
            }
          }
        }
        break missingId;
      }
    }
    // For example, if the divider and color view are found but nameInput is not, id holds
    // nameInput's ID and getResourceName turns it into the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
