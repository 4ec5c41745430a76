/*
 * Binds a panel of four selectable options. Its ConstraintLayout root holds an inner
 * ConstraintLayout, a title TextView and four pairs of a LinearLayout with a RadioButton, each
 * exposed as a final field. inflate builds the layout and passes its root to bind, which looks up
 * every child by resource ID. bind either returns the complete binding or throws naming the first
 * child missing. There is no single-argument inflate, so callers must always supply a parent
 * argument and choose whether to attach.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmericanFootballDownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RadioButton option1Button;

  @NonNull
  public final LinearLayout option1Layout;

  @NonNull
  public final RadioButton option2Button;

  @NonNull
  public final LinearLayout option2Layout;

  @NonNull
  public final RadioButton option3Button;

  @NonNull
  public final LinearLayout option3Layout;

  @NonNull
  public final RadioButton option4Button;

  @NonNull
  public final LinearLayout option4Layout;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional, and four arguments share the RadioButton type and four the
   * LinearLayout type. Reordering them here or in bind would wire the wrong views without any
   * compile error.
   */
  private AmericanFootballDownViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RadioButton option1Button,
      @NonNull LinearLayout option1Layout, @NonNull RadioButton option2Button,
      @NonNull LinearLayout option2Layout, @NonNull RadioButton option3Button,
      @NonNull LinearLayout option3Layout, @NonNull RadioButton option4Button,
      @NonNull LinearLayout option4Layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.option1Button = option1Button;
    this.option1Layout = option1Layout;
    this.option2Button = option2Button;
    this.option2Layout = option2Layout;
    this.option3Button = option3Button;
    this.option3Layout = option3Layout;
    this.option4Button = option4Button;
    this.option4Layout = option4Layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericanFootballDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns this layout's root instead of parent;
    // parent is still used to build the root's layout parameters.
    View root = inflater.inflate(2131558457, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmericanFootballDownViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The checks run in this order, which differs from the constructor's order, and the order
    // decides which missing view is reported. If both the title and option1Layout were absent, id
    // would still hold 2131362211 at the break, so the title's ID is the one named.
    missingId: {
      id = 2131361905;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362211;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362373;
      LinearLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (option1Layout == null) {
        break missingId;
      }

      // Each option's layout is checked before its button, so when a layout and its button are
      // both missing, the layout is the one reported.
      id = 2131362350;
      RadioButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = 2131362391;
      LinearLayout option2Layout = ViewBindings.findChildViewById(rootView, id);
      if (option2Layout == null) {
        break missingId;
      }

      id = 2131362390;
      RadioButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = 2131363014;
      LinearLayout option3Layout = ViewBindings.findChildViewById(rootView, id);
      if (option3Layout == null) {
        break missingId;
      }

      id = 2131362991;
      RadioButton option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = 2131363201;
      LinearLayout option4Layout = ViewBindings.findChildViewById(rootView, id);
      if (option4Layout == null) {
        break missingId;
      }

      id = 2131363198;
      RadioButton option4Button = ViewBindings.findChildViewById(rootView, id);
      if (option4Button == null) {
        break missingId;
      }

      return new AmericanFootballDownViewBinding((ConstraintLayout) rootView, layout, option1Button,
          option1Layout, option2Button, option2Layout, option3Button, option3Layout, option4Button,
          option4Layout, title);
    }
    // id here is always the ID of the lookup that failed, since every path where all lookups
    // succeed returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
