package com.fenmero.rankedin.app;
import androidx.lifecycle.SavedStateHandle;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel_MembersInjector;
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.rtmp.RtmpService;
import com.fenmero.rankedin.common.platform.twitch.TwitchService;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel;
import com.fenmero.rankedin.ui.search.SearchViewModel;
import com.fenmero.rankedin.ui.splash.SplashViewModel;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the nested component implementations. ViewModelCImpl below sets the BaseViewModel fields
 * on every view model that passes through it.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {

  /**
   * One instance backs one ViewModelC. It keeps the singleton and activity-retained components and
   * the SavedStateHandle it was built with. Every injector here reads its services and providers
   * from singletonCImpl, so view models wired by the same component draw on the same singleton
   * component.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    /**
     * These fields use the raw Provider type, so get() returns Object. That is why every service
     * read below needs an explicit cast.
     */
    private Provider twentyThirdViewModelProvider;

    private Provider twentySixthViewModelProvider;

    private Provider twentySeventhViewModelProvider;

    private Provider twentyEighthViewModelProvider;

    private Provider twentyNinthViewModelProvider;

    private Provider thirtiethViewModelProvider;

    private Provider thirtyFirstViewModelProvider;

    private Provider thirtySecondViewModelProvider;

    private Provider thirtyThirdViewModelProvider;

    private Provider thirtyFourthViewModelProvider;

    private Provider thirtyFifthViewModelProvider;

    private Provider thirtySixthViewModelProvider;

    private Provider thirtySeventhViewModelProvider;

    private Provider firstViewModelProvider;

    private Provider secondViewModelProvider;

    private Provider thirdViewModelProvider;

    private Provider fourthViewModelProvider;

    private Provider fifthViewModelProvider;

    private Provider seventhViewModelProvider;

    private Provider eighthViewModelProvider;

    private Provider tenthViewModelProvider;

    private Provider seventeenthViewModelProvider;

    private Provider eighteenthViewModelProvider;

    private Provider twentySecondViewModelProvider;

    /**
     * A self reference, so code that needs a ViewModelCImpl argument can be handed this very
     * component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Every injector dereferences this field on each call. It must be non-null before the first
     * view model is injected, or each injector throws NullPointerException on its first line.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Belongs to this component instance alone and is not shared with other ViewModelC instances.
     */
    private final SavedStateHandle savedStateHandle;

    // Static accessors that let the enclosing component reach the private injectors.
    static NewMatchSportViewModel injectNewMatchSportViewModel(ViewModelCImpl impl,
        NewMatchSportViewModel model) {
      // The static accessors take the component explicitly. A null impl throws
      // NullPointerException before any field is set. The result is whatever the private injector
      // returns, which for the injectors here is the same model object passed in.
      return impl.injectNewMatchSportViewModel2(model);
    }

    /**
     * Fills the nine BaseViewModel fields on an already constructed MatchesViewModel. Four service
     * fields get concrete objects now, and five fields get providers passed through DoubleCheck.b.
     * If BaseViewModel gains or loses an injected field, every injector in this class needs the
     * same change.
     */
    private MatchesViewModel injectMatchesViewModel(MatchesViewModel instance) {
      // The cast is needed because of the raw Provider type. If a provider ever yields a different
      // type, injection fails here with ClassCastException rather than later inside the view
      // model.
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      // Unlike the four lines above, no get() is called on these five providers in this method.
      // Those dependencies are not requested while the view model is being wired.
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      // The setter names and the provider names do not match: LazyRepository takes the AppDatabase
      // provider and LazyFactory takes the Auth provider. The pairing written here, not the names,
      // decides which dependency each field receives, so keep each pair intact when editing.
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      // Returns the argument itself, not a copy, so callers keep using the object they passed in.
      return instance;
    }

    static PagerEventViewModel injectPagerEventViewModel(ViewModelCImpl impl,
        PagerEventViewModel model) {
      // Bridges to injectPagerEventViewModel2. Needs a non-null impl.
      return impl.injectPagerEventViewModel2(model);
    }

    /**
     * Same nine-field wiring as injectMatchesViewModel. Keep the service casts and provider
     * pairings identical.
     */
    private NewMatchDetailsViewModel injectNewMatchDetailsViewModel2(
        NewMatchDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static RegistrationViewModel injectRegistrationViewModel(ViewModelCImpl impl,
        RegistrationViewModel model) {
      // Bridges to injectRegistrationViewModel2 on the given component.
      return impl.injectRegistrationViewModel2(model);
    }

    /**
     * Same wiring as injectMatchesViewModel. The returned object is the instance passed in.
     */
    private NewMatchParentViewModel injectNewMatchParentViewModel2(
        NewMatchParentViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static ResetPasswordViewModel injectResetPasswordViewModel(ViewModelCImpl impl,
        ResetPasswordViewModel model) {
      // Bridges to injectResetPasswordViewModel2. The component argument decides which
      // singletonCImpl supplies the services.
      return impl.injectResetPasswordViewModel2(model);
    }

    /**
     * Same nine-field wiring. The four services are fetched with get() at this point, the five
     * lazy fields are not.
     */
    private NewMatchPlatformViewModel injectNewMatchPlatformViewModel2(
        NewMatchPlatformViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static ScoreboardCustomizationViewModel injectScoreboardCustomizationViewModel(
        ViewModelCImpl impl, ScoreboardCustomizationViewModel model) {
      // Bridges to injectScoreboardCustomizationViewModel2 on the given component.
      return impl.injectScoreboardCustomizationViewModel2(model);
    }

    /**
     * Same wiring as injectMatchesViewModel. Keep the setter-to-provider pairing unchanged.
     */
    private NewMatchPlayersViewModel injectNewMatchPlayersViewModel2(
        NewMatchPlayersViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static ScoreboardPositionViewModel injectScoreboardPositionViewModel(ViewModelCImpl impl,
        ScoreboardPositionViewModel model) {
      // Bridges to injectScoreboardPositionViewModel2.
      return impl.injectScoreboardPositionViewModel2(model);
    }

    /**
     * Reached through the static injectNewMatchSportViewModel. It wires the same nine fields and
     * returns its argument.
     */
    private NewMatchSportViewModel injectNewMatchSportViewModel2(
        NewMatchSportViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static ScoreboardSizeViewModel injectScoreboardSizeViewModel(ViewModelCImpl impl,
        ScoreboardSizeViewModel model) {
      // Bridges to injectScoreboardSizeViewModel2.
      return impl.injectScoreboardSizeViewModel2(model);
    }

    /**
     * Reached through the static injectPagerEventViewModel. It uses the same nine-field wiring.
     */
    private PagerEventViewModel injectPagerEventViewModel2(
        PagerEventViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static ScoreboardStyleViewModel injectScoreboardStyleViewModel(ViewModelCImpl impl,
        ScoreboardStyleViewModel model) {
      // Bridges to injectScoreboardStyleViewModel2.
      return impl.injectScoreboardStyleViewModel2(model);
    }

    /**
     * Reached through the static injectRegistrationViewModel. It uses the same wiring and returns
     * the instance passed in.
     */
    private RegistrationViewModel injectRegistrationViewModel2(
        RegistrationViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static SearchViewModel injectSearchViewModel(ViewModelCImpl impl, SearchViewModel model) {
      // Bridges to injectSearchViewModel2.
      return impl.injectSearchViewModel2(model);
    }

    /**
     * Reached through the static injectResetPasswordViewModel. It uses the same nine-field wiring.
     */
    private ResetPasswordViewModel injectResetPasswordViewModel2(
        ResetPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static SettingsViewModel injectSettingsViewModel(ViewModelCImpl impl, SettingsViewModel model) {
      // Bridges to injectSettingsViewModel2.
      return impl.injectSettingsViewModel2(model);
    }

    /**
     * Reached through the static injectScoreboardCustomizationViewModel. It uses the same wiring.
     */
    private ScoreboardCustomizationViewModel injectScoreboardCustomizationViewModel2(
        ScoreboardCustomizationViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static SplashViewModel injectSplashViewModel(ViewModelCImpl impl, SplashViewModel model) {
      // Bridges to injectSplashViewModel2.
      return impl.injectSplashViewModel2(model);
    }

    /**
     * Reached through the static injectScoreboardPositionViewModel. It uses the same nine-field
     * wiring.
     */
    private ScoreboardPositionViewModel injectScoreboardPositionViewModel2(
        ScoreboardPositionViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static StartTrialViewModel injectStartTrialViewModel(ViewModelCImpl impl,
        StartTrialViewModel model) {
      // Bridges to injectStartTrialViewModel2. A null impl throws before anything is set.
      return impl.injectStartTrialViewModel2(model);
    }

    /**
     * Reached through the static injectScoreboardSizeViewModel. It uses the same wiring.
     */
    private ScoreboardSizeViewModel injectScoreboardSizeViewModel2(
        ScoreboardSizeViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static StreamCreationViewModel injectStreamCreationViewModel(ViewModelCImpl impl,
        StreamCreationViewModel model) {
      // Bridges to injectStreamCreationViewModel2.
      return impl.injectStreamCreationViewModel2(model);
    }

    /**
     * Reached through the static injectScoreboardStyleViewModel. It uses the same nine-field
     * wiring.
     */
    private ScoreboardStyleViewModel injectScoreboardStyleViewModel2(
        ScoreboardStyleViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static StreamExamplesViewModel injectStreamExamplesViewModel(ViewModelCImpl impl,
        StreamExamplesViewModel model) {
      // Bridges to injectStreamExamplesViewModel2.
      return impl.injectStreamExamplesViewModel2(model);
    }

    /**
     * Reached through the static injectSearchViewModel. It uses the same wiring and returns its
     * argument.
     */
    private SearchViewModel injectSearchViewModel2(SearchViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static StreamPreviewViewModel injectStreamPreviewViewModel(ViewModelCImpl impl,
        StreamPreviewViewModel model) {
      // Bridges to injectStreamPreviewViewModel2.
      return impl.injectStreamPreviewViewModel2(model);
    }

    /**
     * Reached through the static injectSettingsViewModel. It uses the same nine-field wiring.
     */
    private SettingsViewModel injectSettingsViewModel2(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }

    static StreamRecordViewModel injectStreamRecordViewModel(ViewModelCImpl impl,
        StreamRecordViewModel model) {
      // Bridges to injectStreamRecordViewModel2.
      return impl.injectStreamRecordViewModel2(model);
    }

    /**
     * Reached through the static injectSplashViewModel. It uses the same wiring. A
     * ClassCastException from one of the four service casts stops injection part way, leaving the
     * later fields unset.
     */
    private SplashViewModel injectSplashViewModel2(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.b(SingletonCImpl.getTrialProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.b(SingletonCImpl.getHandleProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.b(SingletonCImpl.getAppDatabaseProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.b(SingletonCImpl.getAuthProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.b(SingletonCImpl.getRequestServiceProvider(singletonCImpl)));
      return instance;
    }
  }
}
