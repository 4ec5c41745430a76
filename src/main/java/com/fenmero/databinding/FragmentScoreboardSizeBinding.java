/*
 * Wraps the view tree of the fragment_scoreboard_size layout in an object whose final fields point
 * straight at its nine required child views, so callers need no repeated lookups. inflate builds
 * the tree from the layout resource and hands the root to bind. bind can also be used on its own
 * for a tree that already exists. bind checks the children in a fixed order and either returns a
 * binding with every field set or throws, so a binding never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class FragmentScoreboardSizeBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind casts the given root to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Guideline guideline;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentScoreboardSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText, @NonNull View leftDivider,
      @NonNull View rightDivider, @NonNull ImageView icon, @NonNull ConstraintLayout panel,
      @NonNull View separator, @NonNull TextView valueText, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.icon = icon;
    this.panel = panel;
    this.separator = separator;
    this.valueText = valueText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used for addView.
   */
  @NonNull
  public static FragmentScoreboardSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attaching to the check below; a null parent gives a root with no
    // params from any container.
    View root = inflater.inflate(R.layout.fragment_scoreboard_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the root may already have
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that already exists; lookups go through ViewBindings.findChildViewById,
   * which searches below rootView rather than checking rootView itself.
   */
  @NonNull
  public static FragmentScoreboardSizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // id always holds the ID of the child being looked up, so after a break out of this labeled
    // block it names the missing one for the code after the block.
    missingId: {
      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast is the one point where the type of
      // the root itself is checked.
      return new FragmentScoreboardSizeBinding((ConstraintLayout) rootView, primaryText,
          secondaryText, leftDivider, rightDivider, icon, panel, separator, valueText, guideline);
    }
    // Turns the numeric ID into its resource name. For example, if only secondary_text is absent,
    // the primary_text check passes, id is then set to R.id.secondary_text, the break fires and
    // the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
