/*
 * Binds the hockey_power_play layout, a LinearLayout with two image buttons, a switch, title and
 * subtitle texts, a content area and an embedded timer. bind finds the children in order. For the
 * timer it wraps the found view in its own StreamTimerBinding, so callers reach the timer's views
 * through that nested binding. Any missing child stops binding with an exception naming its ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class HockeyPowerPlayBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given root to LinearLayout, unlike the layouts with a
   * ConstraintLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * A nested binding for the timer rather than a plain view reference, built by
   * StreamTimerBinding.bind from the view found under R.id.timer.
   */
  @NonNull
  public final StreamTimerBinding timer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private HockeyPowerPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull SwitchCompat toggle, @NonNull StreamTimerBinding timer,
      @NonNull LinearLayout content, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toggle = toggle;
    this.timer = timer;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null if attachToParent is true, since the root is then added to it before
   * binding.
   */
  @NonNull
  public static HockeyPowerPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hockey_power_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run first_button, second_button, toggle, timer, power_play_content,
   * power_play_title_text and subtitle_text; the first null in that order is the one reported.
   */
  @NonNull
  public static HockeyPowerPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.first_button;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.timer;
      // Looked up as a plain View, because only the nested binding below needs its type.
      View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the timer's own binding is built even if a later
      // child turns out to be missing and this method throws.
      StreamTimerBinding binding_timer = StreamTimerBinding.bind(timer);

      id = R.id.power_play_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.power_play_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casting the root fails if it is not a LinearLayout.
      return new HockeyPowerPlayBinding((LinearLayout) rootView, firstButton, secondButton, toggle,
          binding_timer, content, titleText, subtitleText);
    }
    // For example, a layout without subtitle_text passes six lookups, the timer's binding is
    // already built, and the message names subtitle_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
