/*
 * Binds the children of one inflated layout to typed public fields so callers can use them without
 * their own lookups. inflate creates the view tree from a layout resource and hands the root to
 * bind. bind finds ten required children by id in a fixed order and only then builds the instance
 * through the private constructor. If a child is absent, bind stops at that one and throws a
 * NullPointerException naming its resource, so an instance exists only when every field is set.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.VerticalTextView;
import com.fenmero.rankedin.common.views.YoutubeSquareButton;

/**
 * Instances do not change: every field is final and is filled once by the constructor, which only
 * bind calls.
 */
public final class FragmentCourtDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final TextView detailText;

  /**
   * bind assigns the lookup result straight to this custom type, so a view of another class under
   * the same id fails with a ClassCastException rather than reaching the missing-view message.
   */
  @NonNull
  public final YoutubeSquareButton youtubeButton;

  private FragmentCourtDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageButton closeButton,
      @NonNull ImageView imageView, @NonNull TextView infoText,
      @NonNull VerticalTextView verticalText, @NonNull TextView detailText,
      @NonNull YoutubeSquareButton youtubeButton) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.infoText = infoText;
    this.verticalText = verticalText;
    this.detailText = detailText;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false still lets the parent supply layout parameters
    // for the root, while the actual attach happens in the next step.
    View root = inflater.inflate(2131558524, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourtDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup that returns null decides which id the error reports; if both this view
      // and the close button are absent, only this id is named.
      id = 2131361966;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362137;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362170;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362188;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362314;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362447;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362699;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131362920;
      VerticalTextView verticalText = ViewBindings.findChildViewById(rootView, id);
      if (verticalText == null) {
        break missingId;
      }

      id = 2131363212;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363325;
      YoutubeSquareButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive a tree whose top view is of
      // that class, or a ClassCastException is thrown after all lookups succeed.
      return new FragmentCourtDetailsBinding((ConstraintLayout) rootView, button, contentLayout,
          titleText, subtitleText, closeButton, imageView, infoText, verticalText, detailText,
          youtubeButton);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // that id into the package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
