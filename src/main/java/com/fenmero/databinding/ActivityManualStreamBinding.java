/*
 * Gives typed access to the views of the activity_manual_stream layout, whose root must be a
 * DrawerLayout. The inflate methods build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order, wraps each included sub-layout in its own binding
 * class, and hands every reference to the private constructor. If any id is missing, bind throws a
 * NullPointerException naming that id. A missing id inside an included layout is reported by that
 * layout's own bind. The resulting object is a read-only holder whose fields never change after
 * construction.
 */
package com.fenmero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.fenmero.rankedin.R;
import com.fenmero.rankedin.common.views.AmericanFootballDownView;
import com.fenmero.rankedin.common.views.AmericanFootballScoringView;
import com.fenmero.rankedin.common.views.BaseballScoringView;
import com.fenmero.rankedin.common.views.CricketPlayerScoringView;
import com.fenmero.rankedin.common.views.CricketScoringView;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.HockeyPowerPlayView;
import com.fenmero.rankedin.common.views.PlayerScoringViewNew;
import com.fenmero.rankedin.common.views.PoolBilliardsRacesView;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Every field is final and set once, so a binding shows the views found at bind time; binding a
 * newly inflated tree needs a new instance.
 */
public final class ActivityManualStreamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a binding object rather than a view; its root is the child with id
   * americanFootballControls, and that layout's own views are reached through its fields.
   */
  @NonNull
  public final AmericanFootballFragmentControlsBinding americanFootballControls;

  @NonNull
  public final AmericanFootballDownView americanFootballDown;

  @NonNull
  public final AmericanFootballScoringView americanFootballScoring;

  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final AmericanFootballScoringView americanFootballScoringAway;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BaseballScoringView baseballScoring;

  @NonNull
  public final PlayerScoringViewNew playerScoringOne;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final PlayerScoringViewNew playerScoringTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineFour;

  /**
   * Like americanFootballControls, this is a nested binding built by FragmentControlsBinding.bind
   * on the child with id fragment_controls.
   */
  @NonNull
  public final FragmentControlsBinding fragmentControls;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final CricketPlayerScoringView cricketPlayerScoringOne;

  @NonNull
  public final Guideline guidelineFive;

  @NonNull
  public final CricketPlayerScoringView cricketPlayerScoringTwo;

  @NonNull
  public final CricketScoringView cricketScoring;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final PlayerScoringViewNew playerScoringThree;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final PlayerScoringViewNew playerScoringFour;

  @NonNull
  public final Guideline guidelineSix;

  @NonNull
  public final HockeyPowerPlayView hockeyPowerPlay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PlayerScoringViewNew playerScoringFive;

  @NonNull
  public final Guideline guidelineSeven;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final PlayerScoringViewNew playerScoringSix;

  @NonNull
  public final Guideline guidelineEight;

  @NonNull
  public final PoolBilliardsRacesView poolBilliardsRaces;

  @NonNull
  public final PlayerScoringViewNew playerScoringSeven;

  @NonNull
  public final PlayerScoringViewNew playerScoringEight;

  @NonNull
  public final StreamControlsViewBinding streamControls;

  /**
   * Built by ActivityManualStreamRecordBinding.bind, so the child with id manualStreamRecord must
   * be a ConstraintLayout containing all eleven views that method requires.
   */
  @NonNull
  public final ActivityManualStreamRecordBinding manualStreamRecord;

  @NonNull
  public final ActivityManualStreamRecordControllersBinding manualStreamRecordControllers;

  @NonNull
  public final Guideline guidelineNine;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final Switch switchControl;

  @NonNull
  public final TextView statusText;

  /**
   * Typed as a plain View, so the lookup accepts any view class here without a narrowing cast.
   */
  @NonNull
  public final View placeholderView;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; as a
   * result no argument is ever null.
   */
  private ActivityManualStreamBinding(@NonNull DrawerLayout rootView,
      @NonNull AmericanFootballFragmentControlsBinding americanFootballControls,
      @NonNull AmericanFootballDownView americanFootballDown,
      @NonNull AmericanFootballScoringView americanFootballScoring, @NonNull Guideline guidelineOne,
      @NonNull AmericanFootballScoringView americanFootballScoringAway,
      @NonNull Guideline guidelineTwo, @NonNull ConstraintLayout constraintLayout,
      @NonNull BaseballScoringView baseballScoring,
      @NonNull PlayerScoringViewNew playerScoringOne, @NonNull Guideline guidelineThree,
      @NonNull PlayerScoringViewNew playerScoringTwo, @NonNull TextView titleText,
      @NonNull Guideline guidelineFour, @NonNull FragmentControlsBinding fragmentControls,
      @NonNull ConstraintLayout overlayLayout,
      @NonNull CricketPlayerScoringView cricketPlayerScoringOne, @NonNull Guideline guidelineFive,
      @NonNull CricketPlayerScoringView cricketPlayerScoringTwo,
      @NonNull CricketScoringView cricketScoring, @NonNull DrawerLayout drawerLayout,
      @NonNull PlayerScoringViewNew playerScoringThree,
      @NonNull FullScreenProgressBar progressBar,
      @NonNull PlayerScoringViewNew playerScoringFour, @NonNull Guideline guidelineSix,
      @NonNull HockeyPowerPlayView hockeyPowerPlay, @NonNull LinearLayout linearLayout,
      @NonNull PlayerScoringViewNew playerScoringFive, @NonNull Guideline guidelineSeven,
      @NonNull NavigationView navigationView, @NonNull PlayerScoringViewNew playerScoringSix,
      @NonNull Guideline guidelineEight, @NonNull PoolBilliardsRacesView poolBilliardsRaces,
      @NonNull PlayerScoringViewNew playerScoringSeven,
      @NonNull PlayerScoringViewNew playerScoringEight,
      @NonNull StreamControlsViewBinding streamControls,
      @NonNull ActivityManualStreamRecordBinding manualStreamRecord,
      @NonNull ActivityManualStreamRecordControllersBinding manualStreamRecordControllers,
      @NonNull Guideline guidelineNine, @NonNull NumberPicker numberPicker,
      @NonNull Switch switchControl, @NonNull TextView statusText,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.americanFootballControls = americanFootballControls;
    this.americanFootballDown = americanFootballDown;
    this.americanFootballScoring = americanFootballScoring;
    this.guidelineOne = guidelineOne;
    this.americanFootballScoringAway = americanFootballScoringAway;
    this.guidelineTwo = guidelineTwo;
    this.constraintLayout = constraintLayout;
    this.baseballScoring = baseballScoring;
    this.playerScoringOne = playerScoringOne;
    this.guidelineThree = guidelineThree;
    this.playerScoringTwo = playerScoringTwo;
    this.titleText = titleText;
    this.guidelineFour = guidelineFour;
    this.fragmentControls = fragmentControls;
    this.overlayLayout = overlayLayout;
    this.cricketPlayerScoringOne = cricketPlayerScoringOne;
    this.guidelineFive = guidelineFive;
    this.cricketPlayerScoringTwo = cricketPlayerScoringTwo;
    this.cricketScoring = cricketScoring;
    this.drawerLayout = drawerLayout;
    this.playerScoringThree = playerScoringThree;
    this.progressBar = progressBar;
    this.playerScoringFour = playerScoringFour;
    this.guidelineSix = guidelineSix;
    this.hockeyPowerPlay = hockeyPowerPlay;
    this.linearLayout = linearLayout;
    this.playerScoringFive = playerScoringFive;
    this.guidelineSeven = guidelineSeven;
    this.navigationView = navigationView;
    this.playerScoringSix = playerScoringSix;
    this.guidelineEight = guidelineEight;
    this.poolBilliardsRaces = poolBilliardsRaces;
    this.playerScoringSeven = playerScoringSeven;
    this.playerScoringEight = playerScoringEight;
    this.streamControls = streamControls;
    this.manualStreamRecord = manualStreamRecord;
    this.manualStreamRecordControllers = manualStreamRecordControllers;
    this.guidelineNine = guidelineNine;
    this.numberPicker = numberPicker;
    this.switchControl = switchControl;
    this.statusText = statusText;
    this.placeholderView = placeholderView;
  }

  /**
   * Returns the same DrawerLayout that the drawerLayout field holds.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater creates no LayoutParams for the
   * root; the caller supplies them, for example through setContentView.
   */
  @NonNull
  public static ActivityManualStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root rather than the
    // parent; when attaching is wanted, it is done by hand just below.
    View root = inflater.inflate(R.layout.activity_manual_stream, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if bind throws, the inflated root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityManualStreamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // This labelled block can end early only through break; the success path returns from inside
    // it. For example, if guideline_two is absent, id still holds R.id.guideline_two at the break,
    // and the lines after the block report that name. Every lookup must therefore assign id before
    // searching, or the message would name the wrong view.
    missingId: {
      id = R.id.americanFootballControls;
      View americanFootballControls = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballControls == null) {
        break missingId;
      }
      // The nested bind may itself throw a NullPointerException for a missing id inside the
      // included layout; that happens before any of the remaining outer lookups run.
      AmericanFootballFragmentControlsBinding binding_americanFootballControls = AmericanFootballFragmentControlsBinding.bind(americanFootballControls);

      id = R.id.americanFootballDown;
      // findChildViewById infers its return type from the assignment, so a view found under this
      // id but of another class fails with ClassCastException here, not with the missing-view
      // error.
      AmericanFootballDownView americanFootballDown = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballDown == null) {
        break missingId;
      }

      id = R.id.americanFootballScoring;
      AmericanFootballScoringView americanFootballScoring = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballScoring == null) {
        break missingId;
      }

      id = R.id.guideline_one;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.americanFootballScoringAway;
      AmericanFootballScoringView americanFootballScoringAway = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballScoringAway == null) {
        break missingId;
      }

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.baseballScoring;
      BaseballScoringView baseballScoring = ViewBindings.findChildViewById(rootView, id);
      if (baseballScoring == null) {
        break missingId;
      }

      id = R.id.playerScoringOne;
      PlayerScoringViewNew playerScoringOne = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringOne == null) {
        break missingId;
      }

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThree == null) {
        break missingId;
      }

      id = R.id.playerScoringTwo;
      PlayerScoringViewNew playerScoringTwo = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringTwo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.guideline_four;
      Guideline guidelineFour = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFour == null) {
        break missingId;
      }

      id = R.id.fragment_controls;
      View fragmentControls = ViewBindings.findChildViewById(rootView, id);
      if (fragmentControls == null) {
        break missingId;
      }
      // Same pattern as americanFootballControls: the raw view is found first, then wrapped by the
      // included layout's binding.
      FragmentControlsBinding binding_fragmentControls = FragmentControlsBinding.bind(fragmentControls);

      id = R.id.overlayLayout;
      ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.cricketPlayerScoringOne;
      CricketPlayerScoringView cricketPlayerScoringOne = ViewBindings.findChildViewById(rootView, id);
      if (cricketPlayerScoringOne == null) {
        break missingId;
      }

      id = R.id.guideline_five;
      Guideline guidelineFive = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFive == null) {
        break missingId;
      }

      id = R.id.cricketPlayerScoringTwo;
      CricketPlayerScoringView cricketPlayerScoringTwo = ViewBindings.findChildViewById(rootView, id);
      if (cricketPlayerScoringTwo == null) {
        break missingId;
      }

      id = R.id.cricketScoring;
      CricketScoringView cricketScoring = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoring == null) {
        break missingId;
      }

      // There is no lookup here, so drawerLayout can never be reported missing. The cast comes
      // after the first nineteen lookups, so a missing view among those is reported before a root
      // of the wrong type raises ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.playerScoringThree;
      PlayerScoringViewNew playerScoringThree = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringThree == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.playerScoringFour;
      PlayerScoringViewNew playerScoringFour = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringFour == null) {
        break missingId;
      }

      id = R.id.guideline_six;
      Guideline guidelineSix = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSix == null) {
        break missingId;
      }

      id = R.id.hockeyPowerPlay;
      HockeyPowerPlayView hockeyPowerPlay = ViewBindings.findChildViewById(rootView, id);
      if (hockeyPowerPlay == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.playerScoringFive;
      PlayerScoringViewNew playerScoringFive = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringFive == null) {
        break missingId;
      }

      id = R.id.guideline_seven;
      Guideline guidelineSeven = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSeven == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.playerScoringSix;
      PlayerScoringViewNew playerScoringSix = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringSix == null) {
        break missingId;
      }

      id = R.id.guideline_eight;
      Guideline guidelineEight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEight == null) {
        break missingId;
      }

      id = R.id.poolBilliardsRaces;
      PoolBilliardsRacesView poolBilliardsRaces = ViewBindings.findChildViewById(rootView, id);
      if (poolBilliardsRaces == null) {
        break missingId;
      }

      id = R.id.playerScoringSeven;
      PlayerScoringViewNew playerScoringSeven = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringSeven == null) {
        break missingId;
      }

      id = R.id.playerScoringEight;
      PlayerScoringViewNew playerScoringEight = ViewBindings.findChildViewById(rootView, id);
      if (playerScoringEight == null) {
        break missingId;
      }

      id = R.id.streamControls;
      View streamControls = ViewBindings.findChildViewById(rootView, id);
      if (streamControls == null) {
        break missingId;
      }
      // The included stream controls layout is bound here. Any views it requires must exist or its
      // own bind throws.
      StreamControlsViewBinding binding_streamControls = StreamControlsViewBinding.bind(streamControls);

      id = R.id.manualStreamRecord;
      View manualStreamRecord = ViewBindings.findChildViewById(rootView, id);
      if (manualStreamRecord == null) {
        break missingId;
      }
      // Binding the record layout runs ActivityManualStreamRecordBinding.bind, which performs its
      // eleven lookups under this child before the outer lookups continue.
      ActivityManualStreamRecordBinding binding_manualStreamRecord = ActivityManualStreamRecordBinding.bind(manualStreamRecord);

      id = R.id.manualStreamRecordControllers;
      View manualStreamRecordControllers = ViewBindings.findChildViewById(rootView, id);
      if (manualStreamRecordControllers == null) {
        break missingId;
      }
      // The record controllers layout is wrapped the same way as the other included layouts above.
      ActivityManualStreamRecordControllersBinding binding_manualStreamRecordControllers = ActivityManualStreamRecordControllersBinding.bind(manualStreamRecordControllers);

      id = R.id.guideline_nine;
      Guideline guidelineNine = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNine == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.switch_control;
      Switch switchControl = ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast to DrawerLayout again for the
      // root field, and the nested bindings are passed in place of their raw views.
      return new ActivityManualStreamBinding((DrawerLayout) rootView, binding_americanFootballControls,
          americanFootballDown, americanFootballScoring, guidelineOne, americanFootballScoringAway,
          guidelineTwo, constraintLayout, baseballScoring, playerScoringOne, guidelineThree,
          playerScoringTwo, titleText, guidelineFour, binding_fragmentControls, overlayLayout,
          cricketPlayerScoringOne, guidelineFive, cricketPlayerScoringTwo, cricketScoring,
          drawerLayout, playerScoringThree, progressBar, playerScoringFour, guidelineSix,
          hockeyPowerPlay, linearLayout, playerScoringFive, guidelineSeven, navigationView,
          playerScoringSix, guidelineEight, poolBilliardsRaces, playerScoringSeven,
          playerScoringEight, binding_streamControls, binding_manualStreamRecord,
          binding_manualStreamRecordControllers, guidelineNine, numberPicker, switchControl,
          statusText, placeholderView);
    }
    // Converts the numeric id from the failed lookup into its full resource name (package, type
    // and entry), so the message ends in a form such as id/guideline_two instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException instead of returning null, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
