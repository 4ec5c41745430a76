/*
 * Wraps a ConstraintLayout root whose two children are exposed as nested binding objects, not as
 * raw views. bind finds the root of each included layout by ID and passes it to that layout's
 * binding class, whose own bind checks the nested children. The outer holder is built only when
 * both nested binds succeed, so a caller reaches the inner views through recordControls and
 * recordControllers.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStreamPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding; the included view itself is reached through that binding's getRoot.
   */
  @NonNull
  public final ActivityManualStreamRecordBinding recordControls;

  @NonNull
  public final ActivityManualStreamRecordControllersBinding recordControllers;

  private ActivityStreamPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityManualStreamRecordBinding recordControls,
      @NonNull ActivityManualStreamRecordControllersBinding recordControllers) {
    this.rootView = rootView;
    this.recordControls = recordControls;
    this.recordControllers = recordControllers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(2131558450, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363113;
      View recordControls = ViewBindings.findChildViewById(rootView, id);
      if (recordControls == null) {
        break missingId;
      }
      // The nested bind checks its own required children. A failure inside it surfaces as that
      // class's exception and message and skips this method's missingId path.
      ActivityManualStreamRecordBinding binding_recordControls = ActivityManualStreamRecordBinding.bind(recordControls);

      // Searched only after the first include has been fully bound. If this view is missing, the
      // first nested binding is built and then discarded.
      id = 2131363114;
      View recordControllers = ViewBindings.findChildViewById(rootView, id);
      if (recordControllers == null) {
        break missingId;
      }
      ActivityManualStreamRecordControllersBinding binding_recordControllers = ActivityManualStreamRecordControllersBinding.bind(recordControllers);

      return new ActivityStreamPreviewBinding((ConstraintLayout) rootView, binding_recordControls,
          binding_recordControllers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
