/*
 * Gives typed access to a Material text input, its TextInputLayout and a message TextView inside
 * one inflated layout rooted in a ConstraintLayout. inflate builds the tree and passes it to bind.
 * bind resolves the three children by id, throws for the first one it cannot find, and otherwise
 * builds the binding through the private constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAudienceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable field. inputLayout below is a separate view found under its own id, so both must
   * be present in the layout.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  /**
   * Private; bind is its only caller and passes each view only after a null check.
   */
  private DialogAudienceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached, so bind gets the layout's root;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(2131558497, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in ascending id order, so inputText is checked first and reported first
      // when it is absent.
      id = 2131361929;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131361930;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362197;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // gives ClassCastException rather than the missing-view error.
      return new DialogAudienceMessageBinding((ConstraintLayout) rootView, inputText, inputLayout,
          messageText);
    }
    // Example: if only messageText is missing, the two earlier lookups succeed and id is left at
    // 2131362197 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
