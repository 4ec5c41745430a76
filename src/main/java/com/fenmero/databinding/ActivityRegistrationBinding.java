/*
 * Inflates or binds a layout rooted in a CoordinatorLayout and exposes twenty-one of its children
 * as typed fields. Among them are three TextInputLayout fields, three TextInputEditText fields, a
 * Button, a Toolbar and a progress bar. Both inflate overloads delegate to bind, and bind is the
 * only caller of the private constructor, so a returned binding always has every field set.
 * Callers read and change the views through these fields and hand getRoot to whatever hosts the
 * layout.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Looked up directly from the root in bind, not through inputLayout. The edit text fields and
   * the layout fields are therefore independent references, even where one view sits inside
   * another in the layout.
   */
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  /**
   * Held as a plain View, like view2 below, so only base View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextInputEditText inputEditText2;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputEditText inputEditText3;

  @NonNull
  public final TextInputLayout inputLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView imageView3;

  /**
   * Only bind calls this, after every argument has passed its null check. The argument order must
   * match the field order that bind passes. Many parameters share a type, such as the seven
   * TextViews, so swapping two of them would still compile and would bind the wrong views.
   */
  private ActivityRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textView, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TextView textView4, @NonNull View view, @NonNull View view2,
      @NonNull TextView textView5, @NonNull TextInputEditText inputEditText2,
      @NonNull TextInputLayout inputLayout2, @NonNull TextView textView6,
      @NonNull TextInputEditText inputEditText3, @NonNull TextInputLayout inputLayout3,
      @NonNull TextView textView7, @NonNull FullScreenProgressBar progressBar,
      @NonNull Button button, @NonNull Toolbar toolbar, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.textView = textView;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
    this.view = view;
    this.view2 = view2;
    this.textView5 = textView5;
    this.inputEditText2 = inputEditText2;
    this.inputLayout2 = inputLayout2;
    this.textView6 = textView6;
    this.inputEditText3 = inputEditText3;
    this.inputLayout3 = inputLayout3;
    this.textView7 = textView7;
    this.progressBar = progressBar;
    this.button = button;
    this.toolbar = toolbar;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to anything and has no parent layout params. The caller
    // attaches getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated for the root. Attaching is
    // always left to the addView below, so inflate never adds the view itself.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty-one lookups run in a fixed order and stop at the first null. If several views are
   * absent, the exception names only the earliest one in that order.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Example: if the first eleven lookups pass and the one for inputEditText2 returns null, id
    // holds the value set just before that call. The break then skips the remaining nine lookups
    // and the constructor, and the code after the block builds the message from that id.
    missingId: {
      id = 2131362114;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362239;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131362240;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = 2131362241;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362558;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362560;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362561;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362562;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131362563;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = 2131362564;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131362791;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131362801;
      TextInputEditText inputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText2 == null) {
        break missingId;
      }

      id = 2131362802;
      TextInputLayout inputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = 2131362803;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131362804;
      TextInputEditText inputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText3 == null) {
        break missingId;
      }

      id = 2131362805;
      TextInputLayout inputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout3 == null) {
        break missingId;
      }

      id = 2131362806;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131362879;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362902;
      // If the view under this id is not a Button, the assignment throws ClassCastException
      // instead of reaching the missing-view path.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363223;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363225;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a CoordinatorLayout. The child lookups above do
      // not check this, so a wrong root type fails here, after all twenty-one lookups have passed.
      return new ActivityRegistrationBinding((CoordinatorLayout) rootView, textView, inputEditText,
          inputLayout, textView2, textView3, imageView, imageView2, textView4, view, view2,
          textView5, inputEditText2, inputLayout2, textView6, inputEditText3, inputLayout3,
          textView7, progressBar, button, toolbar, imageView3);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name, and
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
