/*
 * Binds the views of one inflated fragment layout to typed final fields so callers can reach each
 * view without repeated lookups. The entry point is either inflate, which inflates the layout and
 * hands its root to bind, or bind on a root view that already exists. bind looks up every required
 * child by resource id in a fixed order and passes them all to the private constructor. If any
 * lookup returns null it stops and throws with the resource name of that id. getRoot then returns
 * the scroll container that forms the layout root.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.ChangeFacebookStreamTargetView;
import com.fenmero.rankedin.common.views.ChangeYouTubeStreamVisibilityView;
import com.fenmero.rankedin.common.views.logotype.picker.LogotypePickerLayout;

/**
 * Each public field is final and assigned once in the constructor, so the references always point
 * at the views found when bind ran. If the view hierarchy is later rebuilt, a new binding must be
 * created.
 */
public final class FragmentNewMatchDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that bind stores in the public
   * nestedScrollView field, because both are taken from the root passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Space space;

  /**
   * A project view type that bind looks up like any other child. If the view at its id is of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChangeFacebookStreamTargetView facebookStreamTargetView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Button button3;

  @NonNull
  public final ChangeYouTubeStreamVisibilityView youTubeStreamVisibilityView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Button button4;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final LogotypePickerLayout logotypePickerLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * Not a separate child: bind fills it by casting the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button button5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * A ConstraintLayout helper that lays out nothing itself. It only exists here so callers can
   * reach it through the binding.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references in the layout, so toggling this one field can hide several of the views above at
   * once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Space space1;

  /**
   * Private, so bind is the only way to build an instance. The parameter list repeats many
   * identical types, such as TextView, so passing two same-typed arguments in swapped order would
   * compile and silently attach fields to the wrong views. The argument order in bind must match
   * this order exactly.
   */
  private FragmentNewMatchDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull Button button1, @NonNull Button button2,
      @NonNull TextView textView5, @NonNull Space space,
      @NonNull ChangeFacebookStreamTargetView facebookStreamTargetView,
      @NonNull TextView textView6, @NonNull Button button3,
      @NonNull ChangeYouTubeStreamVisibilityView youTubeStreamVisibilityView,
      @NonNull TextView textView7, @NonNull ImageView imageView1,
      @NonNull ConstraintLayout constraintLayout1, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView3,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView4,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView5,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Button button4, @NonNull TextView textView12,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputLayout textInputLayout1,
      @NonNull TextView textView13, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull TextView textView14, @NonNull LinearLayout linearLayout1,
      @NonNull TextView textView15, @NonNull LogotypePickerLayout logotypePickerLayout,
      @NonNull ImageView imageView6, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button button5, @NonNull ImageView imageView7, @NonNull TextView textView16,
      @NonNull RadioButton radioButton1, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull ImageView imageView8,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull LinearLayout linearLayout2, @NonNull Barrier barrier, @NonNull Group group,
      @NonNull TextView textView21, @NonNull RadioButton radioButton2, @NonNull Space space1) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.button1 = button1;
    this.button2 = button2;
    this.textView5 = textView5;
    this.space = space;
    this.facebookStreamTargetView = facebookStreamTargetView;
    this.textView6 = textView6;
    this.button3 = button3;
    this.youTubeStreamVisibilityView = youTubeStreamVisibilityView;
    this.textView7 = textView7;
    this.imageView1 = imageView1;
    this.constraintLayout1 = constraintLayout1;
    this.imageView2 = imageView2;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.constraintLayout3 = constraintLayout3;
    this.imageView4 = imageView4;
    this.constraintLayout4 = constraintLayout4;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView5 = imageView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.constraintLayout5 = constraintLayout5;
    this.button4 = button4;
    this.textView12 = textView12;
    this.textInputEditText1 = textInputEditText1;
    this.textInputLayout1 = textInputLayout1;
    this.textView13 = textView13;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView14 = textView14;
    this.linearLayout1 = linearLayout1;
    this.textView15 = textView15;
    this.logotypePickerLayout = logotypePickerLayout;
    this.imageView6 = imageView6;
    this.nestedScrollView = nestedScrollView;
    this.button5 = button5;
    this.imageView7 = imageView7;
    this.textView16 = textView16;
    this.radioButton1 = radioButton1;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.imageView8 = imageView8;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout2 = textInputLayout2;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.linearLayout2 = linearLayout2;
    this.barrier = barrier;
    this.group = group;
    this.textView21 = textView21;
    this.radioButton2 = radioButton2;
    this.space1 = space1;
  }

  /**
   * Returns the layout root, which bind required to be a NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates the view hierarchy and its binding in one step. attachToParent decides whether the new
   * root is added to parent before bind runs.
   */
  @NonNull
  public static FragmentNewMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false on purpose. With true, LayoutInflater returns the parent
    // rather than the new layout root, and bind would then search and cast the wrong view. parent
    // is still passed so the root's layout parameters are resolved against it.
    View root = inflater.inflate(2131558528, parent, false);
    // Adding the view manually after inflating keeps root pointing at the layout root, whether or
    // not it joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout missing a required child fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, for example a view already inflated
   * elsewhere. Each lookup is checked right away and the method never returns a partly filled
   * binding.
   */
  @NonNull
  public static FragmentNewMatchDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block, which lets the code after the block name that id.
    int id;
    // Every null check breaks out of this block, skipping the return and landing on the throw. The
    // return at its end is reached only when every lookup succeeded.
    missingId: {
      id = 2131361993;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. The result is cast to the declared type on assignment, so a view
      // of another class throws ClassCastException rather than reaching the null check.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361994;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131361995;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131361996;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The lookups run strictly in this order, so only the first absent view is reported. For
      // example, if this Button and a later view are both missing, the break here leaves id at
      // 2131362010, and the error names only this one.
      id = 2131362010;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = 2131362023;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = 2131362033;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The Space fields come from androidx.legacy, so the layout must use that same class at
      // these ids or the cast on assignment fails.
      id = 2131362034;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131362038;
      ChangeFacebookStreamTargetView facebookStreamTargetView =
          ViewBindings.findChildViewById(rootView, id);
      if (facebookStreamTargetView == null) {
        break missingId;
      }

      id = 2131362053;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131362054;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = 2131362056;
      ChangeYouTubeStreamVisibilityView youTubeStreamVisibilityView =
          ViewBindings.findChildViewById(rootView, id);
      if (youTubeStreamVisibilityView == null) {
        break missingId;
      }

      id = 2131362094;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131362095;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362096;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = 2131362097;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362098;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = 2131362099;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362100;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = 2131362101;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362102;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // The scroll container is looked up by its own id, just like the plain views. It is not the
      // root, unlike the NestedScrollView handled further down.
      id = 2131362103;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = 2131362104;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362105;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131362106;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131362107;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131362108;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131362124;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = 2131362126;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = 2131362160;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // This edit field and the TextInputLayout after it are looked up separately by their own
      // ids. Both must be present, although the layout may nest one inside the other.
      id = 2131362183;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = 2131362184;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = 2131362186;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = 2131362249;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362250;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131362511;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = 2131362551;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362581;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // A project layout type. Only its presence and class are checked here.
      id = 2131362582;
      LogotypePickerLayout logotypePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (logotypePickerLayout == null) {
        break missingId;
      }

      id = 2131362583;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a NestedScrollView
      // throws ClassCastException at this point. That happens after the earlier children were
      // found and before the later ones are checked, which means a missing later view is not
      // reported in that case.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The lookups resume after the cast and follow the same pattern of assign, check and break.
      id = 2131362820;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = 2131362872;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131362873;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = 2131362891;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = 2131363106;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = 2131363204;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = 2131363205;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Mirrors the earlier pair of edit field and TextInputLayout: two ids, each of which must
      // resolve on its own.
      id = 2131363214;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = 2131363216;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = 2131363218;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = 2131363249;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = 2131363260;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Helper objects such as this Barrier and the Group below are Views in ConstraintLayout.
      // They are found by id like the visible children and are equally required.
      id = 2131363326;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131363327;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131363328;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = 2131363329;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      // This is the final required lookup; once it passes, every constructor argument is non-null.
      id = 2131363339;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // Reached only when no break ran. The cast root goes in twice, as the private root and as
      // nestedScrollView, which is why the two fields are always the same object.
      return new FragmentNewMatchDetailsBinding(nestedScrollView, textView1, textView2,
          textView3, textView4, button1, button2, textView5, space, facebookStreamTargetView,
          textView6, button3, youTubeStreamVisibilityView, textView7, imageView1,
          constraintLayout1, imageView2, constraintLayout2, imageView3, constraintLayout3,
          imageView4, constraintLayout4, horizontalScrollView, imageView5, textView8, textView9,
          textView10, textView11, constraintLayout5, button4, textView12, textInputEditText1,
          textInputLayout1, textView13, editText1, editText2, textView14, linearLayout1,
          textView15, logotypePickerLayout, imageView6, nestedScrollView, button5, imageView7,
          textView16, radioButton1, textView17, textView18, imageView8, textInputEditText2,
          textInputLayout2, textView19, textView20, linearLayout2, barrier, group, textView21,
          radioButton2, space1);
    }
    // id holds the id from the lookup that failed, and getResources().getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch that type will
    // also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
