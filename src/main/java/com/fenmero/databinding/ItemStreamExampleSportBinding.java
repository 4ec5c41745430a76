/*
 * Wraps a layout whose root is a single TextView: inflate builds the view from a layout resource
 * and passes it to bind, which wraps that view without any child lookups.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemStreamExampleSportBinding implements ViewBinding {
  private final TextView rootTextView;

  public final TextView sportNameText;

  private ItemStreamExampleSportBinding(final TextView rootTextView,
      final TextView sportNameText) {
    this.rootTextView = rootTextView;
    this.sportNameText = sportNameText;
  }

  @Override
  public TextView getRoot() {
    return this.rootTextView;
  }

  @NonNull
  public static ItemStreamExampleSportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(2131558557, parent, false);
    // Inflation above passes attachToRoot false, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamExampleSportBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the sport name field, so sportNameText and getRoot return the same
    // object.
    final TextView sportNameText = (TextView) rootView;

    return new ItemStreamExampleSportBinding((TextView) rootView, sportNameText);
  }
}
