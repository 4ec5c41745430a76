package com.fenmero.rankedin.app;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel_MembersInjector;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outer holder for the component implementations. It is abstract, so it is never instantiated
 * itself, and the nested classes carry all the state.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {
    /**
     * Component for one view model scope. One instance is created per request, with the
     * SavedStateHandle and ViewModelLifecycle of the view model being built. It keeps references
     * up the chain to the singleton and activity-retained components so bindings from wider scopes
     * stay reachable.
     */
    private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
        /**
         * None of the provider fields are final, and none are assigned at declaration.
         * getHiltViewModelMap reads whatever they hold when it runs, so each must be set before
         * that call.
         */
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

        private Provider dependencyProvider;

        private Provider buyProViewModelProvider;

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

        /**
         * Self-reference held in a field so nested providers can be handed this component the same
         * way as the outer ones.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Kept so bindings created in this scope can receive the same handle that was passed to
         * the constructor.
         */
        private final SavedStateHandle savedStateHandle;

        private ViewModelCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelLifecycleParam) {
            // The three fields are assigned before the initializers run, so the initializers can
            // already rely on them.
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // Both initializer halves must finish in the constructor. If a provider field is still
            // null when getHiltViewModelMap is called, ImmutableMap.Builder.put throws a
            // NullPointerException on the null value.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize1(savedStateHandleParam, viewModelLifecycleParam);
        }

        // View model providers keyed by the view model class name.
        @Override
        public Map getHiltViewModelMap() {
            // The keys are class names as strings rather than Class objects. This lets the map be
            // built without loading every view model class, and LazyClassKeyMap matches a lookup
            // by Class against that name. The expected size of 36 equals the number of put calls
            // below; a mismatch only costs resizing. A key added twice makes build() throw
            // IllegalArgumentException, so each view model may appear once. The map is rebuilt on
            // every call, but only the providers are stored, so no view model is created until a
            // provider's get() is called.
            return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36)
                    .put(BuyProViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) buyProViewModelProvider))
                    .put(ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changeEmailViewModelProvider))
                    .put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePasswordViewModelProvider))
                    .put(ChooseScoringModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chooseScoringModeViewModelProvider))
                    .put(CourtDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) courtDetailsViewModelProvider))
                    .put(CourtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) courtsViewModelProvider))
                    .put(EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) emailLoginViewModelProvider))
                    .put(EventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) eventDetailsViewModelProvider))
                    .put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) feedbackViewModelProvider))
                    .put(LoginMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginMethodViewModelProvider))
                    .put(ManualMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualMatchDetailsViewModelProvider))
                    .put(ManualMatchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) manualMatchListViewModelProvider))
                    .put(MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchDetailsViewModelProvider))
                    .put(MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchesViewModelProvider))
                    .put(NewMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newMatchDetailsViewModelProvider))
                    .put(NewMatchParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newMatchParentViewModelProvider))
                    .put(NewMatchPlatformViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newMatchPlatformViewModelProvider))
                    .put(NewMatchPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newMatchPlayersViewModelProvider))
                    .put(NewMatchSportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) newMatchSportViewModelProvider))
                    .put(PagerEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pagerEventViewModelProvider))
                    .put(RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) registrationViewModelProvider))
                    .put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetPasswordViewModelProvider))
                    .put(ScoreboardCustomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scoreboardCustomizationViewModelProvider))
                    .put(ScoreboardPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scoreboardPositionViewModelProvider))
                    .put(ScoreboardSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scoreboardSizeViewModelProvider))
                    .put(ScoreboardStyleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scoreboardStyleViewModelProvider))
                    .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider))
                    .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider))
                    .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider))
                    .put(StartTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) startTrialViewModelProvider))
                    .put(StreamCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamCreationViewModelProvider))
                    .put(StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamExamplesViewModelProvider))
                    .put(StreamPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamPreviewViewModelProvider))
                    .put(StreamRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamRecordViewModelProvider))
                    .put(StreamRemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamRemoteControlViewModelProvider))
                    .put(VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) videoPlayerViewModelProvider)).build());
        }

        /**
         * There are no assisted-creation entries. Every view model here is reached through
         * getHiltViewModelMap, and a lookup in this map always finds nothing.
         */
        @Override
        public Map getHiltViewModelAssistedMap() {
            // Returns a shared empty immutable map, so callers must not try to add to it.
            return ImmutableMap.of();
        }

        /**
         * Fills the base class members after construction and returns the same instance it was
         * given. The first four values are resolved right away through get(). If one of those
         * calls throws, the members later in the sequence stay unset.
         */
        private ChangeEmailViewModel injectChangeEmailViewModel(
                ChangeEmailViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            // The remaining five are wrapped with DoubleCheck.lazy. The provider is not called
            // until the view model first calls get() on the Lazy, and after that the result is
            // cached in that Lazy. A new Lazy is made per view model, so whether two view models
            // share an object depends on the provider's own scope, not on this wrapper.
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection as for ChangeEmailViewModel: four values resolved now, five
         * deferred behind per-instance Lazy wrappers. The instance passed in is returned.
         */
        private ChangePasswordViewModel injectChangePasswordViewModel(
                ChangePasswordViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence. Eager get() calls run in the order written, so the
         * providers are invoked in that order.
         */
        private ChooseScoringModeViewModel injectChooseScoringModeViewModel(
                ChooseScoringModeViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence. The Lazy members stay unresolved until the view
         * model first reads them.
         */
        private CourtDetailsViewModel injectCourtDetailsViewModel(
                CourtDetailsViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence, returning the instance passed in.
         */
        private CourtsViewModel injectCourtsViewModel(CourtsViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence. The service lookups happen at injection time, not at
         * construction.
         */
        private EmailLoginViewModel injectEmailLoginViewModel(EmailLoginViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence, with the four services fetched eagerly and the rest
         * wrapped lazily.
         */
        private EventDetailsViewModel injectEventDetailsViewModel(
                EventDetailsViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * Same base class injection sequence. A change to the set of base class members has to be
         * made in every one of these methods, because each repeats the full list.
         */
        private FeedbackViewModel injectFeedbackViewModel(FeedbackViewModel instance) {
            BaseViewModel_MembersInjector.injectYoutubeService(instance, singletonCImpl.bindYoutubeServiceProvider.get());
            BaseViewModel_MembersInjector.injectRtmpService(instance, singletonCImpl.bindRtmpServiceProvider.get());
            BaseViewModel_MembersInjector.injectFacebookService(instance, singletonCImpl.bindFacebookServiceProvider.get());
            BaseViewModel_MembersInjector.injectTwitchService(instance, singletonCImpl.bindTwitchServiceProvider.get());
            BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(singletonCImpl.trialProvider));
            BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(singletonCImpl.facebookServiceProvider));
            BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(singletonCImpl.appDatabaseProvider));
            BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(singletonCImpl.authProvider));
            BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(singletonCImpl.requestServiceProvider));
            return instance;
        }

        /**
         * One provider class serves many bindings. It holds the component chain so it can reach
         * bindings of every enclosing scope, and it is static so it carries no hidden reference
         * beyond these fields.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            /**
             * The only field that differs between instances built for the same component, so it is
             * what tells them apart.
             */
            private final int id;
        }
    }
}
