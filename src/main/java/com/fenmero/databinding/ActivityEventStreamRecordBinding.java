/*
 * Binds one inflated layout to typed references for its stream preview, status text, timer, stop
 * and pause buttons, overlay, web view and control containers. Callers either go through inflate,
 * which loads the layout and hands its root to bind, or call bind on a root they already have.
 * bind casts the root, looks up each child by id in a fixed order, and then either builds the
 * holder or throws naming the first id it could not find. The built holder only exposes the views
 * it found and keeps no other state.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.AlphaButton;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.PinchInterceptingConstraintLayout;
import com.fenmero.rankedin.common.views.logotype.LogotypeLayout;
import com.fenmero.rankedin.shared.views.ExtChronometer;
import com.pedro.library.view.OpenGlView;

public final class ActivityEventStreamRecordBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and reached through getRoot; bind stores the very
   * view it was given.
   */
  @NonNull
  private final PinchInterceptingConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both this field and
   * rootView, so no separate child is looked up for it.
   */
  @NonNull
  public final PinchInterceptingConstraintLayout pinchLayout;

  @NonNull
  public final FullScreenProgressBar progressBar;

  /**
   * A ConstraintLayout Group holds no views of its own but references others, so changing its
   * visibility changes theirs.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LogotypeLayout logotype;

  @NonNull
  public final OpenGlView previewView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ExtChronometer timer;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AlphaButton stopButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AlphaButton pauseButton;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field is set to a
   * present view.
   */
  private ActivityEventStreamRecordBinding(
      @NonNull PinchInterceptingConstraintLayout rootView,
      @NonNull PinchInterceptingConstraintLayout pinchLayout,
      @NonNull FullScreenProgressBar progressBar, @NonNull Group controlsGroup,
      @NonNull AppCompatImageView iconImage, @NonNull LogotypeLayout logotype,
      @NonNull OpenGlView previewView, @NonNull TextView statusText, @NonNull ExtChronometer timer,
      @NonNull View topDivider, @NonNull AlphaButton stopButton, @NonNull View bottomDivider,
      @NonNull AlphaButton pauseButton, @NonNull ConstraintLayout overlayLayout,
      @NonNull WebView webView, @NonNull ConstraintLayout controlsLayout) {
    this.rootView = rootView;
    this.pinchLayout = pinchLayout;
    this.progressBar = progressBar;
    this.controlsGroup = controlsGroup;
    this.iconImage = iconImage;
    this.logotype = logotype;
    this.previewView = previewView;
    this.statusText = statusText;
    this.timer = timer;
    this.topDivider = topDivider;
    this.stopButton = stopButton;
    this.bottomDivider = bottomDivider;
    this.pauseButton = pauseButton;
    this.overlayLayout = overlayLayout;
    this.webView = webView;
    this.controlsLayout = controlsLayout;
  }

  /**
   * Returns the root given to bind, typed as the custom layout so callers need no cast.
   */
  @Override
  @NonNull
  public PinchInterceptingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityEventStreamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventStreamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it, but
    // attaching is left to the explicit addView below; parent may be null only while
    // attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(2131558432, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventStreamRecordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      PinchInterceptingConstraintLayout pinchLayout = (PinchInterceptingConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first null. For example, if both the timer
      // and the pause button were absent, only the timer's id would be reported, because it is
      // checked first.
      id = 2131362395;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362496;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = 2131362507;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362574;
      LogotypeLayout logotype = ViewBindings.findChildViewById(rootView, id);
      if (logotype == null) {
        break missingId;
      }

      id = 2131362754;
      OpenGlView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = 2131362822;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362892;
      ExtChronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = 2131362893;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362895;
      AlphaButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = 2131362896;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131363018;
      AlphaButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = 2131363104;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131363293;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = 2131363304;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the second cast of the root cannot fail, because
      // the same cast already passed above.
      return new ActivityEventStreamRecordBinding((PinchInterceptingConstraintLayout) rootView,
          pinchLayout, progressBar, controlsGroup, iconImage, logotype, previewView, statusText,
          timer, topDivider, stopButton, bottomDivider, pauseButton, overlayLayout, webView,
          controlsLayout);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // that of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
