/*
 * Wraps an inflated row layout whose root is a ConstraintLayout, holding two ImageViews and one
 * TextView found by ID. inflate creates the layout from a fixed resource ID and delegates to bind.
 * bind either returns a binding with all three views or throws naming the first ID it could not
 * find.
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

public final class ViewClickableRowBinding implements ViewBinding {
  /**
   * Root of the row; unlike the scoreboard bindings, it is a plain ConstraintLayout and is not
   * also exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final TextView textA;

  private ViewClickableRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageA,
      @NonNull ImageView imageB, @NonNull TextView textA) {
    this.rootView = rootView;
    this.imageA = imageA;
    this.imageB = imageB;
    this.textA = textA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClickableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself and not parent; attaching follows
    // only if requested.
    View root = inflater.inflate(2131558664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClickableRowBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run imageA, imageB, textA; the first null ends the block with id naming that view.
    missingId: {
      id = 2131362538;
      ImageView imageA = ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = 2131362927;
      ImageView imageB = ViewBindings.findChildViewById(rootView, id);
      if (imageB == null) {
        break missingId;
      }

      id = 2131363184;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ViewClickableRowBinding((ConstraintLayout) rootView, imageA, imageB, textA);
    }
    // id comes from the step that failed, so exactly one missing view is named per exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
