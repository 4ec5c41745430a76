/*
 * Looks up ten required children of one inflated layout, among them two Groups, two Guidelines and
 * a RecyclerView, and exposes them as typed final fields of a binding whose root is a
 * ConstraintLayout. inflate creates the tree and forwards it to bind. bind resolves the children
 * one id at a time and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent view.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Guideline is bound under its own id, and both must exist for bind to succeed even though
   * neither draws anything.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  /**
   * A second Group, separate from group; each applies its own visibility to the views it
   * references.
   */
  @NonNull
  public final Group emptyGroup;

  private FragmentMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyText, @NonNull Group emptyGroup) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.group = group;
    this.imageView = imageView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.emptyGroup = emptyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout parameters; the root is
    // added to parent in the next step only when requested, which needs a non-null parent.
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with both guidelines absent, bind stops here
      // and the start guideline's id goes into the message.
      id = 2131362415;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = 2131362418;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = 2131362600;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131362601;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362602;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362603;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362604;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362737;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = 2131362738;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362739;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root itself to
      // be a ConstraintLayout.
      return new FragmentMatchesBinding((ConstraintLayout) rootView, startGuideline, endGuideline,
          group, imageView, titleText, progressBar, recyclerView, emptyImage, emptyText, emptyGroup);
    }
    // id holds the last value assigned before the break, so the message names the view that failed
    // rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
