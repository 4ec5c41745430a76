/*
 * Holds typed references to the buttons and text views of one inflated layout whose root is a
 * NestedScrollView. A one-argument inflate lets callers inflate with no parent at all. The
 * three-argument inflate passes the tree to bind. bind resolves each child in ascending id order
 * and either throws for the first absent one or builds the binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot gives callers the scrolling view without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This class sets no listeners on confirmButton or cancelButton; it only finds and stores them.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  private DialogDeleteAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull Button confirmButton, @NonNull TextView messageText, @NonNull Button cancelButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off. The root therefore gets no layout params from
   * a parent, and the caller must place it.
   */
  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own NestedScrollView root is returned for
    // bind.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids ascend from 2131362178 to 2131363211, so confirmButton is reported first when several
      // views are absent.
      id = 2131362178;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362182;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131362210;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131363211;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. It runs only after all four children
      // resolve.
      return new DialogDeleteAccountBinding((NestedScrollView) rootView, confirmButton, messageText,
          cancelButton, titleText);
    }
    // Example: if titleText alone is missing, three lookups succeed and id is left at 2131363211.
    // getResourceName then turns that id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
