/*
 * Binds one layout's views to typed fields on a CoordinatorLayout root. Both inflate overloads
 * load the layout resource and pass its root to bind, which can also be called on an already
 * inflated view. bind looks up nine required child views by ID, in a fixed order, and builds the
 * holder only if every one is found. The first missing view stops the process with a
 * NullPointerException that names its resource. Because the fields are final, the holder keeps the
 * views that were found when bind ran.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class ActivityStreamExamplesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts its argument to CoordinatorLayout only
   * after every child lookup has passed, so a root of any other class fails with a
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView examplesTitleText;

  @NonNull
  public final RecyclerView examplesRecyclerView;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final Spinner recordSeekSpinner;

  @NonNull
  public final View recordSeekSpinnerHorizontalShadow;

  @NonNull
  public final TextView selectATemplateText;

  @NonNull
  public final Toolbar streamExamplesToolbar;

  @NonNull
  public final TextView textViewSurfaceView;

  @NonNull
  public final VideoView videoView;

  private ActivityStreamExamplesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView examplesTitleText, @NonNull RecyclerView examplesRecyclerView,
      @NonNull FullScreenProgressBar progressBar, @NonNull Spinner recordSeekSpinner,
      @NonNull View recordSeekSpinnerHorizontalShadow, @NonNull TextView selectATemplateText,
      @NonNull Toolbar streamExamplesToolbar, @NonNull TextView textViewSurfaceView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.examplesTitleText = examplesTitleText;
    this.examplesRecyclerView = examplesRecyclerView;
    this.progressBar = progressBar;
    this.recordSeekSpinner = recordSeekSpinner;
    this.recordSeekSpinnerHorizontalShadow = recordSeekSpinnerHorizontalShadow;
    this.selectATemplateText = selectATemplateText;
    this.streamExamplesToolbar = streamExamplesToolbar;
    this.textViewSurfaceView = textViewSurfaceView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The root's layout_ attributes are then not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies the layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(2131558449, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflating and binding an existing view enforce the same required
    // IDs.
    return bind(root);
  }

  @NonNull
  public static ActivityStreamExamplesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so on a break it holds the ID of the view that was not found.
    missingId: {
      id = 2131362257;
      // The generic result is cast to the declared type on assignment. A view that has the right
      // ID but a different class throws ClassCastException instead of being reported as missing.
      TextView examplesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (examplesTitleText == null) {
        break missingId;
      }

      id = 2131362258;
      RecyclerView examplesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examplesRecyclerView == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363070;
      Spinner recordSeekSpinner = ViewBindings.findChildViewById(rootView, id);
      if (recordSeekSpinner == null) {
        break missingId;
      }

      id = 2131363071;
      View recordSeekSpinnerHorizontalShadow = ViewBindings.findChildViewById(rootView, id);
      if (recordSeekSpinnerHorizontalShadow == null) {
        break missingId;
      }

      id = 2131363072;
      TextView selectATemplateText = ViewBindings.findChildViewById(rootView, id);
      if (selectATemplateText == null) {
        break missingId;
      }

      id = 2131363223;
      Toolbar streamExamplesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (streamExamplesToolbar == null) {
        break missingId;
      }

      id = 2131363227;
      TextView textViewSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (textViewSurfaceView == null) {
        break missingId;
      }

      id = 2131363282;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the constructor only stores the
      // references.
      return new ActivityStreamExamplesBinding((CoordinatorLayout) rootView, examplesTitleText,
          examplesRecyclerView, progressBar, recordSeekSpinner, recordSeekSpinnerHorizontalShadow,
          selectATemplateText, streamExamplesToolbar, textViewSurfaceView, videoView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
