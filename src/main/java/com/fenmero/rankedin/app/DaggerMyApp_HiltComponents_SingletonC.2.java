package com.fenmero.rankedin.app;

import android.app.Service;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
import com.fenmero.rankedin.app.di.modules.DatabaseModule_DatabaseFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule;
import com.fenmero.rankedin.app.di.modules.PreferenceModule_ProvideEncryptedSharedPreferencesFactory;
import com.fenmero.rankedin.app.di.modules.WebviewGoogleAuthModule_Companion_ProvideCredentialStoreFactory;
import com.fenmero.rankedin.app.di.modules.WebviewGoogleAuthModule_Companion_ProvidePersisterFactory;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel_MembersInjector;
import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper;
import com.fenmero.rankedin.common.ads.SmartwatchAdManager;
import com.fenmero.rankedin.common.battery.BatteryStatusService;
import com.fenmero.rankedin.common.connection.ConnectionStatusService;
import com.fenmero.rankedin.common.deeplink.DeepLinkFactory;
import com.fenmero.rankedin.common.feedback.FeedbackManager;
import com.fenmero.rankedin.common.firebase.RegistrationIntentService;
import com.fenmero.rankedin.common.firebase.RegistrationIntentService_MembersInjector;
import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.platform.NonePlatformLogicActions;
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformLogicActions;
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformLogicActions;
import com.fenmero.rankedin.common.platform.rtmp.RtmpService;
import com.fenmero.rankedin.common.platform.twitch.TwitchPlatformLogicActions;
import com.fenmero.rankedin.common.platform.twitch.TwitchService;
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage;
import com.fenmero.rankedin.common.platform.youtube.YoutubePlatformLogicActions;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.mapper.ApiMessageMapper;
import com.fenmero.rankedin.mapper.ValidatePurchaseBodyMapper;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.service.ModifyRankedInStreamService;
import com.fenmero.rankedin.service.ModifyRankedInStreamService_MembersInjector;
import com.fenmero.rankedin.service.StopRankedInStreamOnKillProcessService;
import com.fenmero.rankedin.service.StopRankedInStreamOnKillProcessService_MembersInjector;
import com.fenmero.rankedin.service.facebook.FacebookLiveVideoStopService;
import com.fenmero.rankedin.service.facebook.FacebookLiveVideoStopService_MembersInjector;
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService;
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService_MembersInjector;
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService;
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService_MembersInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastDeleteService;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastDeleteService_MembersInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastInstantStopService;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastInstantStopService_MembersInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastStopService;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastStopService_MembersInjector;
import com.fenmero.rankedin.service.youtube.YoutubeFinishedVideoEnableEmbeddingService;
import com.fenmero.rankedin.service.youtube.YoutubeFinishedVideoEnableEmbeddingService_MembersInjector;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel;
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchNavigator;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPageValidator;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController;
import com.pierfrancescosoffritti.webbasedoauth.CredentialPersister;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the component implementations. Every nested component keeps a reference to one
 * SingletonCImpl, so bindings reached through SingletonCImpl getters resolve from that one object
 * graph.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {

  /**
   * One instance per retained activity scope. Its bindings are shared by all activity components
   * built from it, but not across separate retained components.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to SwitchingProvider and ActivityCBuilder so they can reach this
     * component's private bindings.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private Provider<NewMatchPagesCoordinator> coordinatorProvider;

    /**
     * singletonCImpl must be assigned before initialize runs. The SwitchingProviders created there
     * read the field, and would otherwise capture null.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    /**
     * Returns the cached DoubleCheck provider, not a new one. It is null until initialize has run.
     */
    static Provider getCoordinatorProvider(ActivityRetainedCImpl impl) {
      return impl.coordinatorProvider;
    }

    /**
     * Static accessor that lets SwitchingProvider reach the private newMatchNavigator(). Each call
     * returns a new navigator.
     */
    static NewMatchNavigator provideNavigator(ActivityRetainedCImpl impl) {
      return impl.newMatchNavigator();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck so the first get() result is cached. getActivityRetainedLifecycle
      // then returns the same lifecycle for this component's whole life, instead of a fresh one
      // from the factory on every call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Cached the same way. Everything in one retained component shares a single
      // NewMatchPagesCoordinator, while a second retained component gets its own.
      this.coordinatorProvider = DoubleCheck.provider(new SwitchingProvider<NewMatchPagesCoordinator>(singletonCImpl, activityRetainedCImpl, 1));
    }

    /**
     * Unscoped: each call creates a new navigator with its own NewMatchPageValidator.
     */
    private NewMatchNavigator newMatchNavigator() {
      return new NewMatchNavigator(new NewMatchPageValidator());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on every call. Each activity component it builds is tied to this
      // retained component and to the same singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * One provider class serves several bindings, chosen by id. The ids passed in initialize (0 =
     * lifecycle, 1 = coordinator) must match the cases in get(). A wrong id fails with
     * AssertionError only when get() is called, not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is switched on every get(). Caching comes only from the DoubleCheck wrapper in
        // initialize, not from this class.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
          // The coordinator and its navigator each receive a separate NewMatchPageValidator. This
          // case is reached only through the DoubleCheck in initialize, so it runs once per
          // retained component.
          return (T) new NewMatchPagesCoordinator(new NewMatchPageValidator(), ActivityRetainedCImpl.provideNavigator(activityRetainedCImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per view-model scope component. It resolves app-wide services through singletonCImpl and
   * retained-scope bindings through activityRetainedCImpl.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Raw Provider fields: callers must cast what get() returns, and a wrong cast fails only at
     * runtime.
     */
    private Provider buyProViewModelProvider;

    private Provider scoreboardCustomizationViewModelProvider;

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

    private Provider viewModelProvider23;

    private Provider viewModelProvider24;

    private Provider viewModelProvider25;

    private Provider viewModelProvider26;

    private Provider viewModelProvider27;

    private Provider viewModelProvider28;

    private Provider viewModelProvider29;

    private Provider viewModelProvider30;

    private Provider viewModelProvider31;

    private Provider viewModelProvider32;

    private Provider viewModelProvider33;

    private Provider viewModelProvider34;

    private Provider viewModelProvider35;

    private Provider viewModelProvider36;

    private Provider viewModelProvider37;

    /**
     * Static entry point for member injection from outside the instance. It returns the same model
     * object it was given.
     */
    static NewMatchDetailsViewModel injectNewMatchDetailsViewModel(ViewModelCImpl impl,
        NewMatchDetailsViewModel model) {
      return impl.injectNewMatchDetailsViewModel(model);
    }

    /**
     * Fills an already constructed view model. The four services are fetched eagerly through
     * .get(). The five PlatformLogicActions are wrapped in DoubleCheck.lazy, so each is created
     * only on its first get() and then reused by that Lazy. The casts are needed because the
     * getters return raw Provider. A binding of the wrong type throws ClassCastException here, not
     * at startup.
     */
    private LoginMethodViewModel injectLoginMethodViewModel(LoginMethodViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(model, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(model, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(model, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectYoutubePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectFacebookPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectTwitchPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectRtmpPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectNonePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return model;
    }

    static NewMatchParentViewModel injectNewMatchParentViewModel(ViewModelCImpl impl,
        NewMatchParentViewModel model) {
      return impl.injectNewMatchParentViewModel(model);
    }

    /**
     * Same injection sequence as injectLoginMethodViewModel. Keep the two in step when
     * BaseViewModel gains or loses a field.
     */
    private ManualMatchDetailsViewModel injectManualMatchDetailsViewModel(
        ManualMatchDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(model, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(model, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(model, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectYoutubePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectFacebookPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectTwitchPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectRtmpPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectNonePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return model;
    }

    static NewMatchPlatformViewModel injectNewMatchPlatformViewModel(ViewModelCImpl impl,
        NewMatchPlatformViewModel model) {
      return impl.injectNewMatchPlatformViewModel(model);
    }

    /**
     * Same BaseViewModel injection sequence as the other view models.
     */
    private ManualMatchListViewModel injectManualMatchListViewModel(
        ManualMatchListViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(model, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(model, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(model, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectYoutubePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectFacebookPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectTwitchPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectRtmpPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectNonePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return model;
    }

    static NewMatchPlayersViewModel injectNewMatchPlayersViewModel(ViewModelCImpl impl,
        NewMatchPlayersViewModel model) {
      return impl.injectNewMatchPlayersViewModel(model);
    }

    /**
     * Same BaseViewModel injection sequence as the other view models.
     */
    private MatchDetailsViewModel injectMatchDetailsViewModel(MatchDetailsViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(model, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(model, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(model, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectYoutubePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectFacebookPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectTwitchPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectRtmpPlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectNonePlatformLogicActions(model, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return model;
    }
  }

  /**
   * Per-service component. It only forwards singleton bindings into service fields and keeps no
   * reference to the Service itself.
   */
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Sets fields on a service the platform has already constructed, then returns the same
     * instance.
     */
    private RegistrationIntentService injectRegistrationIntentService2(
        RegistrationIntentService instance) {
      RegistrationIntentService_MembersInjector.injectConfiguration(instance, (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());
      // The unique-id provider is passed directly from a getter, not resolved through a
      // Provider.get().
      RegistrationIntentService_MembersInjector.injectUniqueIdProvider(instance, SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl));
      return instance;
    }

    private YoutubeBroadcastInstantStopService injectYoutubeBroadcastInstantStopService2(
        YoutubeBroadcastInstantStopService instance) {
      YoutubeBroadcastInstantStopService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private StopRankedInStreamOnKillProcessService injectStopRankedInStreamOnKillProcessService2(
        StopRankedInStreamOnKillProcessService instance) {
      // The YouTube and Facebook services come from the singleton providers, while the network
      // manager comes from a plain getter.
      StopRankedInStreamOnKillProcessService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      StopRankedInStreamOnKillProcessService_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      // Plain getter rather than a Provider.get(), like the other injectNetworkManager call.
      StopRankedInStreamOnKillProcessService_MembersInjector.injectNetworkManager(instance, SingletonCImpl.getNetworkManager(singletonCImpl));
      return instance;
    }

    private ModifyRankedInStreamService injectModifyRankedInStreamService2(
        ModifyRankedInStreamService instance) {
      ModifyRankedInStreamService_MembersInjector.injectNetworkManager(instance, SingletonCImpl.getNetworkManager(singletonCImpl));
      return instance;
    }

    private YoutubeBroadcastStopService injectYoutubeBroadcastStopService2(
        YoutubeBroadcastStopService instance) {
      YoutubeBroadcastStopService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      YoutubeBroadcastStopService_MembersInjector.injectUserStorage(instance, (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());
      return instance;
    }

    private FinishManualMatchService injectFinishManualMatchService2(
        FinishManualMatchService instance) {
      FinishManualMatchService_MembersInjector.injectManualMatchRepository(instance, SingletonCImpl.getManualMatchRepository(singletonCImpl));
      return instance;
    }

    private YoutubeBroadcastDeleteService injectYoutubeBroadcastDeleteService2(
        YoutubeBroadcastDeleteService instance) {
      YoutubeBroadcastDeleteService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private HideWatchUiAfterQuittingStreamViewService injectHideWatchUiAfterQuittingStreamViewService2(
        HideWatchUiAfterQuittingStreamViewService instance) {
      HideWatchUiAfterQuittingStreamViewService_MembersInjector.injectRxWear(instance, SingletonCImpl.getRxWear(singletonCImpl));
      return instance;
    }

    private FacebookLiveVideoStopService injectFacebookLiveVideoStopService2(
        FacebookLiveVideoStopService instance) {
      FacebookLiveVideoStopService_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      return instance;
    }

    private YoutubeFinishedVideoEnableEmbeddingService injectYoutubeFinishedVideoEnableEmbeddingService2(
        YoutubeFinishedVideoEnableEmbeddingService instance) {
      YoutubeFinishedVideoEnableEmbeddingService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Each override discards the returned instance. Injection works by mutating the service passed
     * in.
     */
    @Override
    public void injectRegistrationIntentService(RegistrationIntentService service) {
      injectRegistrationIntentService2(service);
    }

    @Override
    public void injectYoutubeBroadcastInstantStopService(YoutubeBroadcastInstantStopService service) {
      injectYoutubeBroadcastInstantStopService2(service);
    }

    @Override
    public void injectStopRankedInStreamOnKillProcessService(
        StopRankedInStreamOnKillProcessService service) {
      injectStopRankedInStreamOnKillProcessService2(service);
    }

    @Override
    public void injectModifyRankedInStreamService(ModifyRankedInStreamService service) {
      injectModifyRankedInStreamService2(service);
    }

    @Override
    public void injectYoutubeBroadcastStopService(YoutubeBroadcastStopService service) {
      injectYoutubeBroadcastStopService2(service);
    }

    @Override
    public void injectFinishManualMatchService(FinishManualMatchService service) {
      injectFinishManualMatchService2(service);
    }

    @Override
    public void injectYoutubeBroadcastDeleteService(YoutubeBroadcastDeleteService service) {
      injectYoutubeBroadcastDeleteService2(service);
    }

    @Override
    public void injectHideWatchUiAfterQuittingStreamViewService(
        HideWatchUiAfterQuittingStreamViewService service) {
      injectHideWatchUiAfterQuittingStreamViewService2(service);
    }

    @Override
    public void injectFacebookLiveVideoStopService(FacebookLiveVideoStopService service) {
      injectFacebookLiveVideoStopService2(service);
    }

    @Override
    public void injectYoutubeFinishedVideoEnableEmbeddingService(
        YoutubeFinishedVideoEnableEmbeddingService service) {
      injectYoutubeFinishedVideoEnableEmbeddingService2(service);
    }
  }

  /**
   * The application-wide component. Every other component reaches shared bindings through its
   * static getters.
   */
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private Provider<Configuration> configurationProvider;

    private Provider<FacebookService> facebookServiceProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<UserStorage> userStorageProvider;

    private Provider<TwitchTokenStorage> twitchTokenStorageProvider;

    private Provider<TwitchService> twitchServiceProvider;

    private Provider<CredentialStore> credentialStoreProvider;

    private Provider<CredentialPersister> providePersisterProvider;

    private Provider<YoutubeService> youtubeServiceProvider;

    private Provider<RtmpService> rtmpServiceProvider;

    private Provider applicationContextProvider;

    /**
     * Singleton-level provider, selected by id (0 to 27). Any other id throws AssertionError on
     * get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases resolve their dependencies through other providers, so one get() can build a
        // chain. For example, case 8 needs Configuration and TwitchTokenStorage, and
        // TwitchTokenStorage (case 7) in turn reads the SharedPreferences provider. Two cases that
        // need each other would recurse without end.
        switch (id) {
          case 0:
          // Configuration is read through getConfigurationProvider by cases 1, 8, 21 and 22, and
          // by RegistrationIntentService injection.
          return (T) new Configuration(SingletonCImpl.getConfigurationSource(singletonCImpl));

          case 1: // com.fenmero.rankedin.common.platform.facebook.FacebookService
          return (T) new FacebookService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getFullGson(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl));

          case 2: // com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator
          // All three arguments are Retrofit instances of the same type, so swapping them still
          // compiles. The order must stay old, new, suspend.
          return (T) new ApiServiceGenerator(SingletonCImpl.getOldRetrofit(singletonCImpl), SingletonCImpl.getNewRetrofit(singletonCImpl), SingletonCImpl.getSuspendRetrofit(singletonCImpl));

          case 3: // android.content.SharedPreferences
          // This SharedPreferences binding is the encrypted one. UserStorage in case 5 does not
          // use it; it takes getDefaultSharedPreferences instead.
          return (T) PreferenceModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 4: // com.fenmero.rankedin.network.SessionStore
          // SessionStore gets UserStorage through its provider, not by building one, so it shares
          // whatever instance that provider returns.
          return (T) new SessionStore(SingletonCImpl.getSecureTokensStorage(singletonCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getTrialUseCase(singletonCImpl));

          case 5: // com.fenmero.rankedin.preferences.UserStorage
          return (T) new UserStorage(SingletonCImpl.getDefaultSharedPreferences(singletonCImpl), SingletonCImpl.getFullGson(singletonCImpl));

          case 6:
          // Needs only the application context.
          return (T) new PausedStreamsCache(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 7: // com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage
          // Reads the encrypted preferences from case 3 through the provider.
          return (T) new TwitchTokenStorage((SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());

          case 8: // com.fenmero.rankedin.common.platform.twitch.TwitchService
          return (T) new TwitchService((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getFullGson(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl), (TwitchTokenStorage) SingletonCImpl.getTwitchTokenStorageProvider(singletonCImpl).get());

          case 9: // com.pierfrancescosoffritti.webbasedoauth.CredentialStore
          // Chain: YoutubeService (case 11) needs CredentialStore (this case), which needs
          // CredentialPersister (case 10).
          return (T) WebviewGoogleAuthModule_Companion_ProvideCredentialStoreFactory.provideCredentialStore((CredentialPersister) SingletonCImpl.getCredentialPersisterProvider(singletonCImpl).get());

          case 10: // com.pierfrancescosoffritti.webbasedoauth.CredentialPersister
          return (T) WebviewGoogleAuthModule_Companion_ProvidePersisterFactory.providePersister(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 11: // com.fenmero.rankedin.common.platform.youtube.YoutubeService
          // Uses the CredentialStore from case 9, so YouTube credentials pass through the
          // persister built in case 10.
          return (T) new YoutubeService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get());

          case 12: // com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper
          return (T) new ContentProviderUriPermissionsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 13: // com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor
          // The two mappers are created fresh each time this case runs, not shared.
          return (T) new PaymentInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new ValidatePurchaseBodyMapper(), new ApiMessageMapper());

          case 14: // com.fenmero.rankedin.common.platform.rtmp.RtmpService
          // Has no dependencies.
          return (T) new RtmpService();

          case 15: // com.fenmero.rankedin.common.platform.youtube.YoutubePlatformLogicActions
          // Each PlatformLogicActions case wraps the matching service, fetched through that
          // service's provider.
          return (T) new YoutubePlatformLogicActions((YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());

          case 16: // com.fenmero.rankedin.common.platform.facebook.FacebookPlatformLogicActions
          return (T) new FacebookPlatformLogicActions((FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());

          case 17: // com.fenmero.rankedin.common.platform.twitch.TwitchPlatformLogicActions
          return (T) new TwitchPlatformLogicActions((TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());

          case 18: // com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformLogicActions
          return (T) new RtmpPlatformLogicActions((RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());

          case 19: // com.fenmero.rankedin.common.platform.NonePlatformLogicActions
          // Has no dependencies.
          return (T) new NonePlatformLogicActions();

          case 20:
          // Takes the Application object via provideApplication, not the plain Context that other
          // cases use.
          return (T) DatabaseModule_DatabaseFactory.database(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 21: // com.fenmero.rankedin.common.feedback.FeedbackManager
          return (T) new FeedbackManager((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());

          case 22: // com.fenmero.rankedin.common.ads.SmartwatchAdManager
          return (T) new SmartwatchAdManager((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());

          case 23: // com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager
          // Has no dependencies.
          return (T) new SportTypeAdapterManager();

          case 24: // com.fenmero.rankedin.common.battery.BatteryStatusService
          return (T) new BatteryStatusService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 25: // com.fenmero.rankedin.common.connection.ConnectionStatusService
          return (T) new ConnectionStatusService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 26: // com.fenmero.rankedin.common.deeplink.DeepLinkFactory
          // Has no dependencies.
          return (T) new DeepLinkFactory();

          case 27: // com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController
          // Combines the application context, the unique-id provider and the shared Gson from
          // SingletonCImpl.
          return (T) new RemoteController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl), SingletonCImpl.getFullGson(singletonCImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
