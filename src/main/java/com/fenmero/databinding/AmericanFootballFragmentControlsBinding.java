/*
 * Binds a controls layout whose ConstraintLayout root contains an included stream timer layout,
 * wrapped as a nested AmericanLayoutStreamTimerBinding. The class has only bind, so the root must
 * already be inflated by the caller.
 */
package com.fenmero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmericanFootballFragmentControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmericanLayoutStreamTimerBinding streamTimer;

  private AmericanFootballFragmentControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmericanLayoutStreamTimerBinding streamTimer) {
    this.rootView = rootView;
    this.streamTimer = streamTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericanFootballFragmentControlsBinding bind(@NonNull View rootView) {
    // Looks up the included timer layout and binds it; if it is missing, it is reported by its
    // resource name.
    int id;
    missingId: {
      id = 2131363121;
      // Looked up as a plain View because it is the included layout's root; its concrete type is
      // checked only by the nested bind.
      View streamTimer = ViewBindings.findChildViewById(rootView, id);
      if (streamTimer == null) {
        break missingId;
      }
      // The nested bind casts this view to CardView and checks its own children. If one is
      // missing, it throws its own NullPointerException before this binding is built.
      AmericanLayoutStreamTimerBinding binding_streamTimer = AmericanLayoutStreamTimerBinding.bind(streamTimer);

      return new AmericanFootballFragmentControlsBinding((ConstraintLayout) rootView,
          binding_streamTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
