/*
 * Gives typed access to the text input, message and guideline views inside one inflated layout
 * rooted in a ConstraintLayout. inflate builds the tree and passes it to bind. bind resolves the
 * four children by id in a fixed order and throws for the first absent one; if all four are found,
 * it builds the binding through the private constructor.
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

public final class CricketPointsChangeDialogContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageText;

  /**
   * A Guideline is a ConstraintLayout positioning helper and is not drawn. It is still a required
   * child here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Reached only from bind, which has null-checked every argument.
   */
  private CricketPointsChangeDialogContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout,
      @NonNull TextView messageText, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.messageText = messageText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketPointsChangeDialogContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When parent is null and attachToParent is false, the
    // root is returned without params derived from a parent.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketPointsChangeDialogContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in ascending id order, from 2131362049 to 2131362370. When several views
      // are absent, the one with the lowest id is reported.
      id = 2131362049;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362050;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362051;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362370;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Cast only after all four children resolve. A root of another type fails here with
      // ClassCastException.
      return new CricketPointsChangeDialogContentViewBinding((ConstraintLayout) rootView, inputText,
          inputLayout, messageText, guideline);
    }
    // id still holds the value of the failed lookup. For example, it is 2131362370 when only the
    // guideline is absent, and that value is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
