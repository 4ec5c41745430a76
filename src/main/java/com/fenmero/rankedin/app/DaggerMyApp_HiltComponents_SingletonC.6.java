package com.fenmero.rankedin.app;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import com.fenmero.rankedin.base.activity.BaseActivity_MembersInjector;
import com.fenmero.rankedin.base.activity.MvvmActivity_MembersInjector;
import com.fenmero.rankedin.common.ads.SmartwatchAdManager;
import com.fenmero.rankedin.common.battery.BatteryStatusService;
import com.fenmero.rankedin.common.connection.ConnectionStatusService;
import com.fenmero.rankedin.common.feedback.FeedbackManager;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_Factory;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_Factory;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_Factory;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_Factory;
import com.fenmero.rankedin.ui.buypro.BuyProActivity;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_Factory;
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor;
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity_MembersInjector;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_Factory;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_Factory;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_Factory;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_Factory;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_Factory;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypesAdapterManager;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager;
import com.fenmero.rankedin.ui.search.SearchViewModel_Factory;
import com.fenmero.rankedin.ui.search.eventlist.EventAdapter;
import com.fenmero.rankedin.ui.splash.SplashViewModel_Factory;
import com.fenmero.rankedin.ui.stream.CameraResolver;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_Factory;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_Factory;
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaver;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_Factory;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_Factory;
import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExamplesAdapterManager;
import com.fenmero.rankedin.ui.streampreview.CameraPreviewManager;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_Factory;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Root injection component for the whole app. The ViewModel and activity components are nested
 * below and reach singleton bindings through their SingletonCImpl reference.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {

  /**
   * Component behind ViewModel injection. Each instance holds the SavedStateHandle passed to every
   * binding that asks for one, so ViewModels built through it see that handle and not one of their
   * own.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    /**
     * Raw Provider fields. Each is read as a typed value only through the cast inside
     * SwitchingProvider.get(), so the id given to a provider must build the type its field name
     * implies.
     */
    private Provider buyProViewModelProvider;

    private Provider subscriptionBillingClientProvider;

    private Provider changeEmailViewModelProvider;

    private Provider changePasswordViewModelProvider;

    private Provider chooseScoringModeViewModelProvider;

    private Provider courtDetailsViewModelProvider;

    private Provider courtsViewModelProvider;

    private Provider emailLoginViewModelProvider;

    private Provider eventDetailsViewModelProvider;

    private Provider feedbackViewModelProvider;

    private Provider loginMethodViewModelProvider;

    private Provider manualMatchDetailsViewModelProvider;

    private Provider manualMatchListViewModelProvider;

    private Provider matchDetailsViewModelProvider;

    private Provider matchesViewModelProvider;

    private Provider newMatchDetailsViewModelProvider;

    private Provider newMatchParentViewModelProvider;

    private Provider newMatchPlatformViewModelProvider;

    private Provider newMatchPlayersViewModelProvider;

    private Provider newMatchSportViewModelProvider;

    private Provider pagerEventViewModelProvider;

    private Provider registrationViewModelProvider;

    private Provider resetPasswordViewModelProvider;

    private Provider scoreboardCustomizationViewModelProvider;

    private Provider scoreboardPositionViewModelProvider;

    private Provider scoreboardSizeViewModelProvider;

    private Provider scoreboardStyleViewModelProvider;

    private Provider searchViewModelProvider;

    private Provider settingsViewModelProvider;

    private Provider splashViewModelProvider;

    private Provider startTrialViewModelProvider;

    private Provider streamCreationViewModelProvider;

    private Provider streamExamplesViewModelProvider;

    private Provider streamPreviewViewModelProvider;

    private Provider streamRecordViewModelProvider;

    private Provider streamRemoteControlViewModelProvider;

    private Provider videoPlayerViewModelProvider;

    /**
     * Self reference, so static helpers and SwitchingProvider instances can be handed this
     * component explicitly.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * Gives access to bindings that belong to the activity-retained component, such as the
     * NewMatchPagesCoordinator provider.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Final and set once per component. Every case below that calls getSavedStateHandle receives
     * this same object.
     */
    private final SavedStateHandle savedStateHandle;

    // Builds the binding selected by its id each time get() is called.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). Valid values are 0 to 36. Any other value only fails when get()
       * is called, not when the provider is created.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every case casts its result to T without a check. If an id is paired with the wrong field
       * type, the ClassCastException appears where the value is used, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds the ViewModel through its factory first and then passes it to the
        // matching inject method. Member injection therefore runs on a fully constructed object,
        // and the injected instance is what gets returned.
        switch (id) {
          case 0:
            // The PaymentInteractor is taken from the singleton provider, while the billing client
            // comes from this component's provider for id 1. Both the billing client and this
            // ViewModel receive a UserProfileInteractor from getUserProfileInteractor.
            return (T) ViewModelCImpl.injectBuyProViewModel(this.viewModelCImpl, BuyProViewModel_Factory.newInstance((PaymentInteractor) SingletonCImpl.getPaymentInteractorProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (SubscriptionBillingClient) ViewModelCImpl.getSubscriptionBillingClientProvider(this.viewModelCImpl).get()));
          case 1:
            // Built with the application context, not an activity context, so the client does not
            // hold a reference to any activity.
            return (T) new SubscriptionBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (PaymentInteractor) SingletonCImpl.getPaymentInteractorProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl));
          case 2: {
            // Same object as this.viewModelCImpl. Later arguments in the same call reach it
            // through the field, so both names refer to one component.
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectChangeEmailViewModel(component, ChangeEmailViewModel_Factory.newInstance(ViewModelCImpl.getChangeEmailInteractor(component), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get()));
          }
          case 3: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectChangePasswordViewModel(component, ChangePasswordViewModel_Factory.newInstance(ViewModelCImpl.getChangePasswordInteractor(component)));
          }
          case 4: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectChooseScoringModeViewModel(component, ChooseScoringModeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 5:
            return (T) ViewModelCImpl.injectCourtDetailsViewModel(this.viewModelCImpl, CourtDetailsViewModel_Factory.newInstance(SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          case 6:
            // The factory takes no arguments, but the instance still goes through member injection
            // like every other ViewModel.
            return (T) ViewModelCImpl.injectCourtsViewModel(this.viewModelCImpl, CourtsViewModel_Factory.newInstance());
          case 7: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Mixes ViewModel-level helpers (login managers, email and profile interactors) with
            // singleton services (UserStorage, LoginInteractor, analytics, trial use case). This
            // is the same split used by the login-method and registration cases.
            return (T) ViewModelCImpl.injectEmailLoginViewModel(component, EmailLoginViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getEmailLoginInteractor(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getLoginInteractor(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 8:
            // PausedStreamsCache is read from the singleton provider. This ViewModel,
            // SettingsViewModel, StreamRecordViewModel, NewMatchDetailsViewModel and the
            // activity's EventAdapter all get their cache through that same provider.
            return (T) ViewModelCImpl.injectEventDetailsViewModel(this.viewModelCImpl, EventDetailsViewModel_Factory.newInstance(SingletonCImpl.getMatchService(singletonCImpl), SingletonCImpl.getEventDetailsInteractor(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get()));
          case 9:
            return (T) ViewModelCImpl.injectFeedbackViewModel(this.viewModelCImpl, FeedbackViewModel_Factory.newInstance(SingletonCImpl.getFeedbackInteractor(singletonCImpl), SingletonCImpl.getMatchService(singletonCImpl), SingletonCImpl.getStreamingManager(singletonCImpl)));
          case 10: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectLoginMethodViewModel(component, LoginMethodViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getLoginInteractor(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 11: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectManualMatchDetailsViewModel(component, ManualMatchDetailsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          }
          case 12:
            return (T) ViewModelCImpl.injectManualMatchListViewModel(this.viewModelCImpl, ManualMatchListViewModel_Factory.newInstance((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getManualMatchRepository(singletonCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), (FeedbackManager) SingletonCImpl.getFeedbackManagerProvider(singletonCImpl).get(), (SmartwatchAdManager) SingletonCImpl.getSmartwatchAdManagerProvider(singletonCImpl).get()));
          case 13:
            return (T) ViewModelCImpl.injectMatchDetailsViewModel(this.viewModelCImpl, MatchDetailsViewModel_Factory.newInstance(SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          case 14:
            return (T) ViewModelCImpl.injectMatchesViewModel(this.viewModelCImpl, MatchesViewModel_Factory.newInstance());
          case 15: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Ids 15 to 19 all read NewMatchPagesCoordinator from the activity-retained component
            // rather than from this component. They share whatever that provider returns, so the
            // new-match pages can coordinate through it.
            return (T) ViewModelCImpl.injectNewMatchDetailsViewModel(component, NewMatchDetailsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), ViewModelCImpl.getStreamExamplesInteractor(this.viewModelCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get(), SingletonCImpl.getMatchService(singletonCImpl), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get(), ViewModelCImpl.getCreateMatchInteractor(this.viewModelCImpl)));
          }
          case 16:
            // Takes no SavedStateHandle. Its page state comes only from the coordinator,
            // UserStorage and the profile interactor.
            return (T) ViewModelCImpl.injectNewMatchParentViewModel(this.viewModelCImpl, NewMatchParentViewModel_Factory.newInstance((NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl)));
          case 17:
            return (T) ViewModelCImpl.injectNewMatchPlatformViewModel(this.viewModelCImpl, NewMatchPlatformViewModel_Factory.newInstance((UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get()));
          case 18:
            return (T) ViewModelCImpl.injectNewMatchPlayersViewModel(this.viewModelCImpl, NewMatchPlayersViewModel_Factory.newInstance((UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          case 19: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectNewMatchSportViewModel(component, NewMatchSportViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), (SportTypeAdapterManager) SingletonCImpl.getSportTypeAdapterManagerProvider(singletonCImpl).get()));
          }
          case 20:
            return (T) ViewModelCImpl.injectPagerEventViewModel(this.viewModelCImpl, PagerEventViewModel_Factory.newInstance());
          case 21: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectRegistrationViewModel(component, RegistrationViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getLoginInteractor(singletonCImpl), ViewModelCImpl.getRegisterInteractor(this.viewModelCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 22: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectResetPasswordViewModel(component, ResetPasswordViewModel_Factory.newInstance(ViewModelCImpl.getResetPasswordInteractor(component)));
          }
          case 23: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectScoreboardCustomizationViewModel(component, ScoreboardCustomizationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 24: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectScoreboardPositionViewModel(component, ScoreboardPositionViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 25: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectScoreboardSizeViewModel(component, ScoreboardSizeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 26: {
            ViewModelCImpl component = this.viewModelCImpl;
            // A new ScoreboardTypesAdapterManager is built for every ViewModel instance, so no
            // adapter state is shared between them.
            return (T) ViewModelCImpl.injectScoreboardStyleViewModel(component, ScoreboardStyleViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), new ScoreboardTypesAdapterManager(), SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          }
          case 27:
            return (T) ViewModelCImpl.injectSearchViewModel(this.viewModelCImpl, SearchViewModel_Factory.newInstance(SingletonCImpl.getMatchService(singletonCImpl), SingletonCImpl.getStreamingManager(singletonCImpl), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), (FeedbackManager) SingletonCImpl.getFeedbackManagerProvider(singletonCImpl).get()));
          case 28: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectSettingsViewModel(component, SettingsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getMatchService(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get(), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getManualMatchRepository(singletonCImpl), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), ViewModelCImpl.getGoogleLoginManager(this.viewModelCImpl), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get(), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get()));
          }
          case 29: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Shares the billing client binding with id 0 by calling the same provider,
            // getSubscriptionBillingClientProvider.
            return (T) ViewModelCImpl.injectSplashViewModel(component, SplashViewModel_Factory.newInstance(ViewModelCImpl.getAppUpdateUseCase(component), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (SubscriptionBillingClient) ViewModelCImpl.getSubscriptionBillingClientProvider(this.viewModelCImpl).get(), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 30:
            return (T) ViewModelCImpl.injectStartTrialViewModel(this.viewModelCImpl, StartTrialViewModel_Factory.newInstance(SingletonCImpl.getTrialUseCase(singletonCImpl)));
          case 31: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectStreamCreationViewModel(component, StreamCreationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), SingletonCImpl.getMatchService(singletonCImpl), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          }
          case 32: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Like id 26, this creates its own StreamExamplesAdapterManager on each get() instead
            // of taking one from a provider.
            return (T) ViewModelCImpl.injectStreamExamplesViewModel(component, StreamExamplesViewModel_Factory.newInstance(ViewModelCImpl.getStreamExamplesInteractor(component), new StreamExamplesAdapterManager()));
          }
          case 33: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectStreamPreviewViewModel(component, StreamPreviewViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get()));
          }
          case 34: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The largest dependency set here. The argument order must match
            // StreamRecordViewModel_Factory.newInstance exactly, because several arguments are
            // cast from raw providers and a swap would only fail at runtime.
            return (T) ViewModelCImpl.injectStreamRecordViewModel(component, StreamRecordViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (ConnectionStatusService) SingletonCImpl.getConnectionStatusServiceProvider(singletonCImpl).get(), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get(), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getStreamingManager(singletonCImpl), ViewModelCImpl.getRemoteControlManager(this.viewModelCImpl), (RemoteController) SingletonCImpl.getRemoteControllerProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl), SingletonCImpl.getMatchService(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get()));
          }
          case 35: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Uses the same RemoteController provider and RemoteControlManager getter as id 34, so
            // the record and remote-control screens are wired to the same sources.
            return (T) ViewModelCImpl.injectStreamRemoteControlViewModel(component, StreamRemoteControlViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get(), (RemoteController) SingletonCImpl.getRemoteControllerProvider(singletonCImpl).get(), ViewModelCImpl.getRemoteControlManager(this.viewModelCImpl)));
          }
          case 36: {
            ViewModelCImpl component = this.viewModelCImpl;
            return (T) ViewModelCImpl.injectVideoPlayerViewModel(component, VideoPlayerViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          // Reached only when an id outside 0 to 36 was given. The AssertionError carries that id.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component. It exposes the activity and builds activity-bound helpers such as the
   * camera, video and adapter objects.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    /**
     * Set in initialize through DoubleCheck.provider. Each one builds its binding at most once for
     * this activity component and returns that same instance on later calls.
     */
    private Provider firstActivityScopedProvider;

    private Provider secondActivityScopedProvider;

    /**
     * Self reference passed to the SwitchingProvider instances created in initialize.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Returns the activity this component was created for. Helpers built here receive this same
     * reference.
     */
    static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    /**
     * Builds a new CameraResolver on every call. Callers do not share a resolver unless they keep
     * the returned one.
     */
    static CameraResolver getCameraResolver(ActivityCImpl impl) {
      return impl.createCameraResolver();
    }

    static VideoSaver getVideoSaver(ActivityCImpl impl) {
      return impl.createVideoSaver();
    }

    /**
     * Creates its own CameraResolver instead of reusing one from getCameraResolver. The preview
     * manager and other callers therefore each hold separate resolvers for the same activity.
     */
    private CameraPreviewManager createCameraPreviewManager() {
      return new CameraPreviewManager(activity, createCameraResolver(), SingletonCImpl.getAnalyticsManager(singletonCImpl));
    }

    private CameraResolver createCameraResolver() {
      return new CameraResolver(activity);
    }

    /**
     * A new adapter is built on each call, but the PausedStreamsCache inside it comes from the
     * singleton provider.
     */
    private EventAdapter createEventAdapter() {
      return new EventAdapter((PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
    }

    /**
     * The wrapping must happen here, before the providers are read. The unwrapped
     * SwitchingProvider builds a new object on every get(), so reading it directly would lose the
     * single-instance rule.
     */
    private void initialize(Activity activityParam) {
      firstActivityScopedProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      secondActivityScopedProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * The order follows the class hierarchy. BaseActivity members are injected first, then
     * MvvmActivity members, then any members of the concrete class. The activity passed in is
     * returned, not a copy.
     */
    private BuyProActivity injectBuyProActivity(BuyProActivity instance) {
      // DoubleCheck.lazy delays reading the credential store until the activity first calls get().
      // After that it returns the same value for this activity.
      BaseActivity_MembersInjector.injectCredentialStore(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      // SessionStore and YoutubeService are fetched at injection time. Any failure to build them
      // surfaces here, before the activity uses them.
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ChooseScoringModeActivity injectChooseScoringModeActivity(ChooseScoringModeActivity instance) {
      BaseActivity_MembersInjector.injectCredentialStore(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // Only this activity adds a member beyond the base pair. The StreamingManager is injected
      // after the inherited members, following the same superclass-first order.
      ChooseScoringModeActivity_MembersInjector.injectStreamingManager(instance, SingletonCImpl.getStreamingManager(singletonCImpl));
      return instance;
    }

    private EmailLoginActivity injectEmailLoginActivity(EmailLoginActivity instance) {
      BaseActivity_MembersInjector.injectCredentialStore(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private EventDetailsActivity injectEventDetailsActivity(EventDetailsActivity instance) {
      BaseActivity_MembersInjector.injectCredentialStore(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }
  }
}
