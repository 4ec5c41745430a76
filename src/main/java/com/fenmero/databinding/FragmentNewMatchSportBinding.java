/*
 * Binds a layout holding a title TextView, a Button and a RecyclerView to final fields. inflate
 * inflates the layout and hands the root to bind, and bind either finds all three views by id or
 * throws, naming the first one that is missing.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewMatchSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button submitFab;

  /**
   * This class only stores the RecyclerView and sets nothing on it.
   */
  @NonNull
  public final RecyclerView view;

  private FragmentNewMatchSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull Button submitFab, @NonNull RecyclerView view) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitFab = submitFab;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMatchSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachment is left to the addView call below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(2131558531, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMatchSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = 2131362182;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This id and type match submitFab in FragmentNewMatchPlayersBinding.
      id = 2131362732;
      Button submitFab = ViewBindings.findChildViewById(rootView, id);
      if (submitFab == null) {
        break missingId;
      }

      id = 2131363073;
      RecyclerView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all three lookups, so a wrongly typed root fails
      // only when every view is present.
      return new FragmentNewMatchSportBinding((ConstraintLayout) rootView, titleText, submitFab,
          view);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
