package com.fenmero.rankedin.app;

import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.buypro.BuyProActivity;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.feedback.FeedbackActivity;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.search.SearchActivity;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.splash.SplashActivity;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationDialogActivity;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Abstract outer holder for the nested component implementations; it is never instantiated itself.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {

  /**
   * Per-activity component. It keeps references to its singleton and retained parents so that
   * anything it creates can reach bindings of all three levels. One instance is bound to exactly
   * one Activity, given at construction.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents$ActivityC {

    /**
     * Not final and without an initializer, so this stays null until assigned after construction
     * starts. Reading it before initialize has run yields null.
     */
    private Provider firstBindingProvider;

    /**
     * Same rule as firstBindingProvider: null until assigned, not final.
     */
    private Provider secondBindingProvider;

    /**
     * Self-reference kept as a field so it can be passed to child builders and providers like the
     * other component references, e.g. to FragmentCBuilder below.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Parent at application level, shared by every activity component.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent that holds view model related state across activity re-creation; passed on to both
     * the view model and fragment builders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component was created for; it never changes for the component's lifetime.
     */
    private final Activity activity;

    /**
     * Private, so instances come only from inside the enclosing class. activityParam is both
     * stored and handed to initialize.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      // initialize runs last, after all three final fields are assigned. Anything it builds can
      // read singletonCImpl, activityRetainedCImpl and activity without seeing null. Moving this
      // call above the assignments would break that.
      initialize(activityParam);
    }

    /**
     * Every public inject method in this class overrides the entry point declared on
     * MyApp_HiltComponents$ActivityC. Each only forwards to the private method of the same name
     * ending in 2. To support a new activity, both the override and its helper are needed.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectStreamCreationActivity(StreamCreationActivity arg0) {
      injectStreamCreationActivity2(arg0);
    }

    @Override
    public void injectManualMatchDetailsActivity(ManualMatchDetailsActivity arg0) {
      injectManualMatchDetailsActivity2(arg0);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity arg0) {
      injectSettingsActivity2(arg0);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
      injectFeedbackActivity2(arg0);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity arg0) {
      injectVideoPlayerActivity2(arg0);
    }

    @Override
    public void injectLoginMethodActivity(LoginMethodActivity arg0) {
      injectLoginMethodActivity2(arg0);
    }

    @Override
    public void injectTwitchLogInActivity(TwitchLogInActivity arg0) {
      injectTwitchLogInActivity2(arg0);
    }

    @Override
    public void injectChooseScoringModeActivity(ChooseScoringModeActivity arg0) {
      injectChooseScoringModeActivity2(arg0);
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
      injectSearchActivity2(arg0);
    }

    @Override
    public void injectBuyProActivity(BuyProActivity arg0) {
      injectBuyProActivity2(arg0);
    }

    /**
     * ManualStreamRecordActivity and EventStreamRecordActivity below both map to the single
     * StreamRecordViewModel entry in getViewModelKeys. There is one key for the view model, not
     * one per activity.
     */
    @Override
    public void injectManualStreamRecordActivity(ManualStreamRecordActivity arg0) {
      injectManualStreamRecordActivity2(arg0);
    }

    @Override
    public void injectStreamPreviewActivity(StreamPreviewActivity arg0) {
      injectStreamPreviewActivity2(arg0);
    }

    @Override
    public void injectStreamRemoteControlActivity(StreamRemoteControlActivity arg0) {
      injectStreamRemoteControlActivity2(arg0);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity arg0) {
      injectRegistrationActivity2(arg0);
    }

    @Override
    public void injectEmailLoginActivity(EmailLoginActivity arg0) {
      injectEmailLoginActivity2(arg0);
    }

    @Override
    public void injectNewMatchParentActivity(NewMatchParentActivity arg0) {
      injectNewMatchParentActivity2(arg0);
    }

    @Override
    public void injectManualMatchListActivity(ManualMatchListActivity arg0) {
      injectManualMatchListActivity2(arg0);
    }

    @Override
    public void injectScoreboardCustomizationActivity(ScoreboardCustomizationActivity arg0) {
      injectScoreboardCustomizationActivity2(arg0);
    }

    @Override
    public void injectYoutubeLogInActivity(YoutubeLogInActivity arg0) {
      injectYoutubeLogInActivity2(arg0);
    }

    @Override
    public void injectStreamExamplesActivity(StreamExamplesActivity arg0) {
      injectStreamExamplesActivity2(arg0);
    }

    @Override
    public void injectTutorialPagerActivity(TutorialPagerActivity arg0) {
      injectTutorialPagerActivity2(arg0);
    }

    /**
     * The parameter is wrapped only for line length; it follows the same forwarding rule as the
     * other inject methods.
     */
    @Override
    public void injectScoreboardCustomizationDialogActivity(
        ScoreboardCustomizationDialogActivity arg0) {
      injectScoreboardCustomizationDialogActivity2(arg0);
    }

    @Override
    public void injectEventStreamRecordActivity(EventStreamRecordActivity arg0) {
      injectEventStreamRecordActivity2(arg0);
    }

    // Marks which view model classes the Hilt view model factory of this activity can create.
    public Map getViewModelKeys() {
      // The expected size of 36 equals the number of put calls below. It only sizes the builder,
      // so a wrong count costs a resize, not a failure. Adding a view model without raising it
      // still works.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36)
          .put(BuyProViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          BuyProViewModel_HiltModules$KeyModule.provide())
          .put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ChangeEmailViewModel_HiltModules$KeyModule.provide())
          .put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ChangePasswordViewModel_HiltModules$KeyModule.provide())
          .put(ChooseScoringModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ChooseScoringModeViewModel_HiltModules$KeyModule.provide())
          .put(CourtDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CourtDetailsViewModel_HiltModules$KeyModule.provide())
          .put(CourtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          CourtsViewModel_HiltModules$KeyModule.provide())
          .put(EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          EmailLoginViewModel_HiltModules$KeyModule.provide())
          .put(EventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          EventDetailsViewModel_HiltModules$KeyModule.provide())
          .put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          FeedbackViewModel_HiltModules$KeyModule.provide())
          .put(LoginMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          LoginMethodViewModel_HiltModules$KeyModule.provide())
          .put(ManualMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ManualMatchDetailsViewModel_HiltModules$KeyModule.provide())
          .put(ManualMatchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ManualMatchListViewModel_HiltModules$KeyModule.provide())
          .put(MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MatchDetailsViewModel_HiltModules$KeyModule.provide())
          .put(MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          MatchesViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NewMatchDetailsViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NewMatchParentViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchPlatformViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NewMatchPlatformViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NewMatchPlayersViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchSportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          NewMatchSportViewModel_HiltModules$KeyModule.provide())
          .put(PagerEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          PagerEventViewModel_HiltModules$KeyModule.provide())
          .put(RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          RegistrationViewModel_HiltModules$KeyModule.provide())
          .put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ResetPasswordViewModel_HiltModules$KeyModule.provide())
          .put(ScoreboardCustomizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScoreboardCustomizationViewModel_HiltModules$KeyModule.provide())
          .put(ScoreboardPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScoreboardPositionViewModel_HiltModules$KeyModule.provide())
          .put(ScoreboardSizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScoreboardSizeViewModel_HiltModules$KeyModule.provide())
          .put(ScoreboardStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          ScoreboardStyleViewModel_HiltModules$KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SearchViewModel_HiltModules$KeyModule.provide())
          .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SettingsViewModel_HiltModules$KeyModule.provide())
          .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SplashViewModel_HiltModules$KeyModule.provide())
          .put(StartTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StartTrialViewModel_HiltModules$KeyModule.provide())
          .put(StreamCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamCreationViewModel_HiltModules$KeyModule.provide())
          .put(StreamExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamExamplesViewModel_HiltModules$KeyModule.provide())
          .put(StreamPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamPreviewViewModel_HiltModules$KeyModule.provide())
          .put(StreamRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamRecordViewModel_HiltModules$KeyModule.provide())
          .put(StreamRemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamRemoteControlViewModel_HiltModules$KeyModule.provide())
          .put(VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          VideoPlayerViewModel_HiltModules$KeyModule.provide()).build());
    }

    /**
     * Called when a view model factory is needed for this activity. It pairs the keys of
     * getViewModelKeys with a builder for the view model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fresh key map and ViewModelCBuilder are made on every call; nothing is cached in this
      // component. The builder gets the singleton and retained components but not activityCImpl.
      // So view models can only depend on bindings from those two levels and never on this
      // activity instance.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a new builder on each call, so each fragment component is built separately.
     */
    @Override
    public FragmentComponentBuilder getFragmentComponentBuilder() {
      // Unlike the view model builder, fragments receive activityCImpl as well. A fragment
      // component can therefore reach bindings of this activity, including the activity field.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the three enclosing components plus an int id, so one class can stand for several
     * providers told apart by id. The unchecked suppression covers casts to T.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed at construction; the same id always refers to the same binding for this instance.
       */
      private final int id;

      /**
       * All references are stored as given; none is checked for null here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }
    }
  }
}
