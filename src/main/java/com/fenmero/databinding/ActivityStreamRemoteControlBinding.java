/*
 * Binds a large CoordinatorLayout screen to forty required fields: plain views, custom scoring
 * views, ConstraintLayout guidelines and three included layouts wrapped in their own binding
 * classes. bind looks up each child in a fixed written order. For an include, it hands the found
 * root to the nested binding's bind before it moves on. Only after every lookup and nested bind
 * succeeds does it cast the root and call the private constructor, which stores the references
 * unchanged. Any view that is absent or of the wrong type stops the process, so layouts used with
 * this class must declare every one of these IDs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenmero.rankedin.common.views.AmericanFootballDownView;
import com.fenmero.rankedin.common.views.AmericanFootballScoringView;
import com.fenmero.rankedin.common.views.BaseballScoringView;
import com.fenmero.rankedin.common.views.CricketPlayerScoringView;
import com.fenmero.rankedin.common.views.CricketScoringView;
import com.fenmero.rankedin.common.views.CurlingHammerView;
import com.fenmero.rankedin.common.views.FullScreenProgressBar;
import com.fenmero.rankedin.common.views.HockeyPowerPlayView;
import com.fenmero.rankedin.common.views.PlayerScoringViewNew;
import com.fenmero.rankedin.common.views.PoolBilliardsRacesView;
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardParentView;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityStreamRemoteControlBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast to CoordinatorLayout happens last in bind, after all children
   * are found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AmericanFootballDownView americanFootballDownView;

  @NonNull
  public final AmericanFootballScoringView americanFootballScoreHome;

  /**
   * A ConstraintLayout Guideline is an invisible anchor for positioning. It is bound like any
   * other view, so bind fails if the layout omits it.
   */
  @NonNull
  public final Guideline americanGuideline;

  @NonNull
  public final AmericanFootballScoringView americanFootballScoreVisitor;

  /**
   * A nested binding rather than a view. Its getRoot gives the included view, and its own fields
   * give the views inside it.
   */
  @NonNull
  public final AmericanLayoutStreamTimerBinding americanTimerLayout;

  @NonNull
  public final Guideline americanTimerLayoutGuideline;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or a subclass
   * of it, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout baseballScoreLayout;

  @NonNull
  public final BaseballScoringView baseballScoringView;

  @NonNull
  public final PlayerScoringViewNew batterHome;

  @NonNull
  public final Guideline batterVisitorGuideline;

  @NonNull
  public final PlayerScoringViewNew batterVisitor;

  /**
   * Declared as TextView, so any TextView subclass that carries this ID, such as a Button,
   * satisfies the cast.
   */
  @NonNull
  public final TextView btnStop;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout cricketScoreLayout;

  @NonNull
  public final CricketPlayerScoringView cricketScoreViewHome;

  @NonNull
  public final CricketPlayerScoringView cricketScoreViewVisitor;

  @NonNull
  public final CricketScoringView cricketScoringView;

  @NonNull
  public final CurlingHammerView curlingHammerView;

  @NonNull
  public final PlayerScoringViewNew curlingStoneScoreHome;

  @NonNull
  public final FullScreenProgressBar progressBar;

  @NonNull
  public final PlayerScoringViewNew guidelinePlayerVisitor;

  @NonNull
  public final Guideline hockeyGuideline;

  @NonNull
  public final HockeyPowerPlayView hockeyPowerPlayView;

  /**
   * Typed as LinearLayout; any other container class that carries this ID is rejected with
   * ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout hockeyPowerPlayViewLayoutLeftClickable;

  @NonNull
  public final PlayerScoringViewNew powerPlayScoreVisitor;

  @NonNull
  public final Guideline playerScoreGuideline;

  @NonNull
  public final ConstraintLayout poolScoreLayout;

  @NonNull
  public final PlayerScoringViewNew poolScoringHome;

  @NonNull
  public final Guideline poolScoringVisitorGuideline;

  @NonNull
  public final PoolBilliardsRacesView poolScoringView;

  @NonNull
  public final PlayerScoringViewNew poolScoringVisitor;

  /**
   * A nested binding built by RemoteStreamControlsFooterBinding.bind from the view with this ID.
   */
  @NonNull
  public final RemoteStreamControlsFooterBinding remoteStreamControlsFooter;

  @NonNull
  public final ScoreboardParentView scoreboardParentView;

  @NonNull
  public final PlayerScoringViewNew scoringHome;

  /**
   * A nested binding built by FragmentControlsRemoteBinding.bind. The included views are reached
   * through its fields, not through lookups on this root.
   */
  @NonNull
  public final FragmentControlsRemoteBinding streamControlsInclude;

  @NonNull
  public final Guideline streamControlsIncludeGuideline;

  /**
   * This NumberPicker comes from the com.shawnlin.numberpicker library, not from the platform. The
   * import decides which class the view with this ID must be.
   */
  @NonNull
  public final NumberPicker streamDurationNumberPicker;

  /**
   * This is the platform android.widget.Switch; the view with this ID must be that class or extend
   * it.
   */
  @NonNull
  public final Switch streamSwitch;

  @NonNull
  public final TextView streamSwitchTextView;

  /**
   * Kept as plain View, so any view class that carries this ID is accepted.
   */
  @NonNull
  public final View transparentBgNoEvents;

  /**
   * Private, and bind is its only caller; the arguments are positional. Adding a field means
   * changing the field list, this parameter list, the assignments and the call in bind together,
   * keeping the same order in each.
   */
  private ActivityStreamRemoteControlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmericanFootballDownView americanFootballDownView,
      @NonNull AmericanFootballScoringView americanFootballScoreHome,
      @NonNull Guideline americanGuideline,
      @NonNull AmericanFootballScoringView americanFootballScoreVisitor,
      @NonNull AmericanLayoutStreamTimerBinding americanTimerLayout,
      @NonNull Guideline americanTimerLayoutGuideline,
      @NonNull ConstraintLayout baseballScoreLayout, @NonNull BaseballScoringView baseballScoringView,
      @NonNull PlayerScoringViewNew batterHome, @NonNull Guideline batterVisitorGuideline,
      @NonNull PlayerScoringViewNew batterVisitor, @NonNull TextView btnStop,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout cricketScoreLayout,
      @NonNull CricketPlayerScoringView cricketScoreViewHome,
      @NonNull CricketPlayerScoringView cricketScoreViewVisitor,
      @NonNull CricketScoringView cricketScoringView,
      @NonNull CurlingHammerView curlingHammerView,
      @NonNull PlayerScoringViewNew curlingStoneScoreHome,
      @NonNull FullScreenProgressBar progressBar,
      @NonNull PlayerScoringViewNew guidelinePlayerVisitor, @NonNull Guideline hockeyGuideline,
      @NonNull HockeyPowerPlayView hockeyPowerPlayView,
      @NonNull LinearLayout hockeyPowerPlayViewLayoutLeftClickable,
      @NonNull PlayerScoringViewNew powerPlayScoreVisitor,
      @NonNull Guideline playerScoreGuideline, @NonNull ConstraintLayout poolScoreLayout,
      @NonNull PlayerScoringViewNew poolScoringHome,
      @NonNull Guideline poolScoringVisitorGuideline,
      @NonNull PoolBilliardsRacesView poolScoringView,
      @NonNull PlayerScoringViewNew poolScoringVisitor,
      @NonNull RemoteStreamControlsFooterBinding remoteStreamControlsFooter,
      @NonNull ScoreboardParentView scoreboardParentView,
      @NonNull PlayerScoringViewNew scoringHome,
      @NonNull FragmentControlsRemoteBinding streamControlsInclude,
      @NonNull Guideline streamControlsIncludeGuideline,
      @NonNull NumberPicker streamDurationNumberPicker, @NonNull Switch streamSwitch,
      @NonNull TextView streamSwitchTextView, @NonNull View transparentBgNoEvents) {
    this.rootView = rootView;
    this.americanFootballDownView = americanFootballDownView;
    this.americanFootballScoreHome = americanFootballScoreHome;
    this.americanGuideline = americanGuideline;
    this.americanFootballScoreVisitor = americanFootballScoreVisitor;
    this.americanTimerLayout = americanTimerLayout;
    this.americanTimerLayoutGuideline = americanTimerLayoutGuideline;
    this.baseballScoreLayout = baseballScoreLayout;
    this.baseballScoringView = baseballScoringView;
    this.batterHome = batterHome;
    this.batterVisitorGuideline = batterVisitorGuideline;
    this.batterVisitor = batterVisitor;
    this.btnStop = btnStop;
    this.centerGuideline = centerGuideline;
    this.cricketScoreLayout = cricketScoreLayout;
    this.cricketScoreViewHome = cricketScoreViewHome;
    this.cricketScoreViewVisitor = cricketScoreViewVisitor;
    this.cricketScoringView = cricketScoringView;
    this.curlingHammerView = curlingHammerView;
    this.curlingStoneScoreHome = curlingStoneScoreHome;
    this.progressBar = progressBar;
    this.guidelinePlayerVisitor = guidelinePlayerVisitor;
    this.hockeyGuideline = hockeyGuideline;
    this.hockeyPowerPlayView = hockeyPowerPlayView;
    this.hockeyPowerPlayViewLayoutLeftClickable = hockeyPowerPlayViewLayoutLeftClickable;
    this.powerPlayScoreVisitor = powerPlayScoreVisitor;
    this.playerScoreGuideline = playerScoreGuideline;
    this.poolScoreLayout = poolScoreLayout;
    this.poolScoringHome = poolScoringHome;
    this.poolScoringVisitorGuideline = poolScoringVisitorGuideline;
    this.poolScoringView = poolScoringView;
    this.poolScoringVisitor = poolScoringVisitor;
    this.remoteStreamControlsFooter = remoteStreamControlsFooter;
    this.scoreboardParentView = scoreboardParentView;
    this.scoringHome = scoringHome;
    this.streamControlsInclude = streamControlsInclude;
    this.streamControlsIncludeGuideline = streamControlsIncludeGuideline;
    this.streamDurationNumberPicker = streamDurationNumberPicker;
    this.streamSwitch = streamSwitch;
    this.streamSwitchTextView = streamSwitchTextView;
    this.transparentBgNoEvents = transparentBgNoEvents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the inflated root do not become layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. Attaching happens separately, so
    // bind always receives that root and never the parent.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamRemoteControlBinding bind(@NonNull View rootView) {
    // On a break, this holds the ID of the first required view found missing, in the order the
    // lookups are written.
    int id;
    missingId: {
      // Lookups run in the order they are written, not in ascending ID order. This sequence alone
      // decides which missing view the exception reports.
      id = 2131361905;
      AmericanFootballDownView americanFootballDownView = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballDownView == null) {
        break missingId;
      }

      id = 2131361906;
      AmericanFootballScoringView americanFootballScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballScoreHome == null) {
        break missingId;
      }

      id = 2131361907;
      Guideline americanGuideline = ViewBindings.findChildViewById(rootView, id);
      if (americanGuideline == null) {
        break missingId;
      }

      id = 2131361908;
      AmericanFootballScoringView americanFootballScoreVisitor = ViewBindings.findChildViewById(rootView, id);
      if (americanFootballScoreVisitor == null) {
        break missingId;
      }

      // This ID is numerically lower than those just searched; only the written order matters for
      // which ID is reported.
      id = 2131361903;
      View americanTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (americanTimerLayout == null) {
        break missingId;
      }
      // Only the include's root is checked by the null test above. The nested bind then checks
      // that layout's own children and throws its own exception if one is missing.
      AmericanLayoutStreamTimerBinding binding_americanTimerLayout = AmericanLayoutStreamTimerBinding.bind(americanTimerLayout);

      id = 2131361909;
      Guideline americanTimerLayoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (americanTimerLayoutGuideline == null) {
        break missingId;
      }

      id = 2131361910;
      ConstraintLayout baseballScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseballScoreLayout == null) {
        break missingId;
      }

      id = 2131361954;
      BaseballScoringView baseballScoringView = ViewBindings.findChildViewById(rootView, id);
      if (baseballScoringView == null) {
        break missingId;
      }

      id = 2131361956;
      PlayerScoringViewNew batterHome = ViewBindings.findChildViewById(rootView, id);
      if (batterHome == null) {
        break missingId;
      }

      id = 2131361957;
      Guideline batterVisitorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (batterVisitorGuideline == null) {
        break missingId;
      }

      id = 2131361958;
      PlayerScoringViewNew batterVisitor = ViewBindings.findChildViewById(rootView, id);
      if (batterVisitor == null) {
        break missingId;
      }

      id = 2131361965;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = 2131361978;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = 2131362146;
      ConstraintLayout cricketScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoreLayout == null) {
        break missingId;
      }

      id = 2131362147;
      CricketPlayerScoringView cricketScoreViewHome = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoreViewHome == null) {
        break missingId;
      }

      id = 2131362149;
      CricketPlayerScoringView cricketScoreViewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoreViewVisitor == null) {
        break missingId;
      }

      id = 2131362150;
      CricketScoringView cricketScoringView = ViewBindings.findChildViewById(rootView, id);
      if (cricketScoringView == null) {
        break missingId;
      }

      id = 2131362151;
      CurlingHammerView curlingHammerView = ViewBindings.findChildViewById(rootView, id);
      if (curlingHammerView == null) {
        break missingId;
      }

      id = 2131362369;
      PlayerScoringViewNew curlingStoneScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (curlingStoneScoreHome == null) {
        break missingId;
      }

      id = 2131362395;
      FullScreenProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362433;
      PlayerScoringViewNew guidelinePlayerVisitor = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePlayerVisitor == null) {
        break missingId;
      }

      id = 2131362434;
      Guideline hockeyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (hockeyGuideline == null) {
        break missingId;
      }

      // This lookup runs after hockeyGuideline, although its ID is smaller. If the layout lacks
      // both 2131362431 and 2131362434, the message names the resource of 2131362434, because that
      // search comes first. Swapping the steps would change which one is reported.
      id = 2131362431;
      HockeyPowerPlayView hockeyPowerPlayView = ViewBindings.findChildViewById(rootView, id);
      if (hockeyPowerPlayView == null) {
        break missingId;
      }

      id = 2131362432;
      LinearLayout hockeyPowerPlayViewLayoutLeftClickable = ViewBindings.findChildViewById(rootView, id);
      if (hockeyPowerPlayViewLayoutLeftClickable == null) {
        break missingId;
      }

      id = 2131362435;
      PlayerScoringViewNew powerPlayScoreVisitor = ViewBindings.findChildViewById(rootView, id);
      if (powerPlayScoreVisitor == null) {
        break missingId;
      }

      id = 2131362442;
      Guideline playerScoreGuideline = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreGuideline == null) {
        break missingId;
      }

      id = 2131362795;
      ConstraintLayout poolScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (poolScoreLayout == null) {
        break missingId;
      }

      id = 2131362844;
      PlayerScoringViewNew poolScoringHome = ViewBindings.findChildViewById(rootView, id);
      if (poolScoringHome == null) {
        break missingId;
      }

      id = 2131362845;
      Guideline poolScoringVisitorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (poolScoringVisitorGuideline == null) {
        break missingId;
      }

      id = 2131362846;
      PoolBilliardsRacesView poolScoringView = ViewBindings.findChildViewById(rootView, id);
      if (poolScoringView == null) {
        break missingId;
      }

      id = 2131362847;
      PlayerScoringViewNew poolScoringVisitor = ViewBindings.findChildViewById(rootView, id);
      if (poolScoringVisitor == null) {
        break missingId;
      }

      id = 2131362907;
      View remoteStreamControlsFooter = ViewBindings.findChildViewById(rootView, id);
      if (remoteStreamControlsFooter == null) {
        break missingId;
      }
      // As with the other includes, a failure inside this nested bind propagates with the footer
      // binding's own message.
      RemoteStreamControlsFooterBinding binding_remoteStreamControlsFooter = RemoteStreamControlsFooterBinding.bind(remoteStreamControlsFooter);

      id = 2131362959;
      ScoreboardParentView scoreboardParentView = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardParentView == null) {
        break missingId;
      }

      id = 2131363010;
      PlayerScoringViewNew scoringHome = ViewBindings.findChildViewById(rootView, id);
      if (scoringHome == null) {
        break missingId;
      }

      id = 2131363209;
      View streamControlsInclude = ViewBindings.findChildViewById(rootView, id);
      if (streamControlsInclude == null) {
        break missingId;
      }
      // The third and last nested bind; when it succeeds, every included layout has been
      // validated.
      FragmentControlsRemoteBinding binding_streamControlsInclude = FragmentControlsRemoteBinding.bind(streamControlsInclude);

      id = 2131363279;
      Guideline streamControlsIncludeGuideline = ViewBindings.findChildViewById(rootView, id);
      if (streamControlsIncludeGuideline == null) {
        break missingId;
      }

      id = 2131363319;
      NumberPicker streamDurationNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (streamDurationNumberPicker == null) {
        break missingId;
      }

      id = 2131363320;
      Switch streamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (streamSwitch == null) {
        break missingId;
      }

      id = 2131363321;
      TextView streamSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (streamSwitchTextView == null) {
        break missingId;
      }

      id = 2131363322;
      View transparentBgNoEvents = ViewBindings.findChildViewById(rootView, id);
      if (transparentBgNoEvents == null) {
        break missingId;
      }

      // Reached only after every lookup and all three nested binds succeed. The root cast here is
      // the final check, so a wrong root class is detected only after every child has passed.
      return new ActivityStreamRemoteControlBinding((CoordinatorLayout) rootView,
          americanFootballDownView, americanFootballScoreHome, americanGuideline,
          americanFootballScoreVisitor, binding_americanTimerLayout, americanTimerLayoutGuideline,
          baseballScoreLayout, baseballScoringView, batterHome, batterVisitorGuideline, batterVisitor,
          btnStop, centerGuideline, cricketScoreLayout, cricketScoreViewHome,
          cricketScoreViewVisitor, cricketScoringView, curlingHammerView, curlingStoneScoreHome,
          progressBar, guidelinePlayerVisitor, hockeyGuideline, hockeyPowerPlayView,
          hockeyPowerPlayViewLayoutLeftClickable, powerPlayScoreVisitor, playerScoreGuideline,
          poolScoreLayout, poolScoringHome, poolScoringVisitorGuideline, poolScoringView,
          poolScoringVisitor, binding_remoteStreamControlsFooter, scoreboardParentView, scoringHome,
          binding_streamControlsInclude, streamControlsIncludeGuideline, streamDurationNumberPicker,
          streamSwitch, streamSwitchTextView, transparentBgNoEvents);
    }
    // Only a failed child lookup in this method arrives here. Exceptions from nested binds or from
    // the root cast propagate directly, without this message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that handles a missing view must catch NullPointerException. The message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
