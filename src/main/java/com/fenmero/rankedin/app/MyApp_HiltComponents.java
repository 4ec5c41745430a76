/*
 * Declares the component tree Dagger builds for the app: SingletonC at the root, ActivityRetainedC
 * and ServiceC as its children, ActivityC below ActivityRetainedC, FragmentC below ActivityC, and
 * ViewModelC as a child of ActivityRetainedC. Each parent reaches its child through a builder
 * entry point it implements, and that chain of interfaces is how an Android class finds its own
 * component. A component injects app classes by extending their generated injector interfaces, and
 * Hilt casts the component to the one it needs.
 */
package com.fenmero.rankedin.app;

import com.fenmero.rankedin.common.firebase.RegistrationIntentService_GeneratedInjector;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity_GeneratedInjector;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity_GeneratedInjector;
import com.fenmero.rankedin.service.ModifyRankedInStreamService_GeneratedInjector;
import com.fenmero.rankedin.service.StopRankedInStreamOnKillProcessService_GeneratedInjector;
import com.fenmero.rankedin.service.facebook.FacebookLiveVideoStopService_GeneratedInjector;
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService_GeneratedInjector;
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastDeleteService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastInstantStopService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeBroadcastStopService_GeneratedInjector;
import com.fenmero.rankedin.service.youtube.YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.buypro.BuyProActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.choosescoring.StartTrialBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.feedback.FeedbackActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordBottomSheetFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleFragment_GeneratedInjector;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment_GeneratedInjector;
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
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's Hilt components. DaggerMyApp_HiltComponents_SingletonC implements each of them; the
 * nested Builder of a child component is what its parent hands out to create it. All members are
 * abstract, and Dagger supplies the implementation.
 */
public final class MyApp_HiltComponents {
  /**
   * Never instantiated: the class only groups the nested component types, and the generated
   * classes subclass those types, not this one.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Root, application-scoped component, with injectMyApp from MyApp_GeneratedInjector.
   * FragmentGetContextFixEntryPoint exposes the flag Hilt fragments read to decide how getContext
   * behaves once the fragment is removed. The two builder entry points are the only paths in this
   * file to ActivityRetainedC and ServiceC. It has no Builder because it is the root and no parent
   * hands it out.
   */
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Lives across configuration changes of one activity and is the parent of ActivityC, which it
   * hands out through ActivityComponentBuilderEntryPoint. ActivityRetainedLifecycleEntryPoint
   * exposes the lifecycle Hilt notifies when the retained holder is cleared, so retained-scoped
   * objects can release resources then. It injects no Android class, so it extends no injector
   * interface.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Returned by the root's ActivityRetainedComponentBuilderEntryPoint. The built component is
     * kept for the retained scope, so a recreated activity gets the same ActivityRetainedC instead
     * of a new one.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level component. Each *_GeneratedInjector interface adds the inject method for one
   * activity, and Hilt casts this component to that interface when the activity is injected. An
   * activity dropped from this list fails that cast at runtime. Adding a new injectable activity
   * means adding its injector here. ActivityEntryPoint supplies the default ViewModel factories for
   * activities. FragmentComponentBuilderEntryPoint lets fragments hosted by these activities build
   * their FragmentC as a child of this component.
   */
  public abstract static class ActivityC implements TwitchLogInActivity_GeneratedInjector,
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
      GeneratedComponent {
    /**
     * Returned by ActivityRetainedC's ActivityComponentBuilderEntryPoint. The library builder it
     * extends takes the Activity instance before build, so each activity instance gets its own
     * ActivityC.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-level component, one per fragment instance and a child of the hosting activity's
   * ActivityC. Hilt casts it to the fragment's injector interface when the fragment is attached,
   * so an injectable fragment missing from this list throws a ClassCastException at that point.
   * FragmentEntryPoint gives fragments their default ViewModel factories. It exposes no builder
   * entry point, so no component sits below it in this tree.
   */
  public abstract static class FragmentC implements ResetPasswordBottomSheetFragment_GeneratedInjector,
      StartTrialBottomSheetFragment_GeneratedInjector,
      CourtDetailsFragment_GeneratedInjector,
      CourtsFragment_GeneratedInjector,
      MatchDetailsFragment_GeneratedInjector,
      MatchesFragment_GeneratedInjector,
      PagerFragment_GeneratedInjector,
      ChangeEmailBottomSheetFragment_GeneratedInjector,
      ChangePasswordBottomSheetFragment_GeneratedInjector,
      NewMatchDetailsFragment_GeneratedInjector,
      NewMatchPlatformFragment_GeneratedInjector,
      NewMatchPlayersFragment_GeneratedInjector,
      ScoreboardPositionFragment_GeneratedInjector,
      ScoreboardSizeFragment_GeneratedInjector,
      ScoreboardStyleFragment_GeneratedInjector,
      NewMatchSportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Returned by ActivityC's FragmentComponentBuilderEntryPoint. The library builder takes the
     * Fragment instance before build.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Service-level component and a direct child of SingletonC, not of any activity, so services get
   * no activity-scoped bindings. Each listed service gets its inject method from its injector
   * interface, and Hilt casts this component to that interface when the service is created. A
   * service left out fails that cast, so adding an injectable service means adding its injector
   * here.
   */
  public abstract static class ServiceC implements RegistrationIntentService_GeneratedInjector,
      ModifyRankedInStreamService_GeneratedInjector,
      StopRankedInStreamOnKillProcessService_GeneratedInjector,
      FacebookLiveVideoStopService_GeneratedInjector,
      FinishManualMatchService_GeneratedInjector,
      HideWatchUiAfterQuittingStreamViewService_GeneratedInjector,
      YoutubeBroadcastDeleteService_GeneratedInjector,
      YoutubeBroadcastInstantStopService_GeneratedInjector,
      YoutubeBroadcastStopService_GeneratedInjector,
      YoutubeFinishedVideoEnableEmbeddingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Returned by SingletonC's ServiceComponentBuilderEntryPoint. The library builder takes the
     * Service instance before build.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One per ViewModel and a child of ActivityRetainedC. ViewModelFactoriesEntryPoint exposes the
   * providers of Hilt ViewModels keyed by class, which HiltViewModelFactory looks up when a
   * ViewModel is requested. A class not found there falls back to the default factory.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Used by the ViewModel factories that ActivityC and FragmentC expose. The library builder
     * takes the ViewModel's SavedStateHandle before build, so injected ViewModels can read saved
     * state.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
