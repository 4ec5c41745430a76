package com.fenmero.rankedin.app;

import android.app.Activity;
import com.fenmero.rankedin.base.activity.BaseActivity_MembersInjector;
import com.fenmero.rankedin.base.activity.MvvmActivity_MembersInjector;
import com.fenmero.rankedin.common.platform.twitch.TwitchService;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity_MembersInjector;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity_MembersInjector;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity;
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity;
import com.fenmero.rankedin.ui.feedback.FeedbackActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity;
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity;
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity_MembersInjector;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerAdapter;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsImagePicker;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity_MembersInjector;
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPagesProvider;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity;
import com.fenmero.rankedin.ui.search.SearchActivity;
import com.fenmero.rankedin.ui.search.SearchActivity_MembersInjector;
import com.fenmero.rankedin.ui.splash.SplashActivity;
import com.fenmero.rankedin.ui.stream.MatchDialogsFactory;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity;
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationDialogActivity;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity_MembersInjector;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity_MembersInjector;
import com.fenmero.rankedin.ui.stream.record.ManualStreamingManager;
import com.fenmero.rankedin.ui.stream.record.RemoteStateBuilder;
import com.fenmero.rankedin.ui.stream.record.StreamingManager;
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaver;
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaverFileUtils;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity_MembersInjector;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity_MembersInjector;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Entry point for the app's dependency graph; the activity-level component lives here as a nested
 * class.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {

  /**
   * Activity-level component. It keeps the activity it was created for, plus links to the
   * singleton and activity-retained components it draws shared bindings from.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    /**
     * Must be assigned before any injector that reads it runs, or get() throws
     * NullPointerException. Whether each get() returns a shared or a new manager depends on how
     * this provider is built.
     */
    private Provider streamingManagerProvider;

    /**
     * Same rule as streamingManagerProvider: it must be non-null before
     * injectManualStreamRecordActivity2 runs.
     */
    private Provider manualStreamingManagerProvider;

    /**
     * Self-reference kept so nested code can reach this component without an outer-class
     * reference.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity this component serves. Every create* helper passes it on, so those objects must
     * not outlive it.
     */
    private final Activity activity;

    /**
     * Members are set base class first (BaseActivity, then MvvmActivity), then the subclass's own
     * fields. Subclass setup may rely on the base fields already being set.
     */
    private EventStreamRecordActivity injectEventStreamRecordActivity(EventStreamRecordActivity instance) {
      // The credential store provider is handed over wrapped, not resolved. The store is not
      // fetched here, unlike the session store on the next line.
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      // Providers here are untyped, so get() returns Object and is cast. A binding of the wrong
      // type fails with ClassCastException at injection time, not at build time.
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      // Taken from this component's own provider, not from the singleton component like the
      // services above.
      EventStreamRecordActivity_MembersInjector.injectStreamingManager(instance, (StreamingManager) streamingManagerProvider.get());
      // The recording dependency comes from the singleton component, not from an activity-level
      // binding.
      EventStreamRecordActivity_MembersInjector.injectRecordingDependency(instance, SingletonCImpl.getEventRecordingDependency(singletonCImpl));
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private LoginMethodActivity injectLoginMethodActivity2(LoginMethodActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ManualMatchDetailsActivity injectManualMatchDetailsActivity(
        ManualMatchDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ManualMatchListActivity injectManualMatchListActivity(
        ManualMatchListActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Mixes sources: session store, YoutubeService, analytics and RxWear come from the singleton
     * component. The streaming manager comes from this component's provider, and the dialogs
     * factory and state builder are built fresh.
     */
    private ManualStreamRecordActivity injectManualStreamRecordActivity2(
        ManualStreamRecordActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      ManualStreamRecordActivity_MembersInjector.injectManualStreamingManager(instance, (ManualStreamingManager) manualStreamingManagerProvider.get());
      ManualStreamRecordActivity_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManager(singletonCImpl));
      ManualStreamRecordActivity_MembersInjector.injectRxWear(instance, SingletonCImpl.getRxWear(singletonCImpl));
      // A new factory per injection, bound to this activity. Dialogs are never built against
      // another activity's context.
      ManualStreamRecordActivity_MembersInjector.injectMatchDialogsFactory(instance, createMatchDialogsFactory());
      // A new builder for each injected activity, so no builder state is shared between activity
      // instances.
      ManualStreamRecordActivity_MembersInjector.injectRemoteStateBuilder(instance, new RemoteStateBuilder());
      return instance;
    }

    private NewMatchParentActivity injectNewMatchParentActivity2(NewMatchParentActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      // Both helpers are built fresh with this activity, one per injection.
      NewMatchParentActivity_MembersInjector.injectPagesProvider(instance, createNewMatchPagesProvider());
      NewMatchParentActivity_MembersInjector.injectImagePicker(instance, createNewMatchDetailsImagePicker());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ScoreboardCustomizationActivity injectScoreboardCustomizationActivity2(
        ScoreboardCustomizationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ScoreboardCustomizationDialogActivity injectScoreboardCustomizationDialogActivity2(
        ScoreboardCustomizationDialogActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      // The adapter is created per injection, so each SearchActivity instance gets its own.
      SearchActivity_MembersInjector.injectEventAdapter(instance, createEventAdapter());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private StreamCreationActivity injectStreamCreationActivity2(StreamCreationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private StreamExamplesActivity injectStreamExamplesActivity2(StreamExamplesActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private StreamPreviewActivity injectStreamPreviewActivity(StreamPreviewActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      // A new manager per injection, not shared across preview screens.
      StreamPreviewActivity_MembersInjector.injectManager(instance, createCameraPreviewManager());
      return instance;
    }

    private StreamRemoteControlActivity injectStreamRemoteControlActivity2(
        StreamRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      // A separate MatchDialogsFactory instance from the one given to ManualStreamRecordActivity,
      // since each call builds a new one.
      StreamRemoteControlActivity_MembersInjector.injectMatchDialogs(instance, createMatchDialogsFactory());
      return instance;
    }

    // Tutorial screens are not MVVM activities, so no YoutubeService is injected.
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Like TutorialActivity, no YoutubeService is set. The adapter has no dependencies and is
     * built per injection.
     */
    private TutorialPagerActivity injectTutorialPagerActivity2(TutorialPagerActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      TutorialPagerActivity_MembersInjector.injectAdapter(instance, new TutorialPagerAdapter());
      return instance;
    }

    /**
     * Only the TwitchService is set. No session store, credential store or YoutubeService is
     * injected into this activity.
     */
    private TwitchLogInActivity injectTwitchLogInActivity2(TwitchLogInActivity instance) {
      TwitchLogInActivity_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.twitchServiceProvider(singletonCImpl).get());
      return instance;
    }

    private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.b(SingletonCImpl.credentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.sessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.youtubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the credential store is set. Unlike the base-activity injectors, it is resolved right
     * away with get() instead of being passed as a wrapped provider.
     */
    private YoutubeLogInActivity injectYoutubeLogInActivity2(YoutubeLogInActivity instance) {
      YoutubeLogInActivity_MembersInjector.injectCredentialStore(instance, (CredentialStore) SingletonCImpl.credentialStoreProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Every call makes a new instance tied to the stored activity. Nothing is cached on the
     * component.
     */
    private MatchDialogsFactory createMatchDialogsFactory() {
      return new MatchDialogsFactory(activity);
    }

    private NewMatchDetailsImagePicker createNewMatchDetailsImagePicker() {
      return new NewMatchDetailsImagePicker(activity);
    }

    private NewMatchPagesProvider createNewMatchPagesProvider() {
      return new NewMatchPagesProvider(activity);
    }

    /**
     * Each saver gets its own VideoSaverFileUtils, with no shared file-utility instance.
     */
    private VideoSaver createVideoSaver() {
      return new VideoSaver(activity, new VideoSaverFileUtils());
    }

    /**
     * Public hook required by ActivityC. It only delegates to the private injector, which sets the
     * fields.
     */
    @Override
    public void injectEventDetailsActivity(EventDetailsActivity activity) {
      injectEventDetailsActivity2(activity);
    }

    /**
     * Public hook for the tutorial screen. Field setup is done by injectTutorialActivity2 above.
     */
    @Override
    public void injectTutorialActivity(TutorialActivity activity) {
      injectTutorialActivity2(activity);
    }
  }
}
