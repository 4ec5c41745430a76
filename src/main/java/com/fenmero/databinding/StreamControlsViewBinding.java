/*
 * Holds direct references to twenty-seven child views of a view tree that is already inflated,
 * including an ExtChronometer, a LinearLayoutCompat, a RelativeLayout and three ConstraintLayouts.
 * bind is the only factory in this class. It looks up each ID in ascending numeric order and
 * breaks out at the first one that is absent, so the exception names the smallest missing ID. When
 * every lookup succeeds, it hands all the views to the private constructor, which stores them in
 * final fields. getRoot returns the view passed to bind, cast to ConstraintLayout.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.shared.views.ExtChronometer;

public final class StreamControlsViewBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot. It is the bound view itself, not a child found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once construction finishes, because bind never
   * reaches the constructor with a missing view.
   */
  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final ImageButton thirdImageButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageButton fourthImageButton;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton fifthImageButton;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ImageButton sixthImageButton;

  @NonNull
  public final TextView seventhTextView;

  /**
   * The type is the app's own ExtChronometer, so the view under this ID must be that class or a
   * subclass, otherwise the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final ExtChronometer chronometer;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final ImageButton seventhImageButton;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageButton eighthImageButton;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  /**
   * Private, so bind is the only place that creates instances. The parameter order must match the
   * argument order in bind's return, because many parameters share a type and a swap would still
   * compile.
   */
  private StreamControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton firstImageButton, @NonNull ConstraintLayout firstLayout,
      @NonNull ImageButton secondImageButton, @NonNull ImageButton thirdImageButton,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull LinearLayoutCompat compatLayout, @NonNull ImageView imageView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull ImageButton fourthImageButton, @NonNull TextView fifthTextView,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageButton fifthImageButton,
      @NonNull TextView sixthTextView, @NonNull ImageButton sixthImageButton,
      @NonNull TextView seventhTextView, @NonNull ExtChronometer chronometer,
      @NonNull TextView eighthTextView, @NonNull ImageButton seventhImageButton,
      @NonNull TextView ninthTextView, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull ImageButton eighthImageButton,
      @NonNull TextView tenthTextView, @NonNull TextView eleventhTextView,
      @NonNull TextView twelfthTextView) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.firstLayout = firstLayout;
    this.secondImageButton = secondImageButton;
    this.thirdImageButton = thirdImageButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.compatLayout = compatLayout;
    this.imageView = imageView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fourthImageButton = fourthImageButton;
    this.fifthTextView = fifthTextView;
    this.relativeLayout = relativeLayout;
    this.fifthImageButton = fifthImageButton;
    this.sixthTextView = sixthTextView;
    this.sixthImageButton = sixthImageButton;
    this.seventhTextView = seventhTextView;
    this.chronometer = chronometer;
    this.eighthTextView = eighthTextView;
    this.seventhImageButton = seventhImageButton;
    this.ninthTextView = ninthTextView;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.eighthImageButton = eighthImageButton;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamControlsViewBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it survives a break and still names the failing ID
    // when the exception is built.
    int id;
    // Each lookup either succeeds or breaks out of this block. A break skips all later lookups and
    // the return, leaving id at the ID that failed.
    missingId: {
      // The lookups run in ascending ID order. For example, if both the chronometer and
      // twelfthTextView were missing, the exception would name the chronometer's ID, because it is
      // checked first.
      id = 2131361888;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      // This ID is also looked up by RemoteStreamControlsFooterBinding for its firstLayout.
      // Several other IDs here are shared with that class but stored under different field names,
      // such as this class's secondImageButton and that class's firstImageButton.
      id = 2131361953;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131361955;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      id = 2131361959;
      ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      // firstTextView uses a different ID from the footer binding's firstTextView, so fields with
      // the same name in the two classes are not the same view.
      id = 2131361962;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131361974;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362006;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131362007;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362008;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131362349;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131362374;
      ImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = 2131362489;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131362530;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131362652;
      ImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = 2131362734;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131362897;
      ImageButton sixthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageButton == null) {
        break missingId;
      }

      id = 2131362898;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // findChildViewById returns null when nothing matches, which sends control to the missing-ID
      // path. A match of another class fails at the cast instead.
      id = 2131362899;
      ExtChronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = 2131362990;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131363015;
      ImageButton seventhImageButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhImageButton == null) {
        break missingId;
      }

      id = 2131363035;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = 2131363036;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363037;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131363099;
      ImageButton eighthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (eighthImageButton == null) {
        break missingId;
      }

      id = 2131363100;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      id = 2131363102;
      TextView eleventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhTextView == null) {
        break missingId;
      }

      id = 2131363228;
      TextView twelfthTextView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other type throws
      // ClassCastException even after all twenty-seven children have been found.
      return new StreamControlsViewBinding((ConstraintLayout) rootView, firstImageButton,
          firstLayout, secondImageButton, thirdImageButton, firstTextView, secondTextView,
          compatLayout, imageView, thirdTextView, fourthTextView, fourthImageButton, fifthTextView,
          relativeLayout, fifthImageButton, sixthTextView, sixthImageButton, seventhTextView,
          chronometer, eighthTextView, seventhImageButton, ninthTextView, secondLayout, thirdLayout,
          eighthImageButton, tenthTextView, eleventhTextView, twelfthTextView);
    }
    // Reached only through a break. getResourceName gives the full name of the missing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
