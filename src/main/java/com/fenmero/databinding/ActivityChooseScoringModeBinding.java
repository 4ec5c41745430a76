/*
 * Binds the toolbar and the three option cards of the layout into final fields. Both inflate
 * overloads end in bind, which checks the four ids in a fixed order and throws at the first one
 * absent, naming it by its resource name.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

/**
 * Holds the views of the home screen: the toolbar and the three option cards.
 */
public final class ActivityChooseScoringModeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, the type bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView option1Card;

  @NonNull
  public final CardView option2Card;

  @NonNull
  public final CardView option3Card;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityChooseScoringModeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull CardView option1Card, @NonNull CardView option2Card,
      @NonNull CardView option3Card) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.option1Card = option1Card;
    this.option2Card = option2Card;
    this.option3Card = option3Card;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseScoringModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseScoringModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout parameters; addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_scoring_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseScoringModeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is reported by name.
    int id;
    // Every lookup sets id before searching and breaks on null, so the code after this block
    // always sees the id of the first missing view.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.option1Card;
      CardView option1Card = ViewBindings.findChildViewById(rootView, id);
      if (option1Card == null) {
        break missingId;
      }

      id = R.id.option2Card;
      CardView option2Card = ViewBindings.findChildViewById(rootView, id);
      if (option2Card == null) {
        break missingId;
      }

      id = R.id.option3Card;
      CardView option3Card = ViewBindings.findChildViewById(rootView, id);
      if (option3Card == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityChooseScoringModeBinding((CoordinatorLayout) rootView, toolbar,
          option1Card, option2Card, option3Card);
    }
    // With option2Card absent, for example, the toolbar and option1Card pass, the block breaks
    // with id at R.id.option2Card, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
