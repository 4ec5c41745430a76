/*
 * Holds direct references to twenty child views of a view tree that something else has already
 * inflated, so that callers can reach them without repeated lookups. The static bind method is the
 * only way to get an instance. It resolves each child by ID in a fixed order and stops at the
 * first ID that is not found, throwing with that ID's resource name. If every lookup succeeds, it
 * passes all the views to the private constructor. getRoot hands back the exact view given to
 * bind.
 */
package com.fenmero.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoteStreamControlsFooterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout, not the result of a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor. None can be null, because bind
   * throws before construction if any lookup fails, so callers need no null checks.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ImageButton firstImageButton;

  @NonNull
  public final ImageButton secondImageButton;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageButton thirdImageButton;

  @NonNull
  public final ImageButton fourthImageButton;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final ImageButton fifthImageButton;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ImageButton sixthImageButton;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ImageButton seventhImageButton;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  /**
   * Private, so bind is the only caller. It stores each reference as given and does no checks of
   * its own; it relies on bind having already rejected missing views.
   */
  private RemoteStreamControlsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ConstraintLayout firstLayout,
      @NonNull ImageButton firstImageButton, @NonNull ImageButton secondImageButton,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ImageButton thirdImageButton, @NonNull ImageButton fourthImageButton,
      @NonNull TextView thirdTextView, @NonNull ImageButton fifthImageButton,
      @NonNull TextView fourthTextView, @NonNull ImageButton sixthImageButton,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull ImageButton seventhImageButton, @NonNull ConstraintLayout secondLayout,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView ninthTextView, @NonNull TextView tenthTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.firstLayout = firstLayout;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdImageButton = thirdImageButton;
    this.fourthImageButton = fourthImageButton;
    this.thirdTextView = thirdTextView;
    this.fifthImageButton = fifthImageButton;
    this.fourthTextView = fourthTextView;
    this.sixthImageButton = sixthImageButton;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhImageButton = seventhImageButton;
    this.secondLayout = secondLayout;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteStreamControlsFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Any break jumps past the remaining lookups and the return. Control reaches the return only
    // when all twenty lookups find a view.
    missingId: {
      id = 2131361872;
      // findChildViewById is generic, so the assignment casts the found view to ImageButton. A
      // view with this ID but of another class throws ClassCastException here instead of taking
      // the missing-ID path.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This binding and StreamControlsViewBinding look up several of the same IDs under different
      // field names. For example, the ID held here in firstImageButton is read there into
      // secondImageButton. Check both classes before renaming or retyping a view behind a shared
      // ID.
      id = 2131361953;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131361955;
      ImageButton firstImageButton = ViewBindings.findChildViewById(rootView, id);
      if (firstImageButton == null) {
        break missingId;
      }

      id = 2131361959;
      ImageButton secondImageButton = ViewBindings.findChildViewById(rootView, id);
      if (secondImageButton == null) {
        break missingId;
      }

      // The ID for firstTextView differs from the one StreamControlsViewBinding uses for its own
      // firstTextView, so the two fields do not refer to the same view.
      id = 2131361961;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131361974;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362005;
      ImageButton thirdImageButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageButton == null) {
        break missingId;
      }

      id = 2131362009;
      ImageButton fourthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageButton == null) {
        break missingId;
      }

      id = 2131362349;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131362374;
      ImageButton fifthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageButton == null) {
        break missingId;
      }

      id = 2131362489;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131362638;
      ImageButton sixthImageButton = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageButton == null) {
        break missingId;
      }

      id = 2131362733;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131362990;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = 2131363015;
      ImageButton seventhImageButton = ViewBindings.findChildViewById(rootView, id);
      if (seventhImageButton == null) {
        break missingId;
      }

      // secondLayout is checked before seventhTextView even though its ID is larger. If both were
      // absent, the exception would name secondLayout's ID, because the first failing lookup in
      // this sequence decides the message.
      id = 2131363036;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363032;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = 2131363228;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = 2131363251;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = 2131363255;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after all child lookups have succeeded.
      return new RemoteStreamControlsFooterBinding((ConstraintLayout) rootView, backButton,
          firstLayout, firstImageButton, secondImageButton, firstTextView, secondTextView,
          thirdImageButton, fourthImageButton, thirdTextView, fifthImageButton, fourthTextView,
          sixthImageButton, fifthTextView, sixthTextView, seventhImageButton, secondLayout,
          seventhTextView, eighthTextView, ninthTextView, tenthTextView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the NullPointerException message says which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
