/*
 * Binds the fragment_scoreboard_style layout to an object holding its scroll view, list and five
 * switches as final fields. inflate creates the view tree and passes the root to bind. bind finds
 * the seven required children in a fixed order and either returns a fully filled binding or
 * throws, naming the first missing ID.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.R;

public final class FragmentScoreboardStyleBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Switch firstSwitch;

  @NonNull
  public final Switch secondSwitch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Switch thirdSwitch;

  @NonNull
  public final Switch fourthSwitch;

  @NonNull
  public final Switch fifthSwitch;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentScoreboardStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull Switch firstSwitch,
      @NonNull Switch secondSwitch, @NonNull RecyclerView list, @NonNull Switch thirdSwitch,
      @NonNull Switch fourthSwitch, @NonNull Switch fifthSwitch) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.list = list;
    this.thirdSwitch = thirdSwitch;
    this.fourthSwitch = fourthSwitch;
    this.fifthSwitch = fifthSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must not be null, because the root is added to it before
   * binding.
   */
  @NonNull
  public static FragmentScoreboardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater uses parent only for layout params; attaching
    // happens in the explicit addView step below.
    View root = inflater.inflate(R.layout.fragment_scoreboard_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run scroll_view, the first two switches, list, then the last three switches; that
   * order decides which ID is reported when several are missing.
   */
  @NonNull
  public static FragmentScoreboardStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, where id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.first_switch;
      Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.second_switch;
      Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.third_switch;
      Switch thirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (thirdSwitch == null) {
        break missingId;
      }

      id = R.id.fourth_switch;
      Switch fourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fourthSwitch == null) {
        break missingId;
      }

      id = R.id.fifth_switch;
      Switch fifthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fifthSwitch == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentScoreboardStyleBinding((ConstraintLayout) rootView, scrollView, firstSwitch,
          secondSwitch, list, thirdSwitch, fourthSwitch, fifthSwitch);
    }
    // For example, if both list and fifth_switch are absent, list is checked first, so id is
    // R.id.list when the break fires and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
