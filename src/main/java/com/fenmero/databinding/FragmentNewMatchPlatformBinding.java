/*
 * Binds the views of another inflated fragment layout to typed final fields, using the same scheme
 * as the other binding. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, and then calls bind. bind resolves each required child id in order and throws with
 * the resource name of the first one it cannot find. Once every lookup succeeds, it casts the root
 * to CoordinatorLayout and builds the binding.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are final and public, set once from the views bind found, and the root is reachable
 * only through getRoot.
 */
public final class FragmentNewMatchPlatformBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * A framework Switch, so the layout must declare android.widget.Switch at this id. Another
   * switch class would fail the cast on assignment in bind.
   */
  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  /**
   * Reachable only from bind. There are several consecutive parameters of the same type, such as
   * ImageButton, so their order must match the call in bind or fields silently swap.
   */
  private FragmentNewMatchPlatformBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull ImageButton imageButton1, @NonNull Button button,
      @NonNull ImageButton imageButton2, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull TextView textView3,
      @NonNull RelativeLayout relativeLayout, @NonNull Switch toggleSwitch,
      @NonNull TextView textView4, @NonNull ImageButton imageButton3,
      @NonNull ImageButton imageButton4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageButton1 = imageButton1;
    this.button = button;
    this.imageButton2 = imageButton2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
    this.relativeLayout = relativeLayout;
    this.toggleSwitch = toggleSwitch;
    this.textView4 = textView4;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMatchPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root rather than the parent,
    // which bind depends on.
    View root = inflater.inflate(2131558529, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All child lookups run first; the root is cast only in the final return.
   */
  @NonNull
  public static FragmentNewMatchPlatformBinding bind(@NonNull View rootView) {
    int id;
    // Any failed null check breaks to the throw below, and id keeps the id that failed.
    missingId: {
      id = 2131362188;
      // findChildViewById returns null when no descendant has the id. A view of the wrong class
      // throws ClassCastException on assignment instead.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362189;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362314;
      ImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = 2131362732;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362939;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = 2131362940;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362941;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362950;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362952;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131363134;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131363220;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363259;
      ImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = 2131363325;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      // Unlike the other binding, the root cast happens only here, after every child was found. A
      // root that is not a CoordinatorLayout therefore fails with ClassCastException only when the
      // layout holds all required children.
      return new FragmentNewMatchPlatformBinding((CoordinatorLayout) rootView, textView1,
          textView2, imageButton1, button, imageButton2, imageView1, imageView2, textView3,
          relativeLayout, toggleSwitch, textView4, imageButton3, imageButton4);
    }
    // Only the first missing id in lookup order is named, even if more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
