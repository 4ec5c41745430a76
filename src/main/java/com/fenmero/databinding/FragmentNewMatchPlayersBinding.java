/*
 * Gives typed access to the views of one inflated layout through twenty-six public final fields
 * plus a private root. A caller either calls inflate, which inflates the layout and passes its
 * root to bind, or calls bind on a root it already holds. bind looks up each required view by id
 * in a fixed order and stops at the first one that is absent, throwing an exception that carries
 * that id's resource name. Only when every lookup succeeds does bind build the instance, so an
 * object of this class never holds a null view.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenmero.rankedin.common.views.logotype.picker.LogotypePicker;
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView;
import com.fenmero.rankedin.shared.views.PlayerColorView;

/**
 * The constructor is private, so bind is the only way to create an instance, and that is what
 * keeps the non-null guarantee on every field.
 */
public final class FragmentNewMatchPlayersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its declared type holds because bind casts the root to
   * ConstraintLayout before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found under its own id and is never reassigned, so it
   * keeps pointing at that view for the life of the binding.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView pointsToWinIcon;

  @NonNull
  public final TextView pointsToWinText;

  @NonNull
  public final ImageView pointsToWinEndIcon;

  @NonNull
  public final TextView colorLabelText;

  @NonNull
  public final PlayerColorView colorView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final LogotypePicker nameLogotypePicker;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final Button submitFab;

  @NonNull
  public final ImageView matchTypeIcon;

  @NonNull
  public final TextView matchTypeText;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final ScoreboardParentView scoreboardView;

  @NonNull
  public final HorizontalScrollView scoreboardScrollView;

  /**
   * The fields from here to the end match the color, name and logotype fields above type for type,
   * but each is looked up under its own id, so each pair is two distinct views.
   */
  @NonNull
  public final TextView secondColorLabelText;

  @NonNull
  public final PlayerColorView secondPlayerColorView;

  @NonNull
  public final TextView secondNameText;

  @NonNull
  public final TextInputEditText secondNameInput;

  @NonNull
  public final TextInputLayout secondNameInputLayout;

  @NonNull
  public final LogotypePicker secondLogotypePicker;

  /**
   * Stores its arguments without checking them. Many parameters share a type, so swapping two
   * TextView arguments in the call from bind would still compile and would quietly bind the wrong
   * views; the argument order there must follow this list.
   */
  private FragmentNewMatchPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView pointsToWinIcon,
      @NonNull TextView pointsToWinText, @NonNull ImageView pointsToWinEndIcon,
      @NonNull TextView colorLabelText, @NonNull PlayerColorView colorView,
      @NonNull TextView nameText, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull LogotypePicker nameLogotypePicker,
      @NonNull TextView pointsText, @NonNull Button submitFab, @NonNull ImageView matchTypeIcon,
      @NonNull TextView matchTypeText, @NonNull ImageView subIcon, @NonNull TextView subText,
      @NonNull ImageView viewIcon, @NonNull TextView viewText,
      @NonNull ScoreboardParentView scoreboardView,
      @NonNull HorizontalScrollView scoreboardScrollView, @NonNull TextView secondColorLabelText,
      @NonNull PlayerColorView secondPlayerColorView, @NonNull TextView secondNameText,
      @NonNull TextInputEditText secondNameInput, @NonNull TextInputLayout secondNameInputLayout,
      @NonNull LogotypePicker secondLogotypePicker) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.pointsToWinIcon = pointsToWinIcon;
    this.pointsToWinText = pointsToWinText;
    this.pointsToWinEndIcon = pointsToWinEndIcon;
    this.colorLabelText = colorLabelText;
    this.colorView = colorView;
    this.nameText = nameText;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.nameLogotypePicker = nameLogotypePicker;
    this.pointsText = pointsText;
    this.submitFab = submitFab;
    this.matchTypeIcon = matchTypeIcon;
    this.matchTypeText = matchTypeText;
    this.subIcon = subIcon;
    this.subText = subText;
    this.viewIcon = viewIcon;
    this.viewText = viewText;
    this.scoreboardView = scoreboardView;
    this.scoreboardScrollView = scoreboardScrollView;
    this.secondColorLabelText = secondColorLabelText;
    this.secondPlayerColorView = secondPlayerColorView;
    this.secondNameText = secondNameText;
    this.secondNameInput = secondNameInput;
    this.secondNameInputLayout = secondNameInputLayout;
    this.secondLogotypePicker = secondLogotypePicker;
  }

  /**
   * Returns the same root that bind received, which satisfies ViewBinding so code can treat any
   * binding the same way through this one method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent without attaching, adds the root to parent by hand only when
   * attachToParent is true, then binds. With attachToParent true, parent must be non-null or
   * addView throws. Because bind runs after addView, a missing view throws when the root is
   * already inside parent.
   */
  @NonNull
  public static FragmentNewMatchPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params for the root.
    View root = inflater.inflate(2131558530, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout and contains every view below under the expected id
   * and class; anything less throws, so no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentNewMatchPlayersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its search, so a break leaves id holding the id that failed. The
    // lookups run in the order written, so when several views are absent the earliest one is
    // reported. For example, if titleText is found and pointsToWinIcon is not, the break leaves id
    // at 2131362163 and the message names that resource.
    missingId: {
      id = 2131362081;
      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // of an unrelated class throws ClassCastException here instead of yielding null.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362163;
      ImageView pointsToWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsToWinIcon == null) {
        break missingId;
      }

      id = 2131362164;
      TextView pointsToWinText = ViewBindings.findChildViewById(rootView, id);
      if (pointsToWinText == null) {
        break missingId;
      }

      id = 2131362165;
      ImageView pointsToWinEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointsToWinEndIcon == null) {
        break missingId;
      }

      id = 2131362352;
      TextView colorLabelText = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelText == null) {
        break missingId;
      }

      id = 2131362357;
      // A custom view type is checked just like a platform one: only its presence under the id and
      // its class matter.
      PlayerColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = 2131362360;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362362;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = 2131362363;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = 2131362371;
      LogotypePicker nameLogotypePicker = ViewBindings.findChildViewById(rootView, id);
      if (nameLogotypePicker == null) {
        break missingId;
      }

      id = 2131362581;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = 2131362732;
      // The same id is looked up for submitFab in FragmentNewMatchSportBinding, and in both files
      // the view must be a Button or a subclass of it.
      Button submitFab = ViewBindings.findChildViewById(rootView, id);
      if (submitFab == null) {
        break missingId;
      }

      id = 2131362837;
      ImageView matchTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeIcon == null) {
        break missingId;
      }

      id = 2131362867;
      TextView matchTypeText = ViewBindings.findChildViewById(rootView, id);
      if (matchTypeText == null) {
        break missingId;
      }

      id = 2131362868;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = 2131362869;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = 2131362870;
      ImageView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = 2131362871;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = 2131362965;
      // scoreboardView and scoreboardScrollView are searched for separately from the root, so each
      // one only needs to sit somewhere under the root and not inside a particular parent.
      ScoreboardParentView scoreboardView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardView == null) {
        break missingId;
      }

      id = 2131362967;
      HorizontalScrollView scoreboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardScrollView == null) {
        break missingId;
      }

      id = 2131362993;
      TextView secondColorLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondColorLabelText == null) {
        break missingId;
      }

      id = 2131362998;
      PlayerColorView secondPlayerColorView = ViewBindings.findChildViewById(rootView, id);
      if (secondPlayerColorView == null) {
        break missingId;
      }

      id = 2131363001;
      TextView secondNameText = ViewBindings.findChildViewById(rootView, id);
      if (secondNameText == null) {
        break missingId;
      }

      id = 2131363003;
      TextInputEditText secondNameInput = ViewBindings.findChildViewById(rootView, id);
      if (secondNameInput == null) {
        break missingId;
      }

      id = 2131363004;
      TextInputLayout secondNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondNameInputLayout == null) {
        break missingId;
      }

      id = 2131363012;
      // This is the last lookup; getting past it means all twenty-six views were found.
      LogotypePicker secondLogotypePicker = ViewBindings.findChildViewById(rootView, id);
      if (secondLogotypePicker == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root of the wrong class throws
      // ClassCastException here rather than the missing-view message.
      return new FragmentNewMatchPlayersBinding((ConstraintLayout) rootView, titleText,
          pointsToWinIcon, pointsToWinText, pointsToWinEndIcon, colorLabelText, colorView,
          nameText, nameInput, nameInputLayout, nameLogotypePicker, pointsText, submitFab,
          matchTypeIcon, matchTypeText, subIcon, subText, viewIcon, viewText, scoreboardView,
          scoreboardScrollView, secondColorLabelText, secondPlayerColorView, secondNameText,
          secondNameInput, secondNameInputLayout, secondLogotypePicker);
    }
    // Reached only through a break, so id is the failing lookup's id; getResourceName turns it
    // into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it goes straight to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
