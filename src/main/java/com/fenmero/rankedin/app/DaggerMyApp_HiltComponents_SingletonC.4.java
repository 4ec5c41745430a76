package com.fenmero.rankedin.app;

import androidx.lifecycle.SavedStateHandle;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel_MembersInjector;
import com.fenmero.rankedin.common.AppUpdateUseCase;
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager;
import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.common.utils.DeviceIdProvider;
import com.fenmero.rankedin.mapper.ApiMessageMapper;
import com.fenmero.rankedin.mapper.ChangeEmailBodyMapper;
import com.fenmero.rankedin.mapper.ChangePasswordBodyMapper;
import com.fenmero.rankedin.mapper.EmailLoginBodyMapper;
import com.fenmero.rankedin.mapper.FacebookLoginBodyMapper;
import com.fenmero.rankedin.mapper.GoogleLoginBodyMapper;
import com.fenmero.rankedin.mapper.LoginProviderMapper;
import com.fenmero.rankedin.mapper.RegistrationBodyMapper;
import com.fenmero.rankedin.mapper.ResetPasswordBodyMapper;
import com.fenmero.rankedin.mapper.SendStreamExampleBodyMapper;
import com.fenmero.rankedin.mapper.StreamExampleMapper;
import com.fenmero.rankedin.mapper.UserMapper;
import com.fenmero.rankedin.ui.auth.emaillogin.interactor.EmailLoginInteractor;
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.FacebookLoginInteractor;
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.GoogleLoginInteractor;
import com.fenmero.rankedin.ui.auth.registration.interactor.RegisterInteractor;
import com.fenmero.rankedin.ui.auth.resetpassword.interactor.ResetPasswordInteractor;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel;
import com.fenmero.rankedin.ui.menu.changeemail.interactor.ChangeEmailInteractor;
import com.fenmero.rankedin.ui.menu.changepassword.interactor.ChangePasswordInteractor;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlProvider;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel;
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * This class holds the nested component that builds and fills view models. The nested component
 * resolves longer-lived objects through the singleton component it points to.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {
  /**
   * This component belongs to a single view model. It keeps that view model's SavedStateHandle and
   * reaches up to the activity-retained and singleton components for longer-lived objects.
   * Anything scoped here lives only as long as this instance.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SingletonCImpl singletonImpl;

    /**
     * This is assigned in a field initializer, which runs before any constructor code, so it is
     * already non-null when initialize hands it to each SwitchingProvider as the view model
     * component to call back into.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    // Each provider is named after the switch id it hands to its SwitchingProvider.
    private Provider scopedProvider1;

    /**
     * Unlike scopedProvider1, none of the viewModelProvider fields is wrapped in DoubleCheck, so
     * nothing in this class caches what they return.
     */
    private Provider viewModelProvider0;

    private Provider viewModelProvider2;

    private Provider viewModelProvider3;

    private Provider viewModelProvider4;

    private Provider viewModelProvider5;

    private Provider viewModelProvider6;

    private Provider viewModelProvider7;

    private Provider viewModelProvider8;

    private Provider viewModelProvider9;

    private Provider viewModelProvider10;

    private Provider viewModelProvider11;

    private Provider viewModelProvider12;

    private Provider viewModelProvider13;

    private Provider viewModelProvider14;

    private Provider viewModelProvider15;

    private Provider viewModelProvider16;

    private Provider viewModelProvider17;

    private Provider viewModelProvider18;

    private Provider viewModelProvider19;

    private Provider viewModelProvider20;

    private Provider viewModelProvider21;

    private Provider viewModelProvider22;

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

    /**
     * Every call builds a fresh manager, with a fresh interactor, body mapper and device id
     * provider. Nothing is cached at this level, so two callers never share these objects.
     */
    private GoogleLoginManager getGoogleLoginManager() {
      return new GoogleLoginManager(getGoogleLoginInteractor());
    }

    private FacebookLoginManager getFacebookLoginManager() {
      return new FacebookLoginManager(getFacebookLoginInteractor());
    }

    /**
     * This is the context-based DeviceIdProvider, a different class from the one in the uniqueid
     * package. The Google, Facebook, email login and registration body mappers all take this one,
     * each getting its own instance.
     */
    private DeviceIdProvider getDeviceIdProvider() {
      return new DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
    }

    /**
     * This is fully qualified because its simple name clashes with the imported DeviceIdProvider.
     * It wraps the singleton's unique id source rather than the application context.
     */
    private com.fenmero.rankedin.common.uniqueid.DeviceIdProvider getUniqueDeviceIdProvider() {
      return new com.fenmero.rankedin.common.uniqueid.DeviceIdProvider(singletonImpl.simpleUniqueIdProvider());
    }

    private UserMapper getUserMapper() {
      return new UserMapper(new LoginProviderMapper());
    }

    private GoogleLoginBodyMapper getGoogleLoginBodyMapper() {
      return new GoogleLoginBodyMapper(getDeviceIdProvider());
    }

    /**
     * The network manager and session store come from the singleton component. Only the body
     * mapper and its device id provider are built per call. The Facebook and email login
     * interactors below follow the same shape.
     */
    private GoogleLoginInteractor getGoogleLoginInteractor() {
      return new GoogleLoginInteractor(singletonImpl.networkManager(), getGoogleLoginBodyMapper(), singletonImpl.sessionStoreProvider.get());
    }

    private FacebookLoginBodyMapper getFacebookLoginBodyMapper() {
      return new FacebookLoginBodyMapper(getDeviceIdProvider());
    }

    private FacebookLoginInteractor getFacebookLoginInteractor() {
      return new FacebookLoginInteractor(singletonImpl.networkManager(), getFacebookLoginBodyMapper(), singletonImpl.sessionStoreProvider.get());
    }

    private EmailLoginBodyMapper getEmailLoginBodyMapper() {
      return new EmailLoginBodyMapper(getDeviceIdProvider());
    }

    private EmailLoginInteractor getEmailLoginInteractor() {
      return new EmailLoginInteractor(singletonImpl.networkManager(), getEmailLoginBodyMapper(), singletonImpl.sessionStoreProvider.get());
    }

    private RegistrationBodyMapper getRegistrationBodyMapper() {
      return new RegistrationBodyMapper(getDeviceIdProvider());
    }

    /**
     * Unlike the three login interactors, registration gets no session store from this component.
     * Instead it gets its own ApiMessageMapper.
     */
    private RegisterInteractor getRegisterInteractor() {
      return new RegisterInteractor(singletonImpl.networkManager(), getRegistrationBodyMapper(), new ApiMessageMapper());
    }

    private ResetPasswordInteractor getResetPasswordInteractor() {
      // This is the only interactor here that is given the singleton's Gson. Like registration, it
      // receives a new ApiMessageMapper on every call.
      return new ResetPasswordInteractor(singletonImpl.networkManager(), new ResetPasswordBodyMapper(), new ApiMessageMapper(), singletonImpl.gson());
    }

    /**
     * The profile, change email and change password interactors each get their own UserMapper, and
     * through it their own LoginProviderMapper. The user storage always comes from the singleton's
     * provider.
     */
    private UserProfileInteractor getUserProfileInteractor() {
      return new UserProfileInteractor(singletonImpl.networkManager(), getUserMapper(), singletonImpl.userStorageProvider.get());
    }

    private ChangeEmailInteractor getChangeEmailInteractor() {
      return new ChangeEmailInteractor(singletonImpl.networkManager(), new ChangeEmailBodyMapper(), getUserMapper(), singletonImpl.userStorageProvider.get());
    }

    /**
     * Configuration and the Facebook service are fetched with get() when this manager is built. A
     * later change to what those providers return does not reach a manager that already exists.
     */
    private ChangeFacebookStreamTargetManager getChangeFacebookStreamTargetManager() {
      return new ChangeFacebookStreamTargetManager(singletonImpl.configurationProvider.get(), singletonImpl.facebookServiceProvider.get());
    }

    private ChangePasswordInteractor getChangePasswordInteractor() {
      return new ChangePasswordInteractor(singletonImpl.networkManager(), new ChangePasswordBodyMapper(), getUserMapper(), singletonImpl.userStorageProvider.get());
    }

    private AppUpdateUseCase getAppUpdateUseCase() {
      return new AppUpdateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationContextModule));
    }

    private StreamExamplesInteractor getStreamExamplesInteractor() {
      return new StreamExamplesInteractor(singletonImpl.networkManager(), new SendStreamExampleBodyMapper(), new StreamExampleMapper());
    }

    private RemoteControlProvider getRemoteControlProvider() {
      // All three inputs are resolved through the singleton component, but a new
      // RemoteControlProvider is created on every call.
      return new RemoteControlProvider(singletonImpl.remoteControlSource(), singletonImpl.networkManager(), singletonImpl.deepLinkFactoryProvider.get());
    }

    /**
     * This wires switch ids 0 to 24, and initialize2 wires 25 to 36. Both must run before any
     * provider field is read, because a field that has not been assigned yet is still null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 1 alone is wrapped in DoubleCheck.provider. It builds its value on the first get() and
      // returns that same instance to every later caller of this component. It locks so that
      // concurrent first calls still yield one instance. The other fields give no such guarantee
      // at this level.
      this.scopedProvider1 = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.viewModelProvider0 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.viewModelProvider2 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.viewModelProvider3 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.viewModelProvider4 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.viewModelProvider5 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.viewModelProvider6 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.viewModelProvider7 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.viewModelProvider8 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.viewModelProvider9 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.viewModelProvider10 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.viewModelProvider11 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.viewModelProvider12 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.viewModelProvider13 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.viewModelProvider14 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.viewModelProvider15 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.viewModelProvider16 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.viewModelProvider17 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.viewModelProvider18 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.viewModelProvider19 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.viewModelProvider20 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.viewModelProvider21 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.viewModelProvider22 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.viewModelProvider23 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.viewModelProvider24 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This continues the id sequence from initialize. Ids must stay unique across both halves,
      // and each must match the number in its field's name.
      this.viewModelProvider25 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.viewModelProvider26 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.viewModelProvider27 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.viewModelProvider28 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.viewModelProvider29 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.viewModelProvider30 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.viewModelProvider31 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.viewModelProvider32 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.viewModelProvider33 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.viewModelProvider34 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.viewModelProvider35 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.viewModelProvider36 = new SwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    // The inject methods below fill a view model with the platform services shared by all base view models.
    private BuyProViewModel injectBuyProViewModel(BuyProViewModel model) {
      // The services are fetched with get() at injection time. The view model keeps whatever
      // instances the singleton providers return at that moment and does not look them up again.
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      // The managers are wrapped in DoubleCheck.lazy, so none is built until the view model first
      // calls get() on its Lazy. After that, that Lazy keeps returning the same value. Each inject
      // call makes a new Lazy, so this caching is per view model. Whether two view models share
      // one manager depends only on the singleton provider's own scope.
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    /**
     * These are the same nine base view model injections as in injectBuyProViewModel, in the same
     * order, and the inject methods below repeat them unchanged. A change to one of them has to be
     * made in every method to keep the view models consistent.
     */
    private StartTrialViewModel injectStartTrialViewModel(StartTrialViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private StreamCreationViewModel injectStreamCreationViewModel(StreamCreationViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private StreamExamplesViewModel injectStreamExamplesViewModel(StreamExamplesViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private StreamPreviewViewModel injectStreamPreviewViewModel(StreamPreviewViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private StreamRecordViewModel injectStreamRecordViewModel(StreamRecordViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private StreamRemoteControlViewModel injectStreamRemoteControlViewModel(StreamRemoteControlViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }

    private VideoPlayerViewModel injectVideoPlayerViewModel(VideoPlayerViewModel model) {
      BaseViewModel_MembersInjector.injectYoutubeService(model, singletonImpl.youtubeServiceProvider.get());
      BaseViewModel_MembersInjector.injectRtmpService(model, singletonImpl.rtmpServiceProvider.get());
      BaseViewModel_MembersInjector.injectFacebookService(model, singletonImpl.facebookServiceProvider.get());
      BaseViewModel_MembersInjector.injectTwitchService(model, singletonImpl.twitchServiceProvider.get());
      BaseViewModel_MembersInjector.injectYoutubeManager(model, DoubleCheck.lazy(singletonImpl.youtubeManagerProvider));
      BaseViewModel_MembersInjector.injectFacebookManager(model, DoubleCheck.lazy(singletonImpl.facebookManagerProvider));
      BaseViewModel_MembersInjector.injectTwitchManager(model, DoubleCheck.lazy(singletonImpl.twitchManagerProvider));
      BaseViewModel_MembersInjector.injectRtmpManager(model, DoubleCheck.lazy(singletonImpl.rtmpManagerProvider));
      BaseViewModel_MembersInjector.injectPlatformManager(model, DoubleCheck.lazy(singletonImpl.platformManagerProvider));
      return model;
    }
  }
}
