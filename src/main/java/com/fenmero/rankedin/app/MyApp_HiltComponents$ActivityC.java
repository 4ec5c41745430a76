package com.fenmero.rankedin.app;

import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity_GeneratedInjector;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.buypro.BuyProActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.feedback.FeedbackActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.search.SearchActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.splash.SplashActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationDialogActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component. Each *_GeneratedInjector interface adds the inject method for one
 * activity, and Hilt casts this component to that interface when the activity is injected. An
 * activity dropped from this list fails that cast at runtime. Adding a new injectable activity
 * means adding its injector here. ActivityEntryPoint supplies the default ViewModel factories for
 * activities. FragmentComponentBuilderEntryPoint lets fragments hosted by these activities build
 * their FragmentC as a child of this component. All members are abstract, and Dagger supplies the
 * implementation.
 */
public abstract  class MyApp_HiltComponents$ActivityC implements TwitchLogInActivity_GeneratedInjector,
        YoutubeLogInActivity_GeneratedInjector,
        EmailLoginActivity_GeneratedInjector,
        LoginMethodActivity_GeneratedInjector,
        RegistrationActivity_GeneratedInjector,
        BuyProActivity_GeneratedInjector,
        ChooseScoringModeActivity_GeneratedInjector,
        EventDetailsActivity_GeneratedInjector,
        FeedbackActivity_GeneratedInjector,
        ManualMatchDetailsActivity_GeneratedInjector,
        VideoPlayerActivity_GeneratedInjector,
        ManualMatchListActivity_GeneratedInjector,
        SettingsActivity_GeneratedInjector,
        TutorialActivity_GeneratedInjector,
        TutorialPagerActivity_GeneratedInjector,
        NewMatchParentActivity_GeneratedInjector,
        ScoreboardCustomizationActivity_GeneratedInjector,
        SearchActivity_GeneratedInjector,
        SplashActivity_GeneratedInjector,
        StreamCreationActivity_GeneratedInjector,
        ScoreboardCustomizationDialogActivity_GeneratedInjector,
        EventStreamRecordActivity_GeneratedInjector,
        ManualStreamRecordActivity_GeneratedInjector,
        StreamRemoteControlActivity_GeneratedInjector,
        StreamExamplesActivity_GeneratedInjector,
        StreamPreviewActivity_GeneratedInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {}
