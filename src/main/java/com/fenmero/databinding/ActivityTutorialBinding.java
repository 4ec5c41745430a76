/*
 * Binds a CoordinatorLayout screen with eight required child views (buttons, text views, an image
 * view and a LinearLayout) to final typed fields. Both inflate overloads load the layout and pass
 * its root to bind, and bind can also take a view that is already inflated. bind searches for each
 * ID in turn and builds the holder only when all eight are found and have the declared types.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as Button. If a plain TextView carries this ID, the cast on assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialTitle;

  @NonNull
  public final Button tutorialbackbtn;

  /**
   * Typed as LinearLayout; only a LinearLayout or a subclass of it with this ID passes bind.
   */
  @NonNull
  public final LinearLayout umTabLayout;

  private ActivityTutorialBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSkip,
      @NonNull TextView description, @NonNull Button finishButton, @NonNull Button nextButton,
      @NonNull ImageView tutorialImage, @NonNull TextView tutorialTitle,
      @NonNull Button tutorialbackbtn, @NonNull LinearLayout umTabLayout) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.description = description;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.tutorialImage = tutorialImage;
    this.tutorialTitle = tutorialTitle;
    this.tutorialbackbtn = tutorialbackbtn;
    this.umTabLayout = umTabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment; the caller places the returned root, for example with
    // setContentView on getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the method returns the layout root even when a parent is
    // given for its layout params.
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the search. A break therefore leaves id naming the view that was
      // not found, and views listed later are never searched.
      id = 2131361808;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = 2131361922;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131361966;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = 2131361967;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131362566;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = 2131362591;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      id = 2131363049;
      Button tutorialbackbtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialbackbtn == null) {
        break missingId;
      }

      id = 2131363246;
      LinearLayout umTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (umTabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast to CoordinatorLayout runs
      // here, after the children are checked.
      return new ActivityTutorialBinding((CoordinatorLayout) rootView, btnSkip, description,
          finishButton, nextButton, tutorialImage, tutorialTitle, tutorialbackbtn, umTabLayout);
    }
    // Converts the missing ID into its resource name for the message. An ID these resources do not
    // know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
