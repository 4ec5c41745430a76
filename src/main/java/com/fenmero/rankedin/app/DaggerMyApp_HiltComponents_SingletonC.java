/*
 * Builds the application's dependency graph from six nested component classes. A Builder creates
 * one SingletonCImpl, which hands out builders for activity-retained and service components. A
 * retained component hands out activity components, and an activity component hands out fragment
 * components and, through its view model factory, view model components. Each child stores its
 * parents and reads their bindings through static getters. Shared bindings sit in
 * DoubleCheck-wrapped SwitchingProvider fields and are built on their first get(), while the rest
 * are built anew on each request. The application, activities, fragments, services and view models
 * receive their fields through per-type inject methods.
 */
package com.fenmero.rankedin.app;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_AnalyticsManagerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_AppEventsLoggerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_FacebookAnalyticsManagerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_FirebaseAnalyticsFactory;
import com.fenmero.rankedin.app.di.modules.AppModule_Companion_SharedPreferencesFactory;
import com.fenmero.rankedin.app.di.modules.DatabaseModule_DatabaseFactory;
import com.fenmero.rankedin.app.di.modules.DatabaseModule_ManualMatchDaoFactory;
import com.fenmero.rankedin.app.di.modules.DatabaseModule_ManualMatchRepositoryFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule;
import com.fenmero.rankedin.app.di.modules.NetworkModule_AuthServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_AuthServiceSuspendFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_CourtServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_FacebookStreamLoggingServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_FeedbackServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_MatchServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_NewUserServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_NewUserServiceSuspendFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_PaymentServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideEventServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideFullGsonFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideNewOkHttpClientFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideNewRetrofitFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideOldOkHttpClientFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideOldRetrofitFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_ProvideSuspendRetrofitFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_RemoteControlServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_RequestServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_StreamExamplesServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_StreamServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_TwitchApiServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_TwitchHelixApiServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_TwitchIngestApiServiceFactory;
import com.fenmero.rankedin.app.di.modules.NetworkModule_UserServiceFactory;
import com.fenmero.rankedin.app.di.modules.PreferenceModule_ProvideDefaultSharedPrefsFactory;
import com.fenmero.rankedin.app.di.modules.PreferenceModule_ProvideEncryptedSharedPreferencesFactory;
import com.fenmero.rankedin.app.di.modules.RxWearModule_RxWearFactory;
import com.fenmero.rankedin.app.di.modules.WebviewGoogleAuthModule_Companion_ProvideCredentialStoreFactory;
import com.fenmero.rankedin.app.di.modules.WebviewGoogleAuthModule_Companion_ProvidePersisterFactory;
import com.fenmero.rankedin.base.activity.BaseActivity_MembersInjector;
import com.fenmero.rankedin.base.activity.MvvmActivity_MembersInjector;
import com.fenmero.rankedin.base.fragment.MvvmFragment_MembersInjector;
import com.fenmero.rankedin.base.viewmodel.BaseViewModel_MembersInjector;
import com.fenmero.rankedin.common.AppUpdateUseCase;
import com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper;
import com.fenmero.rankedin.common.ads.SmartwatchAdManager;
import com.fenmero.rankedin.common.battery.BatteryStatusService;
import com.fenmero.rankedin.common.connection.ConnectionStatusService;
import com.fenmero.rankedin.common.deeplink.DeepLinkFactory;
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;
import com.fenmero.rankedin.common.feedback.FeedbackManager;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
import com.fenmero.rankedin.common.firebase.RegistrationIntentService;
import com.fenmero.rankedin.common.firebase.RegistrationIntentService_MembersInjector;
import com.fenmero.rankedin.common.network.NetworkManager;
import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator;
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter;
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory;
import com.fenmero.rankedin.common.network.service.AuthService;
import com.fenmero.rankedin.common.network.service.AuthServiceSuspend;
import com.fenmero.rankedin.common.network.service.CourtService;
import com.fenmero.rankedin.common.network.service.EventService;
import com.fenmero.rankedin.common.network.service.FacebookStreamLoggingService;
import com.fenmero.rankedin.common.network.service.FeedbackService;
import com.fenmero.rankedin.common.network.service.MatchService;
import com.fenmero.rankedin.common.network.service.NewUserService;
import com.fenmero.rankedin.common.network.service.NewUserServiceSuspend;
import com.fenmero.rankedin.common.network.service.PaymentService;
import com.fenmero.rankedin.common.network.service.RemoteControlService;
import com.fenmero.rankedin.common.network.service.RequestService;
import com.fenmero.rankedin.common.network.service.StreamExamplesService;
import com.fenmero.rankedin.common.network.service.StreamService;
import com.fenmero.rankedin.common.network.service.TwitchApiService;
import com.fenmero.rankedin.common.network.service.TwitchHelixApiService;
import com.fenmero.rankedin.common.network.service.TwitchIngestApiService;
import com.fenmero.rankedin.common.network.service.UserService;
import com.fenmero.rankedin.common.platform.NonePlatformLogicActions;
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager;
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformLogicActions;
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformLogicActions;
import com.fenmero.rankedin.common.platform.rtmp.RtmpService;
import com.fenmero.rankedin.common.platform.twitch.TwitchPlatformLogicActions;
import com.fenmero.rankedin.common.platform.twitch.TwitchService;
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity;
import com.fenmero.rankedin.common.platform.twitch.activity.TwitchLogInActivity_MembersInjector;
import com.fenmero.rankedin.common.platform.youtube.YoutubePlatformLogicActions;
import com.fenmero.rankedin.common.platform.youtube.YoutubeService;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity;
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity_MembersInjector;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;
import com.fenmero.rankedin.common.user.UserProfileInteractor;
import com.fenmero.rankedin.common.utils.DeviceIdProvider;
import com.fenmero.rankedin.database.AppDatabase;
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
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
import com.fenmero.rankedin.mapper.ValidatePurchaseBodyMapper;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.network.auth.BearerTokenAdder;
import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor;
import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger;
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor;
import com.fenmero.rankedin.preferences.SecureTokensStorage;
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
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_Factory;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.emaillogin.interactor.EmailLoginInteractor;
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager;
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_Factory;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.FacebookLoginInteractor;
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.GoogleLoginInteractor;
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_Factory;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.registration.interactor.RegisterInteractor;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordBottomSheetFragment;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_Factory;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.auth.resetpassword.interactor.ResetPasswordInteractor;
import com.fenmero.rankedin.ui.buypro.BuyProActivity;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_Factory;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.buypro.BuyProViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor;
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity_MembersInjector;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_Factory;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.StartTrialBottomSheetFragment;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_Factory;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.choosescoring.StartTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment_MembersInjector;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment_MembersInjector;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment_MembersInjector;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment_MembersInjector;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_Factory;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerFragment;
import com.fenmero.rankedin.ui.feedback.FeedbackActivity;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_Factory;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_Factory;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailBottomSheetFragment;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_Factory;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changeemail.interactor.ChangeEmailInteractor;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordBottomSheetFragment;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_Factory;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.changepassword.interactor.ChangePasswordInteractor;
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_Factory;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.menu.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity_MembersInjector;
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerAdapter;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchNavigator;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPageValidator;
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment_MembersInjector;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsImagePicker;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity_MembersInjector;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPagesProvider;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment_MembersInjector;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypesAdapterManager;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionFragment;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeFragment;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleFragment;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_Factory;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager;
import com.fenmero.rankedin.ui.search.SearchActivity;
import com.fenmero.rankedin.ui.search.SearchActivity_MembersInjector;
import com.fenmero.rankedin.ui.search.SearchViewModel;
import com.fenmero.rankedin.ui.search.SearchViewModel_Factory;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.search.eventlist.EventAdapter;
import com.fenmero.rankedin.ui.splash.SplashActivity;
import com.fenmero.rankedin.ui.splash.SplashViewModel;
import com.fenmero.rankedin.ui.splash.SplashViewModel_Factory;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.CameraResolver;
import com.fenmero.rankedin.ui.stream.MatchDialogsFactory;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_Factory;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.creation.StreamCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationDialogActivity;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity_MembersInjector;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity;
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity_MembersInjector;
import com.fenmero.rankedin.ui.stream.record.ManualStreamingManager;
import com.fenmero.rankedin.ui.stream.record.RemoteStateBuilder;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_Factory;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.stream.record.StreamingManager;
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaver;
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaverFileUtils;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlProvider;
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity_MembersInjector;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_Factory;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_Factory;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.streamexamples.adapter.StreamExamplesAdapterManager;
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor;
import com.fenmero.rankedin.ui.streampreview.CameraPreviewManager;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewActivity_MembersInjector;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_Factory;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules$KeyModule;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.fenmero.rankedin.ui.streampreview.StreamPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.patloew.rxwear.RxWear;
import com.pierfrancescosoffritti.webbasedoauth.CredentialPersister;
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * Entry point to the application-wide object graph; the only way in is builder(), and build()
 * hands back a SingletonC backed by SingletonCImpl. The nested classes carry all the state: every
 * nested component keeps a reference to one SingletonCImpl, so bindings reached through the
 * SingletonCImpl getters resolve from that one object graph. Components reach each other's
 * bindings through static getters named getX(impl) (getXProvider(impl) for providers); each
 * component builds its unscoped bindings in private methods named after the binding.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {
  /**
   * Returns a new, empty builder on every call. Two builders give two independent graphs whose
   * singleton caches share nothing, so the application must build the graph once and keep that one
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the singleton graph needs. Only applicationContextModule has a setter
   * here, so build always supplies the NetworkModule itself.
   */
  public static final class Builder {
    /**
     * Required. Every context, Application and database binding in SingletonCImpl reads this
     * module, so build refuses to run while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Stays null until build runs, because no method of this builder assigns it. build then
     * creates the default NetworkModule.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way to obtain an instance from outside this class.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once through checkNotNull, rather than later
     * inside build. Calling it twice keeps the second module. The builder returns itself so calls
     * can chain.
     */
    public Builder applicationContextModule(ApplicationContextModule module) {
      applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the required module, fills in the NetworkModule, then constructs the singleton
     * component. That constructor only wires its 28 providers and creates none of the objects they
     * serve.
     */
    public MyApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, before any component object exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // On a second build from the same builder the field is already set, so the NetworkModule
      // made by the first call is reused. Each call still returns a new SingletonCImpl with its
      // own caches.
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      return new SingletonCImpl(applicationContextModule, networkModule);
    }
  }

  /**
   * Handed out by SingletonCImpl.retainedComponentBuilder and bound to that singleton from
   * construction. It needs a SavedStateHandleHolder before build will succeed.
   */
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null with NullPointerException as soon as it is passed. A later call replaces the
      // stored holder, and the builder returns itself for chaining.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Fails with IllegalStateException when the holder was never given. Each successful build
      // returns a new retained component with its own lifecycle and NewMatchPagesCoordinator
      // caches.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created by a retained component, so every activity component built here shares that retained
   * component's cached lifecycle and NewMatchPagesCoordinator.
   */
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here. The stored Activity becomes the one passed to every activity-bound
      // helper of the component this builder creates.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      // The component cannot be built without its Activity: both streaming managers and the
      // camera, dialog, picker, pages and video helpers take it as an argument.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries all three parent components, so the fragment component it builds can reach singleton,
   * retained and activity bindings.
   */
  private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // checkNotNull throws on null. Since this setter is the only place the field is assigned, a
      // successful build never sees a null fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment was never called. Otherwise a new FragmentCImpl
      // is returned on each call, tied to the same three parents.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * A fresh instance is made on each call to ActivityCImpl.getHiltInternalFactoryFactory and given
   * to the view model factory. It needs both a SavedStateHandle and a ViewModelLifecycle before
   * build.
   */
  private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once. The handle kept here becomes the one getSavedStateHandle
      // returns for every case of the built component that asks for it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects null immediately. A second call replaces the earlier lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ViewModelC build() {
      // The two requirement checks run in this order, so a builder given neither value reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component wires 37 switching providers in its constructor: one billing client and
      // 36 view models. None of those objects is built yet.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Built from the singleton alone. Services have no activity or retained parent, so their
   * component can reach singleton bindings only.
   */
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null throws NullPointerException here. The builder returns itself.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service was never called, then returns a new
      // ServiceCImpl tied to this singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-fragment component, a child of ActivityCImpl: a fragment component can reach the bindings
   * of its activity, the retained component and the singleton. Fragments whose classes declare no
   * injected members get an empty inject method.
   */
  private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three parents that the fragment helpers below read. Every helper dereferences
     * singletonCImpl, so it must be non-null.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectFragment(ResetPasswordBottomSheetFragment arg0) {
    }

    @Override
    public void injectFragment(StartTrialBottomSheetFragment arg0) {
    }

    @Override
    public void inject(CourtDetailsFragment arg0) {
      injectCourtDetailsFragment2(arg0);
    }

    @Override
    public void inject(CourtsFragment arg0) {
      injectCourtsFragment2(arg0);
    }

    @Override
    public void inject(MatchDetailsFragment arg0) {
      injectMatchDetailsFragment2(arg0);
    }

    @Override
    public void inject(MatchesFragment arg0) {
      injectMatchesFragment2(arg0);
    }

    /**
     * PagerFragment gets only the YoutubeService field. Its helper has no line for a
     * fragment-specific member.
     */
    @Override
    public void injectPagerFragment(PagerFragment arg0) {
      injectPagerFragment2(arg0);
    }

    @Override
    public void inject(ChangeEmailBottomSheetFragment arg0) {
    }

    @Override
    public void inject(ChangePasswordBottomSheetFragment arg0) {
    }

    @Override
    public void inject(NewMatchDetailsFragment arg0) {
      injectNewMatchDetailsFragment2(arg0);
    }

    @Override
    public void injectFragment(NewMatchPlatformFragment arg0) {
      injectNewMatchPlatformFragment2(arg0);
    }

    @Override
    public void injectFragment(NewMatchPlayersFragment arg0) {
      injectNewMatchPlayersFragment2(arg0);
    }

    @Override
    public void injectFragment(ScoreboardPositionFragment arg0) {
      injectScoreboardPositionFragment2(arg0);
    }

    @Override
    public void injectFragment(ScoreboardSizeFragment arg0) {
      injectScoreboardSizeFragment2(arg0);
    }

    @Override
    public void inject(ScoreboardStyleFragment arg0) {
      injectScoreboardStyleFragment2(arg0);
    }

    @Override
    public void inject(NewMatchSportFragment arg0) {
      injectNewMatchSportFragment2(arg0);
    }

    /**
     * Fragments share the view model factory of their activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call asks the activity component for a new factory, which rebuilds the 36-entry key
      // map and a new ViewModelCBuilder. Nothing is cached between calls.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * YoutubeService is set first, then the fragment's own cache field. Both come from DoubleCheck
     * singleton providers, so every fragment in the process holds the same YoutubeService and
     * PausedStreamsCache objects.
     */
    private CourtDetailsFragment injectCourtDetailsFragment2(CourtDetailsFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // The setter here is named injectCache, while the other event fragments use
      // injectPausedStreamsCache. The value is the same singleton instance either way.
      CourtDetailsFragment_MembersInjector.injectCache(instance, (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Receives the same pair as the court-details helper. A change to how PausedStreamsCache is
     * provided affects CourtsFragment, CourtDetailsFragment, MatchDetailsFragment,
     * MatchesFragment, EventAdapter and several view models together.
     */
    private CourtsFragment injectCourtsFragment2(CourtsFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      CourtsFragment_MembersInjector.injectPausedStreamsCache(instance, (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The cast to PausedStreamsCache cannot fail for this provider, because singleton id 6 always
     * constructs a PausedStreamsCache.
     */
    private MatchDetailsFragment injectMatchDetailsFragment2(MatchDetailsFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      MatchDetailsFragment_MembersInjector.injectPausedStreamsCache(instance, (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same order as the other event fragments: the inherited MvvmFragment field first, then the
     * subclass field.
     */
    private MatchesFragment injectMatchesFragment2(MatchesFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      MatchesFragment_MembersInjector.injectPausedStreamsCache(instance, (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
      return instance;
    }

    private PagerFragment injectPagerFragment2(PagerFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The URI permissions helper is singleton id 12 and is built with the application context, so
     * the object given to this fragment outlives the fragment and its activity.
     */
    private NewMatchDetailsFragment injectNewMatchDetailsFragment2(
        NewMatchDetailsFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      NewMatchDetailsFragment_MembersInjector.injectHelper(instance, (ContentProviderUriPermissionsHelper) SingletonCImpl.getContentProviderUriPermissionsHelperProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * NewMatchPlatformFragment takes nothing beyond the inherited YoutubeService.
     */
    private NewMatchPlatformFragment injectNewMatchPlatformFragment2(
        NewMatchPlatformFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Gets the same ContentProviderUriPermissionsHelper instance as NewMatchDetailsFragment,
     * through a setter with a different name.
     */
    private NewMatchPlayersFragment injectNewMatchPlayersFragment2(
        NewMatchPlayersFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      NewMatchPlayersFragment_MembersInjector.injectUriPermissionsHelper(instance, (ContentProviderUriPermissionsHelper) SingletonCImpl.getContentProviderUriPermissionsHelperProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The scoreboard position, size and style fragments and the sport fragment below take only the
     * inherited YoutubeService. If one of these classes gains an injected member, a line must be
     * added to its helper here.
     */
    private ScoreboardPositionFragment injectScoreboardPositionFragment2(
        ScoreboardPositionFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ScoreboardSizeFragment injectScoreboardSizeFragment2(ScoreboardSizeFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private ScoreboardStyleFragment injectScoreboardStyleFragment2(
        ScoreboardStyleFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    private NewMatchSportFragment injectNewMatchSportFragment2(NewMatchSportFragment instance) {
      MvvmFragment_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * Per-activity component. It keeps references to its singleton and retained parents so that
   * anything it creates can reach bindings of all three levels. One instance is bound to exactly
   * one Activity, given at construction, and builds activity-bound helpers such as the camera,
   * video and adapter objects.
   */
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    /**
     * Set in initialize through DoubleCheck.provider (id 0). It builds its StreamingManager at
     * most once for this activity component and returns that same instance on later calls. It
     * must be assigned before any injector that reads it runs, or get() throws
     * NullPointerException.
     */
    private Provider streamingManagerProvider;

    /**
     * Same rule as streamingManagerProvider (id 1): it must be non-null before
     * injectManualStreamRecordActivity2 runs.
     */
    private Provider manualStreamingManagerProvider;

    /**
     * Passed to SwitchingProvider and FragmentCBuilder so they can call back into this component.
     * A field initializer sets it before the constructor body runs.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component was created for; it never changes for the component's lifetime.
     * Every helper built here passes it on, so those objects must not outlive it.
     */
    private final Activity activity;

    /**
     * The parent fields are assigned before initialize, because the switching providers created
     * there capture singletonCImpl and activityRetainedCImpl. With initialize first, both would be
     * captured as null.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      initialize(activityParam);
    }

    /**
     * Static accessor through which the nested SwitchingProvider reads the private activity field
     * when it builds either streaming manager.
     */
    static Activity getActivity(ActivityCImpl impl) {
      return impl.activity;
    }

    /**
     * Returns a new CameraResolver on every call, not a cached one.
     */
    static CameraResolver getCameraResolver(ActivityCImpl impl) {
      return impl.cameraResolver();
    }

    /**
     * Used by SwitchingProvider id 1. Each call builds a new VideoSaver with a new
     * VideoSaverFileUtils, so each ManualStreamingManager gets its own saver.
     */
    static VideoSaver getVideoSaver(ActivityCImpl impl) {
      return impl.videoSaver();
    }

    /**
     * Builds its own CameraResolver over the same Activity and takes a fresh AnalyticsManager from
     * the singleton. No part of the preview manager is reused across injections.
     */
    private CameraPreviewManager cameraPreviewManager() {
      return new CameraPreviewManager(activity, cameraResolver(), SingletonCImpl.getAnalyticsManager(singletonCImpl));
    }

    private CameraResolver cameraResolver() {
      return new CameraResolver(activity);
    }

    /**
     * A new adapter for each SearchActivity injection. It holds the singleton PausedStreamsCache
     * that the event fragments and several view models also receive.
     */
    private EventAdapter eventAdapter() {
      return new EventAdapter((PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get());
    }

    /**
     * Each call binds a new dialog factory to this component's Activity, so
     * ManualStreamRecordActivity and StreamRemoteControlActivity never share one.
     */
    private MatchDialogsFactory matchDialogsFactory() {
      return new MatchDialogsFactory(activity);
    }

    /**
     * Built for each NewMatchParentActivity injection with this component's Activity. The pages
     * provider below follows the same rule.
     */
    private NewMatchDetailsImagePicker newMatchDetailsImagePicker() {
      return new NewMatchDetailsImagePicker(activity);
    }

    private NewMatchPagesProvider newMatchPagesProvider() {
      return new NewMatchPagesProvider(activity);
    }

    private VideoSaver videoSaver() {
      return new VideoSaver(activity, new VideoSaverFileUtils());
    }

    /**
     * Only wiring happens here: neither manager exists until an injector calls get(). The ids 0
     * and 1 passed here must match the cases in SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The DoubleCheck wrapper makes the manager per activity component. A second get() on this
      // component returns the first StreamingManager instead of building another.
      this.streamingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.manualStreamingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Every public inject method in this class overrides the entry point declared by the
     * activity's *_GeneratedInjector on MyApp_HiltComponents.ActivityC, under the name that
     * interface gives it. Each only forwards to the private injectXActivity2 method of its
     * activity. To support a new activity, both the override and its helper are needed.
     */
    @Override
    public void injectActivity(TwitchLogInActivity arg0) {
      injectTwitchLogInActivity2(arg0);
    }

    @Override
    public void injectActivity(YoutubeLogInActivity arg0) {
      injectYoutubeLogInActivity2(arg0);
    }

    @Override
    public void injectEmailLoginActivity(EmailLoginActivity arg0) {
      injectEmailLoginActivity2(arg0);
    }

    @Override
    public void injectLoginMethodActivity(LoginMethodActivity arg0) {
      injectLoginMethodActivity2(arg0);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity arg0) {
      injectRegistrationActivity2(arg0);
    }

    @Override
    public void injectActivity(BuyProActivity arg0) {
      injectBuyProActivity2(arg0);
    }

    @Override
    public void injectActivity(ChooseScoringModeActivity arg0) {
      injectChooseScoringModeActivity2(arg0);
    }

    @Override
    public void inject(EventDetailsActivity arg0) {
      injectEventDetailsActivity2(arg0);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity arg0) {
      injectFeedbackActivity2(arg0);
    }

    @Override
    public void injectManualMatchDetailsActivity(ManualMatchDetailsActivity arg0) {
      injectManualMatchDetailsActivity2(arg0);
    }

    @Override
    public void inject(VideoPlayerActivity arg0) {
      injectVideoPlayerActivity2(arg0);
    }

    @Override
    public void inject(ManualMatchListActivity arg0) {
      injectManualMatchListActivity2(arg0);
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity2(arg0);
    }

    /**
     * Public hook for the tutorial screen. Field setup is done by injectTutorialActivity2 below.
     */
    @Override
    public void inject(TutorialActivity arg0) {
      injectTutorialActivity2(arg0);
    }

    @Override
    public void inject(TutorialPagerActivity arg0) {
      injectTutorialPagerActivity2(arg0);
    }

    @Override
    public void injectActivity(NewMatchParentActivity arg0) {
      injectNewMatchParentActivity2(arg0);
    }

    @Override
    public void injectActivity(ScoreboardCustomizationActivity arg0) {
      injectScoreboardCustomizationActivity2(arg0);
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity2(arg0);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void inject(StreamCreationActivity arg0) {
      injectStreamCreationActivity2(arg0);
    }

    @Override
    public void injectScoreboardCustomizationDialogActivity(
        ScoreboardCustomizationDialogActivity arg0) {
      injectScoreboardCustomizationDialogActivity2(arg0);
    }

    /**
     * EventStreamRecordActivity and ManualStreamRecordActivity below both map to the single
     * StreamRecordViewModel entry in getViewModelKeys. There is one key for the view model, not
     * one per activity.
     */
    @Override
    public void injectEventStreamRecordActivity(EventStreamRecordActivity arg0) {
      injectEventStreamRecordActivity2(arg0);
    }

    @Override
    public void injectManualStreamRecordActivity(ManualStreamRecordActivity arg0) {
      injectManualStreamRecordActivity2(arg0);
    }

    @Override
    public void inject(StreamRemoteControlActivity arg0) {
      injectStreamRemoteControlActivity2(arg0);
    }

    @Override
    public void inject(StreamExamplesActivity arg0) {
      injectStreamExamplesActivity2(arg0);
    }

    @Override
    public void inject(StreamPreviewActivity arg0) {
      injectStreamPreviewActivity2(arg0);
    }

    /**
     * TwitchService is singleton id 8. On its first get() it builds its own NetworkManager and a
     * TwitchTokenStorage over the encrypted preferences.
     */
    private TwitchLogInActivity injectTwitchLogInActivity2(TwitchLogInActivity instance) {
      TwitchLogInActivity_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Receives the singleton CredentialStore. YoutubeService and every BaseActivity lazy holder
     * hold that same object, so state the activity changes on it is seen through them too.
     */
    private YoutubeLogInActivity injectYoutubeLogInActivity2(YoutubeLogInActivity instance) {
      YoutubeLogInActivity_MembersInjector.injectCredentialStore(instance, (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The order follows the class hierarchy. BaseActivity members are injected first, then
     * MvvmActivity members, then any members of the concrete class. Subclass setup may rely on the
     * base fields already being set. The activity passed in is returned, not a copy.
     */
    private EmailLoginActivity injectEmailLoginActivity2(EmailLoginActivity instance) {
      // A new Lazy wraps the singleton provider on every injection, yet get() on any of these Lazy
      // objects returns the one cached CredentialStore. This line builds nothing by itself.
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      // SessionStore and YoutubeService are fetched at injection time. Any failure to build them
      // surfaces here, before the activity uses them. Providers here are untyped, so get()
      // returns Object and is cast.
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same three fields as the email login screen. If this is the first SessionStore get() in the
     * process, it builds SecureTokensStorage, the singleton UserStorage and a TrialUseCase here.
     */
    private LoginMethodActivity injectLoginMethodActivity2(LoginMethodActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * On first use, the YoutubeService get() also brings the CredentialStore and
     * CredentialPersister singletons (ids 9 and 10) into existence, because YoutubeService is
     * built with the store.
     */
    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The three calls run in sequence with no recovery. An exception from the SessionStore line
     * leaves this activity's YoutubeService field unset.
     */
    private BuyProActivity injectBuyProActivity2(BuyProActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The unique-id provider is not scoped. Each injection builds a new SimpleUniqueIdProvider
     * over a new AppModule preferences object.
     */
    private ChooseScoringModeActivity injectChooseScoringModeActivity2(
        ChooseScoringModeActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // The unique-id provider is injected after the inherited members, following the same
      // superclass-first order.
      ChooseScoringModeActivity_MembersInjector.injectUniqueIdProvider(instance, SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl));
      return instance;
    }

    /**
     * Among the activity helpers, 24 set the BaseActivity pair and 22 of those also set
     * YoutubeService. A new inherited field means a line in each of them.
     */
    private EventDetailsActivity injectEventDetailsActivity2(EventDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The YoutubeService given here is the same singleton that view model case 9 places in
     * FeedbackViewModel's base fields.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * No manual-match activity receives ManualMatchRepository directly. In this class it reaches
     * view model cases 11, 12, 15, 18, 28, 31 and 34 and FinishManualMatchService.
     */
    private ManualMatchDetailsActivity injectManualMatchDetailsActivity2(
        ManualMatchDetailsActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * VideoPlayerActivity gets only the common fields. Its view model, case 36, takes just the
     * SavedStateHandle.
     */
    private VideoPlayerActivity injectVideoPlayerActivity2(VideoPlayerActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The YoutubeService get() cannot return a different object on a later injection, because
     * provider id 11 is DoubleCheck-wrapped.
     */
    private ManualMatchListActivity injectManualMatchListActivity2(
        ManualMatchListActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * SettingsViewModel (case 28) receives the same SessionStore and CredentialStore objects as
     * the fields set on this activity.
     */
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    // Tutorial screens are not MVVM activities, so no YoutubeService is injected.
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * A new TutorialPagerAdapter is constructed for each injection, so a recreated activity gets a
     * new adapter rather than the previous one.
     */
    private TutorialPagerActivity injectTutorialPagerActivity2(TutorialPagerActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      TutorialPagerActivity_MembersInjector.injectAdapter(instance, new TutorialPagerAdapter());
      return instance;
    }

    /**
     * The pages provider and image picker are built after the inherited fields, each with this
     * component's Activity. They are rebuilt on every injection, not cached like the streaming
     * managers.
     */
    private NewMatchParentActivity injectNewMatchParentActivity2(NewMatchParentActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      NewMatchParentActivity_MembersInjector.injectPagesProvider(instance, newMatchPagesProvider());
      NewMatchParentActivity_MembersInjector.injectImagePicker(instance, newMatchDetailsImagePicker());
      return instance;
    }

    /**
     * ScoreboardCustomizationActivity and the dialog variant further down receive identical
     * fields.
     */
    private ScoreboardCustomizationActivity injectScoreboardCustomizationActivity2(
        ScoreboardCustomizationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The event adapter is the only activity-specific field. Its PausedStreamsCache is the same
     * singleton the event fragments hold.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      SearchActivity_MembersInjector.injectEventAdapter(instance, eventAdapter());
      return instance;
    }

    /**
     * On a cold start the SessionStore get() here may be the first one. It then builds
     * SecureTokensStorage over the encrypted preferences, UserStorage over the default preferences
     * plus a Gson, and a TrialUseCase.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the common fields. StreamCreationViewModel (case 31) builds its own NetworkManager and
     * ChangeFacebookStreamTargetManager.
     */
    private StreamCreationActivity injectStreamCreationActivity2(StreamCreationActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same three calls, in the same order, as the scoreboard customization activity above.
     */
    private ScoreboardCustomizationDialogActivity injectScoreboardCustomizationDialogActivity2(
        ScoreboardCustomizationDialogActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The StreamingManager get() goes through the per-activity DoubleCheck. The manager is built
     * with this activity on the first injection and reused if the same component injects again.
     */
    private EventStreamRecordActivity injectEventStreamRecordActivity2(
        EventStreamRecordActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // The cast relies on SwitchingProvider id 0 building a StreamingManager. Changing the id
      // passed in initialize would make this line throw ClassCastException.
      EventStreamRecordActivity_MembersInjector.injectStreamingManager(instance, (StreamingManager) streamingManagerProvider.get());
      // The Gson comes from the singleton component, not from an activity-level binding.
      EventStreamRecordActivity_MembersInjector.injectGson(instance, SingletonCImpl.getFullGson(singletonCImpl));
      return instance;
    }

    /**
     * Adds six fields after the base three. Only ManualStreamingManager is cached per activity;
     * the analytics manager, RxWear, dialog factory and RemoteStateBuilder are new objects on each
     * injection.
     */
    private ManualStreamRecordActivity injectManualStreamRecordActivity2(
        ManualStreamRecordActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // The manager built here holds its own AnalyticsManager and UserStorage. The
      // AnalyticsManager injected on the next line is a different object from the one inside the
      // manager.
      ManualStreamRecordActivity_MembersInjector.injectManualStreamingManager(instance, (ManualStreamingManager) manualStreamingManagerProvider.get());
      ManualStreamRecordActivity_MembersInjector.injectAnalyticsManager(instance, SingletonCImpl.getAnalyticsManager(singletonCImpl));
      ManualStreamRecordActivity_MembersInjector.injectRxWear(instance, SingletonCImpl.getRxWear(singletonCImpl));
      ManualStreamRecordActivity_MembersInjector.injectMatchDialogsFactory(instance, matchDialogsFactory());
      ManualStreamRecordActivity_MembersInjector.injectRemoteStateBuilder(instance, new RemoteStateBuilder());
      return instance;
    }

    /**
     * The dialog factory is new and bound to this activity. It is not the instance a
     * ManualStreamRecordActivity would hold.
     */
    private StreamRemoteControlActivity injectStreamRemoteControlActivity2(
        StreamRemoteControlActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      StreamRemoteControlActivity_MembersInjector.injectMatchDialogs(instance, matchDialogsFactory());
      return instance;
    }

    /**
     * Only the common fields. The examples interactor lives in view model case 32.
     */
    private StreamExamplesActivity injectStreamExamplesActivity2(StreamExamplesActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The preview manager is set last, after the inherited fields. It combines this Activity, a
     * new CameraResolver over it and a new AnalyticsManager.
     */
    private StreamPreviewActivity injectStreamPreviewActivity2(StreamPreviewActivity instance) {
      BaseActivity_MembersInjector.injectLazyHolder(instance, DoubleCheck.lazy(SingletonCImpl.getCredentialStoreProvider(singletonCImpl)));
      BaseActivity_MembersInjector.injectSessionStore(instance, (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
      MvvmActivity_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      StreamPreviewActivity_MembersInjector.injectManager(instance, cameraPreviewManager());
      return instance;
    }

    // Marks which view model classes the Hilt view model factory of this activity can create.
    public Map getViewModelKeys() {
      // builderWithExpectedSize(36) matches the 36 entries, one per view model, listed
      // alphabetically. Guava's build throws IllegalArgumentException if two entries share a key
      // string, so a new view model needs a distinct key here and in getHiltViewModelMap.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36)
          .put(BuyProViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          BuyProViewModel_HiltModules$KeyModule.provide())
          .put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ChangeEmailViewModel_HiltModules$KeyModule.provide())
          .put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ChangePasswordViewModel_HiltModules$KeyModule.provide())
          .put(ChooseScoringModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          ChooseScoringModeViewModel_HiltModules$KeyModule.provide())
          .put(CourtDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          CourtDetailsViewModel_HiltModules$KeyModule.provide())
          .put(CourtsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
          CourtsViewModel_HiltModules$KeyModule.provide())
          .put(EmailLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          EmailLoginViewModel_HiltModules$KeyModule.provide())
          .put(EventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          EventDetailsViewModel_HiltModules$KeyModule.provide())
          .put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.key,
          FeedbackViewModel_HiltModules$KeyModule.isEnabled())
          .put(LoginMethodViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          LoginMethodViewModel_HiltModules$KeyModule.provide())
          .put(ManualMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.key,
          ManualMatchDetailsViewModel_HiltModules$KeyModule.isEnabled())
          .put(ManualMatchListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ManualMatchListViewModel_HiltModules$KeyModule.provide())
          .put(MatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
          MatchDetailsViewModel_HiltModules$KeyModule.provide())
          .put(MatchesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
          MatchesViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className,
          NewMatchDetailsViewModel_HiltModules$KeyModule.isEnabled())
          .put(NewMatchParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          NewMatchParentViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchPlatformViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          NewMatchPlatformViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchPlayersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          NewMatchPlayersViewModel_HiltModules$KeyModule.provide())
          .put(NewMatchSportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelKey,
          NewMatchSportViewModel_HiltModules$KeyModule.provide())
          .put(PagerEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.key,
          PagerEventViewModel_HiltModules$KeyModule.isEnabled())
          .put(RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          RegistrationViewModel_HiltModules$KeyModule.provide())
          .put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          ResetPasswordViewModel_HiltModules$KeyModule.provide())
          .put(ScoreboardCustomizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ScoreboardCustomizationViewModel_HiltModules$KeyModule.isEnabled())
          .put(ScoreboardPositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ScoreboardPositionViewModel_HiltModules$KeyModule.isEnabled())
          .put(ScoreboardSizeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          ScoreboardSizeViewModel_HiltModules$KeyModule.isEnabled())
          .put(ScoreboardStyleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelKey,
          ScoreboardStyleViewModel_HiltModules$KeyModule.provide())
          .put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SearchViewModel_HiltModules$KeyModule.provide())
          .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          SettingsViewModel_HiltModules$KeyModule.provide())
          .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          SplashViewModel_HiltModules$KeyModule.provide())
          .put(StartTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.keyClassName,
          StartTrialViewModel_HiltModules$KeyModule.provide())
          .put(StreamCreationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName,
          StreamCreationViewModel_HiltModules$KeyModule.provide())
          .put(StreamExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          StreamExamplesViewModel_HiltModules$KeyModule.com_fenmero_rankedin_ui_streamexamples_StreamExamplesViewModel())
          .put(StreamPreviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          StreamPreviewViewModel_HiltModules$KeyModule.com_fenmero_rankedin_ui_streampreview_StreamPreviewViewModel())
          .put(StreamRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          StreamRecordViewModel_HiltModules$KeyModule.provide())
          .put(StreamRemoteControlViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          StreamRemoteControlViewModel_HiltModules$KeyModule.com_fenmero_rankedin_ui_stream_remotecontrol_StreamRemoteControlViewModel())
          .put(VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName,
          VideoPlayerViewModel_HiltModules$KeyModule.provide()).build());
    }

    /**
     * Fresh on each call: the key map is rebuilt, and a new ViewModelCBuilder is bound to this
     * activity's singleton and retained parents. View models of this activity therefore see the
     * retained component's NewMatchPagesCoordinator.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each fragment gets a builder tied to this activity component, so fragment helpers can reach
     * the activity's parents as well as the singleton.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Holds the three enclosing components plus an int id, so one class can stand for several
     * providers told apart by id (0 = StreamingManager, 1 = ManualStreamingManager). The
     * unchecked suppression covers casts to T.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      /**
       * Stores the parents and the id. Nothing is built until get(), so creating this object in
       * initialize has no side effects.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call. Per-activity caching comes from the DoubleCheck wrapper
       * that initialize places around each instance.
       */
      @Override
      public T get() {
        // Valid ids are 0 and 1, matching the two provider fields of ActivityCImpl.
        switch (id) {
          case 0: // com.fenmero.rankedin.ui.stream.record.StreamingManager
          // Built with the activity itself, not the application context: the manager drives that
          // activity's stream user interface.
          return (T) new StreamingManager(ActivityCImpl.getActivity(activityCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());

          // Also takes a VideoSaver built for this activity. The DoubleCheck wrapper calls this
          // case at most once per component, so one saver ends up inside each component's manager.
          case 1: // com.fenmero.rankedin.ui.stream.record.ManualStreamingManager
          return (T) new ManualStreamingManager(ActivityCImpl.getActivity(activityCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), ActivityCImpl.getVideoSaver(activityCImpl));

          // An id outside 0 and 1 fails only here, when get() runs, with an AssertionError
          // carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one view model scope. One instance is created per request, with the
   * SavedStateHandle and ViewModelLifecycle of the view model being built. It keeps references up
   * the chain to the singleton and activity-retained components, so bindings from wider scopes stay
   * reachable, and sets the BaseViewModel fields on every view model that passes through it.
   * Anything scoped here lives only as long as this instance.
   */
  private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
    /**
     * Raw Provider fields, one per switch id (see SwitchingProvider.get()). None is final or
     * assigned at declaration: getHiltViewModelMap reads whatever they hold when it runs, so each
     * must be set before that call. Each is read as a typed value only through the cast inside
     * SwitchingProvider.get(), so the id given to a provider must build the type its field name
     * implies.
     */
    private Provider buyProViewModelProvider;

    /**
     * Not a view model provider. It stays out of getHiltViewModelMap and is reached only through
     * getSubscriptionBillingClientProvider by cases 0 and 29.
     */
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
     * component explicitly. It is assigned in a field initializer, which runs before any
     * constructor code, so it is already non-null when initialize hands it on.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Every injector dereferences this field on each call. It must be non-null before the first
     * view model is injected.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Cases 15 to 19 read the NewMatchPagesCoordinator through this parent. Every new-match view
     * model built under one retained component therefore shares one coordinator.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Final and set once per component; it belongs to this component instance alone. Every case
     * below that calls getSavedStateHandle receives this same object.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The parents and the handle are stored first, because initialize and initialize2 capture
     * singletonCImpl and activityRetainedCImpl into every provider they create.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      // Both halves must run. Without initialize2, fields 25 to 36 stay null, and
      // getHiltViewModelMap would pass null values to ImmutableMap.Builder.put, which throws
      // NullPointerException.
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Called by cases 4, 11, 15, 19, 23 to 26, 28, 31 and 33 to 36. Case 32 is the only case from
     * 31 up that takes no handle.
     */
    static SavedStateHandle getSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    /**
     * Returns the cached DoubleCheck provider of id 1, so BuyProViewModel and SplashViewModel of
     * one component share one billing client.
     */
    static Provider getSubscriptionBillingClientProvider(ViewModelCImpl impl) {
      return impl.subscriptionBillingClientProvider;
    }

    // Static accessors that let SwitchingProvider reach the private unscoped bindings below.
    static GoogleLoginManager getGoogleLoginManager(ViewModelCImpl impl) {
      return impl.googleLoginManager();
    }

    static FacebookLoginManager getFacebookLoginManager(ViewModelCImpl impl) {
      return impl.facebookLoginManager();
    }

    static com.fenmero.rankedin.common.uniqueid.DeviceIdProvider getUniqueDeviceIdProvider(
        ViewModelCImpl impl) {
      return impl.uniqueDeviceIdProvider();
    }

    static EmailLoginInteractor getEmailLoginInteractor(ViewModelCImpl impl) {
      return impl.emailLoginInteractor();
    }

    static RegisterInteractor getRegisterInteractor(ViewModelCImpl impl) {
      return impl.registerInteractor();
    }

    static ResetPasswordInteractor getResetPasswordInteractor(ViewModelCImpl impl) {
      return impl.resetPasswordInteractor();
    }

    /**
     * Each call returns a new UserProfileInteractor. Case 0 passes one to the view model, while id
     * 1 builds another inside the billing client, so the two hold different interactor objects.
     */
    static UserProfileInteractor getUserProfileInteractor(ViewModelCImpl impl) {
      return impl.userProfileInteractor();
    }

    static ChangeEmailInteractor getChangeEmailInteractor(ViewModelCImpl impl) {
      return impl.changeEmailInteractor();
    }

    static ChangeFacebookStreamTargetManager getChangeFacebookStreamTargetManager(
        ViewModelCImpl impl) {
      return impl.changeFacebookStreamTargetManager();
    }

    static ChangePasswordInteractor getChangePasswordInteractor(ViewModelCImpl impl) {
      return impl.changePasswordInteractor();
    }

    static AppUpdateUseCase getAppUpdateUseCase(ViewModelCImpl impl) {
      return impl.appUpdateUseCase();
    }

    static StreamExamplesInteractor getStreamExamplesInteractor(ViewModelCImpl impl) {
      return impl.streamExamplesInteractor();
    }

    static RemoteControlProvider getRemoteControlProvider(ViewModelCImpl impl) {
      return impl.remoteControlProvider();
    }

    /**
     * Each call builds the whole chain anew: manager, GoogleLoginInteractor, a NetworkManager, a
     * body mapper and a DeviceIdProvider. Only the SessionStore inside is a shared singleton.
     */
    private GoogleLoginManager googleLoginManager() {
      return new GoogleLoginManager(googleLoginInteractor());
    }

    private FacebookLoginManager facebookLoginManager() {
      return new FacebookLoginManager(facebookLoginInteractor());
    }

    /**
     * This DeviceIdProvider reads from the application context. It feeds the Google, Facebook,
     * email and registration body mappers, with one new instance per mapper.
     */
    private DeviceIdProvider deviceIdProvider() {
      return new DeviceIdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    /**
     * This is fully qualified because its simple name clashes with the imported DeviceIdProvider.
     * It keeps its id in the same preferences the singleton's unique-id provider reads, rather
     * than deriving it from the application context.
     */
    private com.fenmero.rankedin.common.uniqueid.DeviceIdProvider uniqueDeviceIdProvider() {
      return new com.fenmero.rankedin.common.uniqueid.DeviceIdProvider(SingletonCImpl.getSharedPreferences(singletonCImpl));
    }

    /**
     * A new mapper with its own LoginProviderMapper on each call. It is used by the profile,
     * change-email and change-password interactors.
     */
    private UserMapper userMapper() {
      return new UserMapper(new LoginProviderMapper());
    }

    private GoogleLoginBodyMapper googleLoginBodyMapper() {
      return new GoogleLoginBodyMapper(deviceIdProvider());
    }

    /**
     * Takes a new NetworkManager, the Google body mapper and the singleton SessionStore. The
     * Facebook and email interactors below take the same three kinds of argument.
     */
    private GoogleLoginInteractor googleLoginInteractor() {
      return new GoogleLoginInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), googleLoginBodyMapper(), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
    }

    private FacebookLoginBodyMapper facebookLoginBodyMapper() {
      return new FacebookLoginBodyMapper(deviceIdProvider());
    }

    private FacebookLoginInteractor facebookLoginInteractor() {
      return new FacebookLoginInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), facebookLoginBodyMapper(), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
    }

    private EmailLoginBodyMapper emailLoginBodyMapper() {
      return new EmailLoginBodyMapper(deviceIdProvider());
    }

    /**
     * Case 7 calls this next to the Google and Facebook managers and the profile interactor.
     * Building one EmailLoginViewModel therefore constructs four NetworkManager objects, one per
     * interactor.
     */
    private EmailLoginInteractor emailLoginInteractor() {
      return new EmailLoginInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), emailLoginBodyMapper(), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get());
    }

    private RegistrationBodyMapper registrationBodyMapper() {
      return new RegistrationBodyMapper(deviceIdProvider());
    }

    /**
     * Unlike the login interactors, it takes no SessionStore. It pairs the registration body
     * mapper with a new ApiMessageMapper.
     */
    private RegisterInteractor registerInteractor() {
      return new RegisterInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), registrationBodyMapper(), new ApiMessageMapper());
    }

    /**
     * Gets a Gson from fullGson, configured with BooleanGsonAdapter and ZonedDateTimeSerializer,
     * along with new body and message mappers.
     */
    private ResetPasswordInteractor resetPasswordInteractor() {
      return new ResetPasswordInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new ResetPasswordBodyMapper(), new ApiMessageMapper(), SingletonCImpl.getFullGson(singletonCImpl));
    }

    /**
     * The UserStorage passed here is the singleton, so every interactor built in this class shares
     * the one UserStorage that SessionStore and both streaming managers also hold.
     */
    private UserProfileInteractor userProfileInteractor() {
      return new UserProfileInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), userMapper(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());
    }

    private ChangeEmailInteractor changeEmailInteractor() {
      return new ChangeEmailInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new ChangeEmailBodyMapper(), userMapper(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());
    }

    /**
     * Built new for cases 15, 28 and 31. Each wraps the singleton Configuration and
     * FacebookService, so all three view models act on the same FacebookService object.
     */
    private ChangeFacebookStreamTargetManager changeFacebookStreamTargetManager() {
      return new ChangeFacebookStreamTargetManager((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
    }

    private ChangePasswordInteractor changePasswordInteractor() {
      return new ChangePasswordInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new ChangePasswordBodyMapper(), userMapper(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());
    }

    /**
     * Only case 29 uses it. It receives the application context, not an Activity.
     */
    private AppUpdateUseCase appUpdateUseCase() {
      return new AppUpdateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
    }

    /**
     * Built new for cases 15 and 32, each time with fresh send and list mappers and its own
     * NetworkManager.
     */
    private StreamExamplesInteractor streamExamplesInteractor() {
      return new StreamExamplesInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new SendStreamExampleBodyMapper(), new StreamExampleMapper());
    }

    /**
     * Cases 34 and 35 each build their own. The DeepLinkFactory inside is singleton id 26, while
     * the unique-id provider and NetworkManager are new objects.
     */
    private RemoteControlProvider remoteControlProvider() {
      return new RemoteControlProvider(SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl), (DeepLinkFactory) SingletonCImpl.getDeepLinkFactoryProvider(singletonCImpl).get());
    }

    /**
     * Creates the providers for ids 0 to 24. Only provider objects are made here; no view model or
     * billing client is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 has no DoubleCheck, so each get() makes a new BuyProViewModel. Any reuse of the model
      // depends on whoever calls get().
      this.buyProViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Id 1 alone is wrapped in DoubleCheck.provider. It builds its value on the first get() and
      // returns that same instance to every later caller of this component. The other fields
      // give no such guarantee at this level.
      this.subscriptionBillingClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chooseScoringModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.courtDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.courtsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.emailLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.eventDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.manualMatchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.manualMatchListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.matchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.matchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.newMatchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.newMatchParentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.newMatchPlatformViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.newMatchPlayersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.newMatchSportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.pagerEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.scoreboardCustomizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.scoreboardPositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Completes ids 25 to 36, the remaining 12 view models. With initialize this covers 37 ids, 36
     * of which are view models.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // This continues the id sequence from initialize. Ids must stay unique across both halves.
      this.scoreboardSizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.scoreboardStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.startTrialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.streamCreationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.streamExamplesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.streamPreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.streamRecordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.streamRemoteControlViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.videoPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
    }

    // View model providers keyed by the view model class name.
    @Override
    public Map getHiltViewModelMap() {
      // Each entry holds the raw provider, so a lookup yields a Provider whose get() builds and
      // injects a new model through SwitchingProvider. Id 1 is left out, leaving ids 0 and 2 to 36
      // as 36 entries.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36)
          .put(BuyProViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) buyProViewModelProvider))
          .put(ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) changeEmailViewModelProvider))
          .put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) changePasswordViewModelProvider))
          .put(ChooseScoringModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) chooseScoringModeViewModelProvider))
          .put(CourtDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) courtDetailsViewModelProvider))
          .put(CourtsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) courtsViewModelProvider))
          .put(EmailLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) emailLoginViewModelProvider))
          .put(EventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) eventDetailsViewModelProvider))
          .put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.key, ((Provider) feedbackViewModelProvider))
          .put(LoginMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) loginMethodViewModelProvider))
          .put(ManualMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.key, ((Provider) manualMatchDetailsViewModelProvider))
          .put(ManualMatchListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) manualMatchListViewModelProvider))
          .put(MatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) matchDetailsViewModelProvider))
          .put(MatchesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) matchesViewModelProvider))
          .put(NewMatchDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) newMatchDetailsViewModelProvider))
          .put(NewMatchParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) newMatchParentViewModelProvider))
          .put(NewMatchPlatformViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) newMatchPlatformViewModelProvider))
          .put(NewMatchPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) newMatchPlayersViewModelProvider))
          .put(NewMatchSportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelKey, ((Provider) newMatchSportViewModelProvider))
          .put(PagerEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.key, ((Provider) pagerEventViewModelProvider))
          .put(RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) registrationViewModelProvider))
          .put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) resetPasswordViewModelProvider))
          .put(ScoreboardCustomizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) scoreboardCustomizationViewModelProvider))
          .put(ScoreboardPositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) scoreboardPositionViewModelProvider))
          .put(ScoreboardSizeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) scoreboardSizeViewModelProvider))
          .put(ScoreboardStyleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelKey, ((Provider) scoreboardStyleViewModelProvider))
          .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider))
          .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) settingsViewModelProvider))
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider))
          .put(StartTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.keyClassName, ((Provider) startTrialViewModelProvider))
          .put(StreamCreationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) streamCreationViewModelProvider))
          .put(StreamExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) streamExamplesViewModelProvider))
          .put(StreamPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) streamPreviewViewModelProvider))
          .put(StreamRecordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) streamRecordViewModelProvider))
          .put(StreamRemoteControlViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) streamRemoteControlViewModelProvider))
          .put(VideoPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) videoPlayerViewModelProvider)).build());
    }

    /**
     * An empty map, so no view model is looked up through an assisted factory in this graph.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // The static injectXViewModel accessors let SwitchingProvider reach the private injectors. A
    // null impl throws NullPointerException before any field is set. The result is whatever the
    // private injector returns, which is the same model object passed in.
    static BuyProViewModel injectBuyProViewModel(ViewModelCImpl impl, BuyProViewModel model) {
      return impl.injectBuyProViewModel2(model);
    }

    static ChangeEmailViewModel injectChangeEmailViewModel(ViewModelCImpl impl, ChangeEmailViewModel model) {
      return impl.injectChangeEmailViewModel2(model);
    }

    static ChangePasswordViewModel injectChangePasswordViewModel(ViewModelCImpl impl, ChangePasswordViewModel model) {
      return impl.injectChangePasswordViewModel2(model);
    }

    static ChooseScoringModeViewModel injectChooseScoringModeViewModel(ViewModelCImpl impl, ChooseScoringModeViewModel model) {
      return impl.injectChooseScoringModeViewModel2(model);
    }

    static CourtDetailsViewModel injectCourtDetailsViewModel(ViewModelCImpl impl, CourtDetailsViewModel model) {
      return impl.injectCourtDetailsViewModel2(model);
    }

    static CourtsViewModel injectCourtsViewModel(ViewModelCImpl impl, CourtsViewModel model) {
      return impl.injectCourtsViewModel2(model);
    }

    static EmailLoginViewModel injectEmailLoginViewModel(ViewModelCImpl impl, EmailLoginViewModel model) {
      return impl.injectEmailLoginViewModel2(model);
    }

    static EventDetailsViewModel injectEventDetailsViewModel(ViewModelCImpl impl, EventDetailsViewModel model) {
      return impl.injectEventDetailsViewModel2(model);
    }

    static FeedbackViewModel injectFeedbackViewModel(ViewModelCImpl impl, FeedbackViewModel model) {
      return impl.injectFeedbackViewModel2(model);
    }

    static LoginMethodViewModel injectLoginMethodViewModel(ViewModelCImpl impl, LoginMethodViewModel model) {
      return impl.injectLoginMethodViewModel2(model);
    }

    static ManualMatchDetailsViewModel injectManualMatchDetailsViewModel(ViewModelCImpl impl, ManualMatchDetailsViewModel model) {
      return impl.injectManualMatchDetailsViewModel2(model);
    }

    static ManualMatchListViewModel injectManualMatchListViewModel(ViewModelCImpl impl, ManualMatchListViewModel model) {
      return impl.injectManualMatchListViewModel2(model);
    }

    static MatchDetailsViewModel injectMatchDetailsViewModel(ViewModelCImpl impl, MatchDetailsViewModel model) {
      return impl.injectMatchDetailsViewModel2(model);
    }

    static MatchesViewModel injectMatchesViewModel(ViewModelCImpl impl, MatchesViewModel model) {
      return impl.injectMatchesViewModel2(model);
    }

    static NewMatchDetailsViewModel injectNewMatchDetailsViewModel(ViewModelCImpl impl, NewMatchDetailsViewModel model) {
      return impl.injectNewMatchDetailsViewModel2(model);
    }

    static NewMatchParentViewModel injectNewMatchParentViewModel(ViewModelCImpl impl, NewMatchParentViewModel model) {
      return impl.injectNewMatchParentViewModel2(model);
    }

    static NewMatchPlatformViewModel injectNewMatchPlatformViewModel(ViewModelCImpl impl, NewMatchPlatformViewModel model) {
      return impl.injectNewMatchPlatformViewModel2(model);
    }

    static NewMatchPlayersViewModel injectNewMatchPlayersViewModel(ViewModelCImpl impl, NewMatchPlayersViewModel model) {
      return impl.injectNewMatchPlayersViewModel2(model);
    }

    static NewMatchSportViewModel injectNewMatchSportViewModel(ViewModelCImpl impl, NewMatchSportViewModel model) {
      return impl.injectNewMatchSportViewModel2(model);
    }

    static PagerEventViewModel injectPagerEventViewModel(ViewModelCImpl impl, PagerEventViewModel model) {
      return impl.injectPagerEventViewModel2(model);
    }

    static RegistrationViewModel injectRegistrationViewModel(ViewModelCImpl impl, RegistrationViewModel model) {
      return impl.injectRegistrationViewModel2(model);
    }

    static ResetPasswordViewModel injectResetPasswordViewModel(ViewModelCImpl impl, ResetPasswordViewModel model) {
      return impl.injectResetPasswordViewModel2(model);
    }

    static ScoreboardCustomizationViewModel injectScoreboardCustomizationViewModel(ViewModelCImpl impl, ScoreboardCustomizationViewModel model) {
      return impl.injectScoreboardCustomizationViewModel2(model);
    }

    static ScoreboardPositionViewModel injectScoreboardPositionViewModel(ViewModelCImpl impl, ScoreboardPositionViewModel model) {
      return impl.injectScoreboardPositionViewModel2(model);
    }

    static ScoreboardSizeViewModel injectScoreboardSizeViewModel(ViewModelCImpl impl, ScoreboardSizeViewModel model) {
      return impl.injectScoreboardSizeViewModel2(model);
    }

    static ScoreboardStyleViewModel injectScoreboardStyleViewModel(ViewModelCImpl impl, ScoreboardStyleViewModel model) {
      return impl.injectScoreboardStyleViewModel2(model);
    }

    static SearchViewModel injectSearchViewModel(ViewModelCImpl impl, SearchViewModel model) {
      return impl.injectSearchViewModel2(model);
    }

    static SettingsViewModel injectSettingsViewModel(ViewModelCImpl impl, SettingsViewModel model) {
      return impl.injectSettingsViewModel2(model);
    }

    static SplashViewModel injectSplashViewModel(ViewModelCImpl impl, SplashViewModel model) {
      return impl.injectSplashViewModel2(model);
    }

    static StartTrialViewModel injectStartTrialViewModel(ViewModelCImpl impl, StartTrialViewModel model) {
      return impl.injectStartTrialViewModel2(model);
    }

    static StreamCreationViewModel injectStreamCreationViewModel(ViewModelCImpl impl, StreamCreationViewModel model) {
      return impl.injectStreamCreationViewModel2(model);
    }

    static StreamExamplesViewModel injectStreamExamplesViewModel(ViewModelCImpl impl, StreamExamplesViewModel model) {
      return impl.injectStreamExamplesViewModel2(model);
    }

    static StreamPreviewViewModel injectStreamPreviewViewModel(ViewModelCImpl impl, StreamPreviewViewModel model) {
      return impl.injectStreamPreviewViewModel2(model);
    }

    static StreamRecordViewModel injectStreamRecordViewModel(ViewModelCImpl impl, StreamRecordViewModel model) {
      return impl.injectStreamRecordViewModel2(model);
    }

    static StreamRemoteControlViewModel injectStreamRemoteControlViewModel(ViewModelCImpl impl, StreamRemoteControlViewModel model) {
      return impl.injectStreamRemoteControlViewModel2(model);
    }

    static VideoPlayerViewModel injectVideoPlayerViewModel(ViewModelCImpl impl, VideoPlayerViewModel model) {
      return impl.injectVideoPlayerViewModel2(model);
    }

    /**
     * The private injectors fill the nine BaseViewModel fields on an already constructed view
     * model, in the same order each time, and return the instance passed in. The four services
     * are fetched eagerly through get(); a ClassCastException from one of those casts stops
     * injection part way, leaving the later fields unset. The five PlatformLogicActions providers
     * are wrapped in DoubleCheck.lazy, so each is created only on the view model's first get() on
     * that Lazy and then reused by it; a new Lazy is made per view model. The setter names of
     * BaseViewModel_MembersInjector do not name the platform they fill: injectLazyManager fills
     * youtube, injectLazyHandle facebook, injectLazyRepository twitch, injectLazyFactory rtmp and
     * injectLazyProvider none, so keep each setter paired with its provider. If BaseViewModel
     * gains or loses an injected field, every injector in this class needs the same change.
     */
    private BuyProViewModel injectBuyProViewModel2(BuyProViewModel instance) {
      // Reached only from case 0. The four service get() calls here trigger construction of any of
      // those singletons not yet built, so the first view model injected may start the network and
      // credential stacks.
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      // RtmpService (id 14) is built with no arguments, so this get() never sets off another
      // binding's construction.
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      // On its first get(), FacebookService builds its own NetworkManager, and with it
      // ApiServiceGenerator and all three Retrofit clients if nothing has built them yet.
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      // On first get(), TwitchService likewise builds a NetworkManager and reads
      // TwitchTokenStorage over the encrypted preferences.
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      // No YoutubePlatformLogicActions exists until the view model calls get() on this Lazy. When
      // it does, the new object wraps the same singleton YoutubeService injected above.
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      // NonePlatformLogicActions has no dependencies, so resolving this Lazy builds nothing else.
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 2, whose model was built with a new ChangeEmailInteractor and the
     * singleton UserStorage.
     */
    private ChangeEmailViewModel injectChangeEmailViewModel2(ChangeEmailViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 3. Beyond these nine fields, the model's only dependency is a
     * ChangePasswordInteractor.
     */
    private ChangePasswordViewModel injectChangePasswordViewModel2(ChangePasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 4, which passes the component's SavedStateHandle to the constructor
     * before these fields are set.
     */
    private ChooseScoringModeViewModel injectChooseScoringModeViewModel2(ChooseScoringModeViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 5. The model already holds a new AnalyticsManager from its
     * constructor.
     */
    private CourtDetailsViewModel injectCourtDetailsViewModel2(CourtDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 6. Its factory takes no arguments, so these nine fields are
     * everything this model receives from the graph.
     */
    private CourtsViewModel injectCourtsViewModel2(CourtsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 7, the most expensive login model: four NetworkManager objects are
     * built before this injector runs.
     */
    private EmailLoginViewModel injectEmailLoginViewModel2(EmailLoginViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 8, whose model holds a new NetworkManager, a new RequestService and
     * the singleton PausedStreamsCache.
     */
    private EventDetailsViewModel injectEventDetailsViewModel2(EventDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 9. The model's own FeedbackService, NetworkManager and unique-id
     * provider are all new objects.
     */
    private FeedbackViewModel injectFeedbackViewModel2(FeedbackViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 10, which builds the Google and Facebook login managers without the
     * email interactor.
     */
    private LoginMethodViewModel injectLoginMethodViewModel2(LoginMethodViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 11, whose model takes the SavedStateHandle and a new
     * ManualMatchRepository.
     */
    private ManualMatchDetailsViewModel injectManualMatchDetailsViewModel2(ManualMatchDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 12, whose model receives five dependencies, including the singleton
     * FeedbackManager and SmartwatchAdManager.
     */
    private ManualMatchListViewModel injectManualMatchListViewModel2(ManualMatchListViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 13. The constructor took only a new AnalyticsManager.
     */
    private MatchDetailsViewModel injectMatchDetailsViewModel2(MatchDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 14. As with case 6, the factory takes no arguments.
     */
    private MatchesViewModel injectMatchesViewModel2(MatchesViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 15, whose constructor takes twelve arguments. These nine base fields
     * are added on top of them.
     */
    private NewMatchDetailsViewModel injectNewMatchDetailsViewModel2(NewMatchDetailsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 16. The model shares the retained component's coordinator with cases
     * 15, 17, 18 and 19.
     */
    private NewMatchParentViewModel injectNewMatchParentViewModel2(NewMatchParentViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 17, whose model holds the singleton UserStorage and the retained
     * coordinator.
     */
    private NewMatchPlatformViewModel injectNewMatchPlatformViewModel2(NewMatchPlatformViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 18, which adds a new AnalyticsManager and ManualMatchRepository to
     * the coordinator and storage.
     */
    private NewMatchPlayersViewModel injectNewMatchPlayersViewModel2(NewMatchPlayersViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 19, whose model holds the singleton SportTypeAdapterManager.
     */
    private NewMatchSportViewModel injectNewMatchSportViewModel2(NewMatchSportViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 20, another model whose factory takes no arguments.
     */
    private PagerEventViewModel injectPagerEventViewModel2(PagerEventViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 21, which builds four NetworkManager objects through its login
     * managers and interactors.
     */
    private RegistrationViewModel injectRegistrationViewModel2(RegistrationViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 22, whose model holds a ResetPasswordInteractor with its own Gson.
     */
    private ResetPasswordViewModel injectResetPasswordViewModel2(ResetPasswordViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 23, whose factory create call takes the SavedStateHandle alone.
     */
    private ScoreboardCustomizationViewModel injectScoreboardCustomizationViewModel2(ScoreboardCustomizationViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 24. Like cases 23 and 25, the constructor took only the handle.
     */
    private ScoreboardPositionViewModel injectScoreboardPositionViewModel2(ScoreboardPositionViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 25, the last of the three handle-only scoreboard models.
     */
    private ScoreboardSizeViewModel injectScoreboardSizeViewModel2(ScoreboardSizeViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 26, whose model holds a new ScoreboardTypesAdapterManager.
     */
    private ScoreboardStyleViewModel injectScoreboardStyleViewModel2(ScoreboardStyleViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 27, whose model receives five dependencies, including the singleton
     * FeedbackManager.
     */
    private SearchViewModel injectSearchViewModel2(SearchViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 28, whose model takes ten constructor arguments.
     */
    private SettingsViewModel injectSettingsViewModel2(SettingsViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 29, which shares the component's billing client with case 0.
     */
    private SplashViewModel injectSplashViewModel2(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 30. The model's only constructor argument is a new TrialUseCase.
     */
    private StartTrialViewModel injectStartTrialViewModel2(StartTrialViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 31, whose model holds its own ChangeFacebookStreamTargetManager.
     */
    private StreamCreationViewModel injectStreamCreationViewModel2(StreamCreationViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 32, the one case from 31 up that takes no SavedStateHandle.
     */
    private StreamExamplesViewModel injectStreamExamplesViewModel2(StreamExamplesViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 33, whose model holds the singleton BatteryStatusService.
     */
    private StreamPreviewViewModel injectStreamPreviewViewModel2(StreamPreviewViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 34, the case with the longest constructor list at thirteen arguments.
     */
    private StreamRecordViewModel injectStreamRecordViewModel2(StreamRecordViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 35, which shares the singleton RemoteController with case 34.
     */
    private StreamRemoteControlViewModel injectStreamRemoteControlViewModel2(StreamRemoteControlViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    /**
     * Reached only from case 36, the last valid id.
     */
    private VideoPlayerViewModel injectVideoPlayerViewModel2(VideoPlayerViewModel instance) {
      BaseViewModel_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectRtmpService(instance, (RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectTwitchService(instance, (TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());
      BaseViewModel_MembersInjector.injectLazyManager(instance, DoubleCheck.lazy(SingletonCImpl.getYoutubePlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyHandle(instance, DoubleCheck.lazy(SingletonCImpl.getFacebookPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyRepository(instance, DoubleCheck.lazy(SingletonCImpl.getTwitchPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyFactory(instance, DoubleCheck.lazy(SingletonCImpl.getRtmpPlatformLogicActionsProvider(singletonCImpl)));
      BaseViewModel_MembersInjector.injectLazyProvider(instance, DoubleCheck.lazy(SingletonCImpl.getNonePlatformLogicActionsProvider(singletonCImpl)));
      return instance;
    }

    // Builds the binding selected by its id each time get() is called.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the case in get(). Valid values are 0 to 36. Any other value only fails when get()
       * is called, not when the provider is created. It is the only field that differs between
       * instances built for the same component.
       */
      private final int id;

      /**
       * Stores the three references and the id. It builds nothing, so an invalid id is not noticed
       * here.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each view model case builds the model with its factory, then passes it through the static
       * injector, so the nine base fields are set before the model is returned. Only id 1 is
       * cached, by its DoubleCheck wrapper.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
            // Passes the PaymentInteractor singleton, a new UserProfileInteractor, and the billing
            // client from the component's id 1 provider, which builds that client if no earlier
            // call on this component did.
            return (T) ViewModelCImpl.injectBuyProViewModel(this.viewModelCImpl, BuyProViewModel_Factory.newInstance((PaymentInteractor) SingletonCImpl.getPaymentInteractorProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (SubscriptionBillingClient) ViewModelCImpl.getSubscriptionBillingClientProvider(this.viewModelCImpl).get()));
          case 1:
            // Uses the application context rather than an Activity. The UserProfileInteractor
            // built here is the client's own, separate from the one case 0 or 29 hands to its view
            // model.
            return (T) new SubscriptionBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (PaymentInteractor) SingletonCImpl.getPaymentInteractorProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl));
          case 2: {
            // component and this.viewModelCImpl refer to the same object. The remaining getters in
            // these cases read the field directly, with the same result.
            ViewModelCImpl component = this.viewModelCImpl;
            // The interactor brings its own NetworkManager, a new ChangeEmailBodyMapper and a new
            // UserMapper. UserStorage is the singleton passed to both the interactor and the
            // model.
            return (T) ViewModelCImpl.injectChangeEmailViewModel(component, ChangeEmailViewModel_Factory.newInstance(ViewModelCImpl.getChangeEmailInteractor(component), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get()));
          }
          case 3: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The interactor is the only constructor argument. It holds a new NetworkManager, body
            // mapper, user mapper and the singleton UserStorage.
            return (T) ViewModelCImpl.injectChangePasswordViewModel(component, ChangePasswordViewModel_Factory.newInstance(ViewModelCImpl.getChangePasswordInteractor(component)));
          }
          case 4: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The SavedStateHandle from the builder is the only constructor argument.
            return (T) ViewModelCImpl.injectChooseScoringModeViewModel(component, ChooseScoringModeViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 5:
            // Gets a new AnalyticsManager built from firebaseAnalytics(), which receives the
            // Application.
            return (T) ViewModelCImpl.injectCourtDetailsViewModel(this.viewModelCImpl, CourtDetailsViewModel_Factory.newInstance(SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          case 6:
            // newInstance takes no arguments, so the model depends on the graph only through its
            // base fields.
            return (T) ViewModelCImpl.injectCourtsViewModel(this.viewModelCImpl, CourtsViewModel_Factory.newInstance());
          // Building this model creates three DeviceIdProvider objects and four NetworkManager
          // objects, because each login manager and interactor assembles its own chain.
          case 7: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Mixes ViewModel-level helpers (login managers, email and profile interactors) with
            // singleton bindings (UserStorage, SecureTokensStorage, analytics, trial use case).
            // This is the same split used by the login-method and registration cases.
            return (T) ViewModelCImpl.injectEmailLoginViewModel(component, EmailLoginViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getEmailLoginInteractor(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getSecureTokensStorage(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 8:
            // The RequestService comes from the singleton ApiServiceGenerator but is not among
            // NetworkManager's arguments, so this model gets it separately.
            return (T) ViewModelCImpl.injectEventDetailsViewModel(this.viewModelCImpl, EventDetailsViewModel_Factory.newInstance(SingletonCImpl.getNetworkManager(singletonCImpl), SingletonCImpl.getRequestService(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get()));
          case 9:
            // Gets a new FeedbackService, a new NetworkManager and a new SimpleUniqueIdProvider.
            // The FeedbackManager singleton goes to cases 12 and 27 instead.
            return (T) ViewModelCImpl.injectFeedbackViewModel(this.viewModelCImpl, FeedbackViewModel_Factory.newInstance(SingletonCImpl.getFeedbackService(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl), SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl)));
          case 10: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Same shape as case 7 without the email interactor: three NetworkManager objects
            // (Google, Facebook, profile) and two DeviceIdProvider objects per model.
            return (T) ViewModelCImpl.injectLoginMethodViewModel(component, LoginMethodViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getSecureTokensStorage(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 11: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Pairs the handle with a new ManualMatchRepository built over the singleton
            // AppDatabase.
            return (T) ViewModelCImpl.injectManualMatchDetailsViewModel(component, ManualMatchDetailsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          }
          case 12:
            // FeedbackManager and SmartwatchAdManager are singletons built over the same cached
            // Configuration that is also passed here first.
            return (T) ViewModelCImpl.injectManualMatchListViewModel(this.viewModelCImpl, ManualMatchListViewModel_Factory.newInstance((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getManualMatchRepository(singletonCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), (FeedbackManager) SingletonCImpl.getFeedbackManagerProvider(singletonCImpl).get(), (SmartwatchAdManager) SingletonCImpl.getSmartwatchAdManagerProvider(singletonCImpl).get()));
          case 13:
            // Same single argument as case 5: a new AnalyticsManager.
            return (T) ViewModelCImpl.injectMatchDetailsViewModel(this.viewModelCImpl, MatchDetailsViewModel_Factory.newInstance(SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          case 14:
            // No arguments, like cases 6 and 20.
            return (T) ViewModelCImpl.injectMatchesViewModel(this.viewModelCImpl, MatchesViewModel_Factory.newInstance());
          case 15: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Twelve arguments. The coordinator comes from the retained parent, the change-target
            // manager, examples interactor and unique device id provider are new, and the rest are
            // singletons or new objects built from them.
            return (T) ViewModelCImpl.injectNewMatchDetailsViewModel(component, NewMatchDetailsViewModel_Factory.create(ViewModelCImpl.getSavedStateHandle(component), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), ViewModelCImpl.getStreamExamplesInteractor(this.viewModelCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get(), SingletonCImpl.getNetworkManager(singletonCImpl), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get(), ViewModelCImpl.getUniqueDeviceIdProvider(this.viewModelCImpl)));
          }
          case 16:
            // Takes the retained coordinator, the singleton UserStorage and a new
            // UserProfileInteractor.
            return (T) ViewModelCImpl.injectNewMatchParentViewModel(this.viewModelCImpl, NewMatchParentViewModel_Factory.newInstance((NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl)));
          case 17:
            // Two arguments: the singleton UserStorage and the retained coordinator shared with
            // cases 15, 16, 18 and 19.
            return (T) ViewModelCImpl.injectNewMatchPlatformViewModel(this.viewModelCImpl, NewMatchPlatformViewModel_Factory.newInstance((UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get()));
          case 18:
            // Adds a new AnalyticsManager and ManualMatchRepository to the coordinator and
            // storage.
            return (T) ViewModelCImpl.injectNewMatchPlayersViewModel(this.viewModelCImpl, NewMatchPlayersViewModel_Factory.newInstance((UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          case 19: {
            ViewModelCImpl component = this.viewModelCImpl;
            // SportTypeAdapterManager is singleton id 23, so every sport view model in the process
            // shares one adapter manager.
            return (T) ViewModelCImpl.injectNewMatchSportViewModel(component, NewMatchSportViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (NewMatchPagesCoordinator) ActivityRetainedCImpl.getNewMatchPagesCoordinatorProvider(activityRetainedCImpl).get(), (SportTypeAdapterManager) SingletonCImpl.getSportTypeAdapterManagerProvider(singletonCImpl).get()));
          }
          case 20:
            // A third model with a no-argument factory.
            return (T) ViewModelCImpl.injectPagerEventViewModel(this.viewModelCImpl, PagerEventViewModel_Factory.newInstance());
          case 21: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Builds four NetworkManager objects (Google, Facebook, profile, register) and three
            // DeviceIdProvider objects. Unlike cases 7 and 10, it takes no
            // FacebookAnalyticsManager.
            return (T) ViewModelCImpl.injectRegistrationViewModel(component, RegistrationViewModel_Factory.newInstance(ViewModelCImpl.getGoogleLoginManager(component), ViewModelCImpl.getFacebookLoginManager(this.viewModelCImpl), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getSecureTokensStorage(singletonCImpl), ViewModelCImpl.getRegisterInteractor(this.viewModelCImpl), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 22: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The reset-password interactor is the only argument. It carries its own
            // NetworkManager and Gson.
            return (T) ViewModelCImpl.injectResetPasswordViewModel(component, ResetPasswordViewModel_Factory.newInstance(ViewModelCImpl.getResetPasswordInteractor(component)));
          }
          case 23: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Uses create rather than newInstance, with the SavedStateHandle as the only value.
            return (T) ViewModelCImpl.injectScoreboardCustomizationViewModel(component, ScoreboardCustomizationViewModel_Factory.create(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 24: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Same single-handle pattern as cases 23 and 25.
            return (T) ViewModelCImpl.injectScoreboardPositionViewModel(component, ScoreboardPositionViewModel_Factory.create(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 25: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Third of the handle-only scoreboard cases.
            return (T) ViewModelCImpl.injectScoreboardSizeViewModel(component, ScoreboardSizeViewModel_Factory.create(ViewModelCImpl.getSavedStateHandle(component)));
          }
          case 26: {
            ViewModelCImpl component = this.viewModelCImpl;
            // A new ScoreboardTypesAdapterManager per model, unlike the sport adapter manager in
            // case 19, which is a singleton.
            return (T) ViewModelCImpl.injectScoreboardStyleViewModel(component, ScoreboardStyleViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), new ScoreboardTypesAdapterManager(), SingletonCImpl.getAnalyticsManager(singletonCImpl)));
          }
          case 27:
            // Five dependencies: a new NetworkManager, unique-id provider and AnalyticsManager,
            // plus the cached Configuration and FeedbackManager.
            return (T) ViewModelCImpl.injectSearchViewModel(this.viewModelCImpl, SearchViewModel_Factory.newInstance(SingletonCImpl.getNetworkManager(singletonCImpl), SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), (FeedbackManager) SingletonCImpl.getFeedbackManagerProvider(singletonCImpl).get()));
          case 28: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Ten arguments. Two NetworkManager objects are built per model, one passed directly
            // and one inside the Google login manager.
            return (T) ViewModelCImpl.injectSettingsViewModel(component, SettingsViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getNetworkManager(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get(), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getManualMatchRepository(singletonCImpl), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), ViewModelCImpl.getGoogleLoginManager(this.viewModelCImpl), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get(), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get()));
          }
          case 29: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The billing client is the component's cached one. If it is not built yet, its first
            // get() creates a second UserProfileInteractor besides the one passed to the model.
            return (T) ViewModelCImpl.injectSplashViewModel(component, SplashViewModel_Factory.newInstance(ViewModelCImpl.getAppUpdateUseCase(component), ViewModelCImpl.getUserProfileInteractor(this.viewModelCImpl), (SessionStore) SingletonCImpl.getSessionStoreProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), (SubscriptionBillingClient) ViewModelCImpl.getSubscriptionBillingClientProvider(this.viewModelCImpl).get(), SingletonCImpl.getTrialUseCase(singletonCImpl)));
          }
          case 30:
            // The TrialUseCase is new but wraps the singleton UserStorage.
            return (T) ViewModelCImpl.injectStartTrialViewModel(this.viewModelCImpl, StartTrialViewModel_Factory.newInstance(SingletonCImpl.getTrialUseCase(singletonCImpl)));
          case 31: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Six arguments, including a new NetworkManager and a new
            // ChangeFacebookStreamTargetManager over the singleton FacebookService.
            return (T) ViewModelCImpl.injectStreamCreationViewModel(component, StreamCreationViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), SingletonCImpl.getNetworkManager(singletonCImpl), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), ViewModelCImpl.getChangeFacebookStreamTargetManager(this.viewModelCImpl), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl)));
          }
          case 32: {
            ViewModelCImpl component = this.viewModelCImpl;
            // StreamExamplesAdapterManager is created fresh here and is not shared with any other
            // case.
            return (T) ViewModelCImpl.injectStreamExamplesViewModel(component, StreamExamplesViewModel_Factory.newInstance(ViewModelCImpl.getStreamExamplesInteractor(component), new StreamExamplesAdapterManager()));
          }
          case 33: {
            ViewModelCImpl component = this.viewModelCImpl;
            // BatteryStatusService is singleton id 24, the same instance cases 34 and 35 receive.
            return (T) ViewModelCImpl.injectStreamPreviewViewModel(component, StreamPreviewViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get()));
          }
          case 34: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Thirteen arguments. ConnectionStatusService, BatteryStatusService, RemoteController,
            // Configuration, UserStorage and PausedStreamsCache are singletons; the remaining
            // seven are built fresh for this model.
            return (T) ViewModelCImpl.injectStreamRecordViewModel(component, StreamRecordViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (ConnectionStatusService) SingletonCImpl.getConnectionStatusServiceProvider(singletonCImpl).get(), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get(), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl), ViewModelCImpl.getRemoteControlProvider(this.viewModelCImpl), (RemoteController) SingletonCImpl.getRemoteControllerProvider(singletonCImpl).get(), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getAnalyticsManager(singletonCImpl), SingletonCImpl.getFacebookAnalyticsManager(singletonCImpl), SingletonCImpl.getManualMatchRepository(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl), (PausedStreamsCache) SingletonCImpl.getPausedStreamsCacheProvider(singletonCImpl).get()));
          }
          // Shares the singleton BatteryStatusService with cases 33 and 34. The
          // RemoteControlProvider built here is a new object, distinct from the one case 34
          // builds.
          case 35: {
            ViewModelCImpl component = this.viewModelCImpl;
            // Uses the same RemoteController provider and RemoteControlProvider getter as id 34,
            // so the record and remote-control screens are wired to the same sources.
            return (T) ViewModelCImpl.injectStreamRemoteControlViewModel(component, StreamRemoteControlViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component), (BatteryStatusService) SingletonCImpl.getBatteryStatusServiceProvider(singletonCImpl).get(), (RemoteController) SingletonCImpl.getRemoteControllerProvider(singletonCImpl).get(), ViewModelCImpl.getRemoteControlProvider(this.viewModelCImpl)));
          }
          case 36: {
            ViewModelCImpl component = this.viewModelCImpl;
            // The SavedStateHandle is the only constructor argument.
            return (T) ViewModelCImpl.injectVideoPlayerViewModel(component, VideoPlayerViewModel_Factory.newInstance(ViewModelCImpl.getSavedStateHandle(component)));
          }
          default:
            // Any id outside 0 to 36 fails only here, with an AssertionError carrying the id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Middle layer between the singleton and activity components. It caches its own lifecycle object
   * and the NewMatchPagesCoordinator, and every ActivityCImpl and ViewModelCImpl created beneath
   * it reaches those two cached objects.
   */
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-backed, so getActivityRetainedLifecycle returns one object for the whole life of
     * this component.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * Read by view model cases 15 to 19 through getNewMatchPagesCoordinatorProvider. The
     * DoubleCheck wrapper makes one coordinator per retained component.
     */
    private Provider<NewMatchPagesCoordinator> newMatchPagesCoordinatorProvider;

    /**
     * The singleton reference is stored before initialize, because both switching providers
     * capture it when they are created.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    /**
     * Returns the cached provider itself, so callers in every view model component beneath this
     * one get the same coordinator.
     */
    static Provider getNewMatchPagesCoordinatorProvider(ActivityRetainedCImpl impl) {
      return impl.newMatchPagesCoordinatorProvider;
    }

    /**
     * Not cached. Each call builds a new navigator with its own validator. Only the coordinator
     * built by id 1 keeps one navigator for the component.
     */
    static NewMatchNavigator getNewMatchNavigator(ActivityRetainedCImpl impl) {
      return impl.newMatchNavigator();
    }

    /**
     * Wires ids 0 and 1 without building anything. Both objects appear on their first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.newMatchPagesCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<NewMatchPagesCoordinator>(singletonCImpl, activityRetainedCImpl, 1));
    }

    /**
     * Gives the navigator a validator of its own rather than sharing one.
     */
    private NewMatchNavigator newMatchNavigator() {
      return new NewMatchNavigator(new NewMatchPageValidator());
    }

    /**
     * A new builder on each call, each tied to this retained component and its singleton.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call builds the lifecycle through the DoubleCheck. Later calls return that same
     * object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same switching pattern as the other components, with ids 0 and 1 only.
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
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to the lifecycle module's static factory. The DoubleCheck wrapper ensures it
          // runs at most once per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
          // The coordinator gets one NewMatchPageValidator directly and a navigator holding a
          // second, separate validator, so two validator objects exist per coordinator.
          return (T) new NewMatchPagesCoordinator(new NewMatchPageValidator(), ActivityRetainedCImpl.getNewMatchNavigator(activityRetainedCImpl));

          // Any other id fails with AssertionError when get() runs.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It only forwards singleton bindings into service fields and keeps no
   * reference to the Service itself. No narrower component hangs below services.
   */
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton reference is kept. Every service helper below reads it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each override discards the returned instance. Injection works by mutating the service passed
     * in. Each override is named as the service's *_GeneratedInjector declares it.
     */
    @Override
    public void injectService(RegistrationIntentService arg0) {
      injectRegistrationIntentService2(arg0);
    }

    @Override
    public void inject(ModifyRankedInStreamService arg0) {
      injectModifyRankedInStreamService2(arg0);
    }

    @Override
    public void inject(StopRankedInStreamOnKillProcessService arg0) {
      injectStopRankedInStreamOnKillProcessService2(arg0);
    }

    @Override
    public void injectFacebookLiveVideoStopService(FacebookLiveVideoStopService arg0) {
      injectFacebookLiveVideoStopService2(arg0);
    }

    @Override
    public void injectFinishManualMatchService(FinishManualMatchService arg0) {
      injectFinishManualMatchService2(arg0);
    }

    @Override
    public void injectHideWatchUiAfterQuittingStreamViewService(
        HideWatchUiAfterQuittingStreamViewService arg0) {
      injectHideWatchUiAfterQuittingStreamViewService2(arg0);
    }

    @Override
    public void injectYoutubeBroadcastDeleteService(YoutubeBroadcastDeleteService arg0) {
      injectYoutubeBroadcastDeleteService2(arg0);
    }

    @Override
    public void injectYoutubeBroadcastInstantStopService(YoutubeBroadcastInstantStopService arg0) {
      injectYoutubeBroadcastInstantStopService2(arg0);
    }

    @Override
    public void injectYoutubeBroadcastStopService(YoutubeBroadcastStopService arg0) {
      injectYoutubeBroadcastStopService2(arg0);
    }

    @Override
    public void injectYoutubeFinishedVideoEnableEmbeddingService(
        YoutubeFinishedVideoEnableEmbeddingService arg0) {
      injectYoutubeFinishedVideoEnableEmbeddingService2(arg0);
    }

    /**
     * Receives the singleton Configuration and a new SimpleUniqueIdProvider. Both are built over
     * the AppModule preferences from getSharedPreferences.
     */
    private RegistrationIntentService injectRegistrationIntentService2(
        RegistrationIntentService instance) {
      RegistrationIntentService_MembersInjector.injectConfiguration(instance, (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());
      RegistrationIntentService_MembersInjector.injectUniqueIdProvider(instance, SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl));
      return instance;
    }

    /**
     * A new NetworkManager is built for each injection of this service. It shares the singleton
     * ApiServiceGenerator and PausedStreamsCache with every other NetworkManager.
     */
    private ModifyRankedInStreamService injectModifyRankedInStreamService2(
        ModifyRankedInStreamService instance) {
      ModifyRankedInStreamService_MembersInjector.injectNetworkManager(instance, SingletonCImpl.getNetworkManager(singletonCImpl));
      return instance;
    }

    /**
     * Three fields in order: YoutubeService, FacebookService, then a new NetworkManager. The
     * NetworkManager inside FacebookService is a different object from the one injected here.
     */
    private StopRankedInStreamOnKillProcessService injectStopRankedInStreamOnKillProcessService2(
        StopRankedInStreamOnKillProcessService instance) {
      StopRankedInStreamOnKillProcessService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      StopRankedInStreamOnKillProcessService_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      StopRankedInStreamOnKillProcessService_MembersInjector.injectNetworkManager(instance, SingletonCImpl.getNetworkManager(singletonCImpl));
      return instance;
    }

    /**
     * Only the singleton FacebookService. If this is its first get(), the full network stack is
     * built here.
     */
    private FacebookLiveVideoStopService injectFacebookLiveVideoStopService2(
        FacebookLiveVideoStopService instance) {
      FacebookLiveVideoStopService_MembersInjector.injectFacebookService(instance, (FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * A new repository per injection, over the singleton AppDatabase (id 20).
     */
    private FinishManualMatchService injectFinishManualMatchService2(
        FinishManualMatchService instance) {
      FinishManualMatchService_MembersInjector.injectManualMatchRepository(instance, SingletonCImpl.getManualMatchRepository(singletonCImpl));
      return instance;
    }

    /**
     * Gets a new RxWear from RxWearModule over the application context.
     */
    private HideWatchUiAfterQuittingStreamViewService injectHideWatchUiAfterQuittingStreamViewService2(
        HideWatchUiAfterQuittingStreamViewService instance) {
      HideWatchUiAfterQuittingStreamViewService_MembersInjector.injectRxWear(instance, SingletonCImpl.getRxWear(singletonCImpl));
      return instance;
    }

    /**
     * The YouTube services below all take the singleton YoutubeService, so they act through the
     * same CredentialStore as the login activity.
     */
    private YoutubeBroadcastDeleteService injectYoutubeBroadcastDeleteService2(
        YoutubeBroadcastDeleteService instance) {
      YoutubeBroadcastDeleteService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same single field as the delete service.
     */
    private YoutubeBroadcastInstantStopService injectYoutubeBroadcastInstantStopService2(
        YoutubeBroadcastInstantStopService instance) {
      YoutubeBroadcastInstantStopService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Adds the singleton UserStorage after the YoutubeService.
     */
    private YoutubeBroadcastStopService injectYoutubeBroadcastStopService2(
        YoutubeBroadcastStopService instance) {
      YoutubeBroadcastStopService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      YoutubeBroadcastStopService_MembersInjector.injectUserStorage(instance, (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the singleton YoutubeService.
     */
    private YoutubeFinishedVideoEnableEmbeddingService injectYoutubeFinishedVideoEnableEmbeddingService2(
        YoutubeFinishedVideoEnableEmbeddingService instance) {
      YoutubeFinishedVideoEnableEmbeddingService_MembersInjector.injectYoutubeService(instance, (YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());
      return instance;
    }
  }

  /**
   * The singleton-scoped graph. Cached bindings live in the provider fields, and the private
   * methods build unscoped objects anew on each call. Every other component reaches shared
   * bindings through its static getters.
   */
  private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
    /**
     * Every context-taking binding goes through this module: provideContext for most, and
     * provideApplication for analytics, the event logger and the database.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed as the first argument to each NetworkModule factory call, so every Retrofit, OkHttp,
     * Gson and API service object comes from this one module instance.
     */
    private final NetworkModule networkModule;

    /**
     * Handed to each SwitchingProvider so its get() can reach private bindings through the static
     * getters.
     */
    private final SingletonCImpl singletonCImpl = this;

    // One field per switch id; the comment gives the id.
    private Provider<Configuration> configurationProvider; // 0

    private Provider<FacebookService> facebookServiceProvider; // 1

    private Provider<ApiServiceGenerator> apiServiceGeneratorProvider; // 2

    /**
     * This cached binding is the encrypted preferences (id 3), not what getSharedPreferences
     * returns. SecureTokensStorage and TwitchTokenStorage read it.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider; // 3

    private Provider<SessionStore> sessionStoreProvider; // 4

    /**
     * Built over the default preferences plus a Gson. SessionStore, TrialUseCase, both streaming
     * managers and many view models hold this same instance.
     */
    private Provider<UserStorage> userStorageProvider; // 5

    /**
     * Built with the application context. NetworkManager, EventAdapter, several fragments and
     * several view models all receive this one cache.
     */
    private Provider<PausedStreamsCache> pausedStreamsCacheProvider; // 6

    private Provider<TwitchTokenStorage> twitchTokenStorageProvider; // 7

    private Provider<TwitchService> twitchServiceProvider; // 8

    private Provider<CredentialStore> credentialStoreProvider; // 9

    private Provider<CredentialPersister> credentialPersisterProvider; // 10

    private Provider<YoutubeService> youtubeServiceProvider; // 11

    private Provider<ContentProviderUriPermissionsHelper> contentProviderUriPermissionsHelperProvider; // 12

    private Provider<PaymentInteractor> paymentInteractorProvider; // 13

    private Provider<RtmpService> rtmpServiceProvider; // 14

    private Provider<YoutubePlatformLogicActions> youtubePlatformLogicActionsProvider; // 15

    private Provider<FacebookPlatformLogicActions> facebookPlatformLogicActionsProvider; // 16

    private Provider<TwitchPlatformLogicActions> twitchPlatformLogicActionsProvider; // 17

    private Provider<RtmpPlatformLogicActions> rtmpPlatformLogicActionsProvider; // 18

    private Provider<NonePlatformLogicActions> nonePlatformLogicActionsProvider; // 19

    /**
     * Cached, so every DAO and repository built by manualMatchDao and manualMatchRepository sits
     * on one database object.
     */
    private Provider<AppDatabase> appDatabaseProvider; // 20

    private Provider<FeedbackManager> feedbackManagerProvider; // 21

    private Provider<SmartwatchAdManager> smartwatchAdManagerProvider; // 22

    private Provider<SportTypeAdapterManager> sportTypeAdapterManagerProvider; // 23

    private Provider<BatteryStatusService> batteryStatusServiceProvider; // 24

    private Provider<ConnectionStatusService> connectionStatusServiceProvider; // 25

    private Provider<DeepLinkFactory> deepLinkFactoryProvider; // 26

    /**
     * Built with a new SimpleUniqueIdProvider and Gson at first get(), then shared by cases 34 and
     * 35.
     */
    private Provider<RemoteController> remoteControllerProvider; // 27

    /**
     * Stores both modules before initialize. The providers read them through getters when get()
     * runs, so no binding is created during construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      initialize(applicationContextModuleParam, networkModuleParam);
      initialize2(applicationContextModuleParam, networkModuleParam);
    }

    // Static getters of the cached providers. Each returns the field itself, so callers share the
    // instance that provider caches.
    static Provider getConfigurationProvider(SingletonCImpl impl) {
      return impl.configurationProvider;
    }

    static Provider getFacebookServiceProvider(SingletonCImpl impl) {
      return impl.facebookServiceProvider;
    }

    /**
     * Returns the encrypted-preferences provider (id 3). getSharedPreferences further down returns
     * a new AppModule preferences object instead, and getDefaultSharedPreferences a third source.
     */
    static Provider getSharedPreferencesProvider(SingletonCImpl impl) {
      return impl.sharedPreferencesProvider;
    }

    static Provider getSessionStoreProvider(SingletonCImpl impl) {
      return impl.sessionStoreProvider;
    }

    static Provider getUserStorageProvider(SingletonCImpl impl) {
      return impl.userStorageProvider;
    }

    static Provider getPausedStreamsCacheProvider(SingletonCImpl impl) {
      return impl.pausedStreamsCacheProvider;
    }

    static Provider getTwitchTokenStorageProvider(SingletonCImpl impl) {
      return impl.twitchTokenStorageProvider;
    }

    static Provider getTwitchServiceProvider(SingletonCImpl impl) {
      return impl.twitchServiceProvider;
    }

    static Provider getCredentialStoreProvider(SingletonCImpl impl) {
      return impl.credentialStoreProvider;
    }

    /**
     * Read by id 9 when the CredentialStore is first built. The persister itself is built with the
     * application context.
     */
    static Provider getCredentialPersisterProvider(SingletonCImpl impl) {
      return impl.credentialPersisterProvider;
    }

    static Provider getYoutubeServiceProvider(SingletonCImpl impl) {
      return impl.youtubeServiceProvider;
    }

    static Provider getContentProviderUriPermissionsHelperProvider(SingletonCImpl impl) {
      return impl.contentProviderUriPermissionsHelperProvider;
    }

    static Provider getPaymentInteractorProvider(SingletonCImpl impl) {
      return impl.paymentInteractorProvider;
    }

    static Provider getRtmpServiceProvider(SingletonCImpl impl) {
      return impl.rtmpServiceProvider;
    }

    /**
     * The five PlatformLogicActions providers are not cached, so each Lazy built on them creates
     * its own object.
     */
    static Provider getYoutubePlatformLogicActionsProvider(SingletonCImpl impl) {
      return impl.youtubePlatformLogicActionsProvider;
    }

    static Provider getFacebookPlatformLogicActionsProvider(SingletonCImpl impl) {
      return impl.facebookPlatformLogicActionsProvider;
    }

    static Provider getTwitchPlatformLogicActionsProvider(SingletonCImpl impl) {
      return impl.twitchPlatformLogicActionsProvider;
    }

    static Provider getRtmpPlatformLogicActionsProvider(SingletonCImpl impl) {
      return impl.rtmpPlatformLogicActionsProvider;
    }

    static Provider getNonePlatformLogicActionsProvider(SingletonCImpl impl) {
      return impl.nonePlatformLogicActionsProvider;
    }

    static Provider getFeedbackManagerProvider(SingletonCImpl impl) {
      return impl.feedbackManagerProvider;
    }

    static Provider getSmartwatchAdManagerProvider(SingletonCImpl impl) {
      return impl.smartwatchAdManagerProvider;
    }

    static Provider getSportTypeAdapterManagerProvider(SingletonCImpl impl) {
      return impl.sportTypeAdapterManagerProvider;
    }

    static Provider getBatteryStatusServiceProvider(SingletonCImpl impl) {
      return impl.batteryStatusServiceProvider;
    }

    static Provider getConnectionStatusServiceProvider(SingletonCImpl impl) {
      return impl.connectionStatusServiceProvider;
    }

    static Provider getDeepLinkFactoryProvider(SingletonCImpl impl) {
      return impl.deepLinkFactoryProvider;
    }

    static Provider getRemoteControllerProvider(SingletonCImpl impl) {
      return impl.remoteControllerProvider;
    }

    // Static getters of the unscoped bindings. Each call builds a new object through the private
    // method of the same name.
    static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      // Returns the stored module itself, not a new object. Callers pass it to provideContext or
      // provideApplication.
      return impl.applicationContextModule;
    }

    /**
     * Returns the AppModule preferences, built anew on each call. Configuration and the unique-id
     * providers read this source.
     */
    static SharedPreferences getSharedPreferences(SingletonCImpl impl) {
      return impl.sharedPreferences();
    }

    static SharedPreferences getDefaultSharedPreferences(SingletonCImpl impl) {
      return impl.defaultSharedPreferences();
    }

    /**
     * A new Gson on every call. EventStreamRecordActivity, ResetPasswordInteractor,
     * FacebookService, TwitchService, UserStorage and RemoteController each receive their own.
     */
    static Gson getFullGson(SingletonCImpl impl) {
      return impl.fullGson();
    }

    /**
     * Called only by id 2. A call from anywhere else would build a second OkHttp client and
     * Retrofit instead of reusing those held by ApiServiceGenerator.
     */
    static Retrofit getOldRetrofit(SingletonCImpl impl) {
      return impl.oldRetrofit();
    }

    static Retrofit getNewRetrofit(SingletonCImpl impl) {
      return impl.newRetrofit();
    }

    static Retrofit getSuspendRetrofit(SingletonCImpl impl) {
      return impl.suspendRetrofit();
    }

    /**
     * A new storage object on each call, every one over the same cached encrypted preferences.
     */
    static SecureTokensStorage getSecureTokensStorage(SingletonCImpl impl) {
      return impl.secureTokensStorage();
    }

    /**
     * New per call, each holding the singleton UserStorage.
     */
    static TrialUseCase getTrialUseCase(SingletonCImpl impl) {
      return impl.trialUseCase();
    }

    /**
     * Not cached. FacebookService, TwitchService, PaymentInteractor, MyApp, two services and many
     * view models each get a separately built NetworkManager.
     */
    static NetworkManager getNetworkManager(SingletonCImpl impl) {
      return impl.networkManager();
    }

    /**
     * New per call. Callers include MyApp, ChooseScoringModeActivity, RegistrationIntentService,
     * RemoteController and several view models.
     */
    static SimpleUniqueIdProvider getSimpleUniqueIdProvider(SingletonCImpl impl) {
      return impl.simpleUniqueIdProvider();
    }

    /**
     * New per call. Each streaming manager, the preview manager and several view models receive
     * different AnalyticsManager objects.
     */
    static AnalyticsManager getAnalyticsManager(SingletonCImpl impl) {
      return impl.analyticsManager();
    }

    static FacebookAnalyticsManager getFacebookAnalyticsManager(SingletonCImpl impl) {
      return impl.facebookAnalyticsManager();
    }

    /**
     * New per call. MyApp, ManualStreamRecordActivity and the watch service each get their own.
     */
    static RxWear getRxWear(SingletonCImpl impl) {
      return impl.rxWear();
    }

    /**
     * A new repository and a new DAO call per request. The database underneath is shared.
     */
    static ManualMatchRepository getManualMatchRepository(SingletonCImpl impl) {
      return impl.manualMatchRepository();
    }

    static FeedbackService getFeedbackService(SingletonCImpl impl) {
      return impl.feedbackService();
    }

    static RequestService getRequestService(SingletonCImpl impl) {
      return impl.requestService();
    }

    /**
     * Built with the plain context, while the analytics and database bindings take the
     * Application.
     */
    private RxWear rxWear() {
      return RxWearModule_RxWearFactory.rxWear(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Wraps the encrypted preferences from id 3, building them on first use.
     */
    private SecureTokensStorage secureTokensStorage() {
      return new SecureTokensStorage((SharedPreferences) sharedPreferencesProvider.get());
    }

    /**
     * Each call asks the AppModule factory for preferences again, with the application context.
     */
    private SharedPreferences sharedPreferences() {
      return AppModule_Companion_SharedPreferencesFactory.sharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds its own preferences object through sharedPreferences(), then the provider
     * over it.
     */
    private SimpleUniqueIdProvider simpleUniqueIdProvider() {
      return new SimpleUniqueIdProvider(sharedPreferences());
    }

    /**
     * Like the other API services, it is made by the cached ApiServiceGenerator, so every instance
     * comes from the same three Retrofit objects.
     */
    private StreamExamplesService streamExamplesService() {
      return NetworkModule_StreamExamplesServiceFactory.streamExamplesService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private StreamService streamService() {
      return NetworkModule_StreamServiceFactory.streamService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Builds its own newOkHttpClient chain, so the suspend and new Retrofits carry the same
     * interceptor list but separate interceptor and client objects.
     */
    private Retrofit suspendRetrofit() {
      return NetworkModule_ProvideSuspendRetrofitFactory.provideSuspendRetrofit(networkModule, newOkHttpClient(), fullGson(), new EnumConverterFactory());
    }

    /**
     * Holds the singleton UserStorage. A new object is made on each call.
     */
    private TrialUseCase trialUseCase() {
      return new TrialUseCase((UserStorage) userStorageProvider.get());
    }

    /**
     * Built directly from a fresh Gson and the cached TwitchTokenStorage, not through
     * ApiServiceGenerator like the thirteen app API services in networkManager.
     */
    private TwitchApiService twitchApiService() {
      return NetworkModule_TwitchApiServiceFactory.twitchApiService(networkModule, fullGson(), (TwitchTokenStorage) twitchTokenStorageProvider.get());
    }

    private TwitchHelixApiService twitchHelixApiService() {
      return NetworkModule_TwitchHelixApiServiceFactory.twitchHelixApiService(networkModule, fullGson(), (TwitchTokenStorage) twitchTokenStorageProvider.get());
    }

    /**
     * Takes only a Gson. No token storage is passed, unlike the two Twitch services above.
     */
    private TwitchIngestApiService twitchIngestApiService() {
      return NetworkModule_TwitchIngestApiServiceFactory.twitchIngestApiService(networkModule, fullGson());
    }

    /**
     * Takes the singleton SessionStore, so the first newOkHttpClient build forces SessionStore,
     * and with it UserStorage and a TrialUseCase, into existence.
     */
    private UnauthorizedInterceptor unauthorizedInterceptor() {
      return new UnauthorizedInterceptor(new BearerTokenAdder(), (SessionStore) sessionStoreProvider.get());
    }

    private UserService userService() {
      return NetworkModule_UserServiceFactory.userService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Wraps a FirebaseAnalytics obtained with the Application rather than the plain context.
     */
    private AnalyticsManager analyticsManager() {
      return AnalyticsModule_AnalyticsManagerFactory.analyticsManager(firebaseAnalytics());
    }

    /**
     * Also uses provideApplication. Its only consumer is facebookAnalyticsManager.
     */
    private AppEventsLogger appEventsLogger() {
      return AnalyticsModule_AppEventsLoggerFactory.appEventsLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private AuthService authService() {
      return NetworkModule_AuthServiceFactory.authService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private AuthServiceSuspend authServiceSuspend() {
      return NetworkModule_AuthServiceSuspendFactory.authServiceSuspend(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Reads tokens through a new SecureTokensStorage. SessionStore holds a separate
     * SecureTokensStorage over the same encrypted preferences.
     */
    private BearerTokenInterceptor bearerTokenInterceptor() {
      return new BearerTokenInterceptor(new BearerTokenAdder(), secureTokensStorage());
    }

    private CourtService courtService() {
      return NetworkModule_CourtServiceFactory.courtService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Only UserStorage (id 5) reads this source.
     */
    private SharedPreferences defaultSharedPreferences() {
      return PreferenceModule_ProvideDefaultSharedPrefsFactory.provideDefaultSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private EventService eventService() {
      return NetworkModule_ProvideEventServiceFactory.provideEventService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private FacebookAnalyticsManager facebookAnalyticsManager() {
      return AnalyticsModule_FacebookAnalyticsManagerFactory.facebookAnalyticsManager(appEventsLogger());
    }

    private FacebookStreamLoggingService facebookStreamLoggingService() {
      return NetworkModule_FacebookStreamLoggingServiceFactory.facebookStreamLoggingService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private FeedbackService feedbackService() {
      return NetworkModule_FeedbackServiceFactory.feedbackService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private FirebaseAnalytics firebaseAnalytics() {
      return AnalyticsModule_FirebaseAnalyticsFactory.firebaseAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * A new Gson with a new BooleanGsonAdapter and ZonedDateTimeSerializer on each call. Every
     * Gson user here gets the same configuration, but no instance is shared.
     */
    private Gson fullGson() {
      return NetworkModule_ProvideFullGsonFactory.provideFullGson(networkModule, new BooleanGsonAdapter(), new ZonedDateTimeSerializer());
    }

    /**
     * Each OkHttp client gets its own logging interceptor, writing through a new
     * DebugNetworkLogger.
     */
    private HttpLoggingInterceptor httpLoggingInterceptor() {
      return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule, new DebugNetworkLogger());
    }

    /**
     * Built with the application context on each call, once per new-style OkHttp client.
     */
    private LanguageHeaderInterceptor languageHeaderInterceptor() {
      return new LanguageHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Reads the cached database, building it on first use.
     */
    private ManualMatchDao manualMatchDao() {
      return DatabaseModule_ManualMatchDaoFactory.manualMatchDao((AppDatabase) appDatabaseProvider.get());
    }

    private ManualMatchRepository manualMatchRepository() {
      return DatabaseModule_ManualMatchRepositoryFactory.manualMatchRepository(manualMatchDao());
    }

    private MatchService matchService() {
      return NetworkModule_MatchServiceFactory.matchService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Eighteen arguments: the cached Configuration and PausedStreamsCache, thirteen API services
     * from the cached generator, and three Twitch services built directly. Each call therefore
     * rebuilds sixteen service objects and three Gson instances.
     */
    private NetworkManager networkManager() {
      return new NetworkManager((Configuration) configurationProvider.get(), eventService(), matchService(), courtService(), userService(), streamService(), remoteControlService(), authService(), authServiceSuspend(), newUserService(), newUserServiceSuspend(),
          paymentService(), streamExamplesService(), (PausedStreamsCache) pausedStreamsCacheProvider.get(), facebookStreamLoggingService(), twitchApiService(), twitchHelixApiService(), twitchIngestApiService());
    }

    /**
     * The interceptors are passed in this order: bearer token, required header, language header,
     * unauthorized, then logging. Each call creates all five anew.
     */
    private OkHttpClient newOkHttpClient() {
      return NetworkModule_ProvideNewOkHttpClientFactory.provideNewOkHttpClient(networkModule, bearerTokenInterceptor(), new RequiredHeaderInterceptor(), languageHeaderInterceptor(), unauthorizedInterceptor(),
          httpLoggingInterceptor());
    }

    /**
     * The new and suspend Retrofits each get a separate OkHttp client built by newOkHttpClient.
     */
    private Retrofit newRetrofit() {
      return NetworkModule_ProvideNewRetrofitFactory.provideNewRetrofit(networkModule, newOkHttpClient(), fullGson(), new EnumConverterFactory());
    }

    private NewUserService newUserService() {
      return NetworkModule_NewUserServiceFactory.newUserService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private NewUserServiceSuspend newUserServiceSuspend() {
      return NetworkModule_NewUserServiceSuspendFactory.newUserServiceSuspend(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Takes only a SimpleUniqueIdProvider and a logging interceptor. None of the token
     * interceptors is passed to this client.
     */
    private OkHttpClient oldOkHttpClient() {
      return NetworkModule_ProvideOldOkHttpClientFactory.provideOldOkHttpClient(networkModule, simpleUniqueIdProvider(), httpLoggingInterceptor());
    }

    /**
     * Called only while id 2 builds ApiServiceGenerator, so one old client lives inside that
     * cached generator.
     */
    private Retrofit oldRetrofit() {
      return NetworkModule_ProvideOldRetrofitFactory.provideOldRetrofit(networkModule, oldOkHttpClient(), fullGson(), new EnumConverterFactory());
    }

    private PaymentService paymentService() {
      return NetworkModule_PaymentServiceFactory.paymentService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    private RemoteControlService remoteControlService() {
      return NetworkModule_RemoteControlServiceFactory.remoteControlService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    /**
     * Reached from case 8 through getRequestService. It is not one of NetworkManager's arguments.
     */
    private RequestService requestService() {
      return NetworkModule_RequestServiceFactory.requestService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
    }

    // Wires the providers; each switching provider id selects the binding it creates.
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // No get() runs here, so field order within initialize does not matter. For example, id 9
      // uses the persister field assigned two lines later, which is read only when get() is
      // called.
      this.configurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 0));
      this.facebookServiceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookService>(singletonCImpl, 1));
      this.apiServiceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<ApiServiceGenerator>(singletonCImpl, 2));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<SessionStore>(singletonCImpl, 4));
      this.userStorageProvider = DoubleCheck.provider(new SwitchingProvider<UserStorage>(singletonCImpl, 5));
      this.pausedStreamsCacheProvider = DoubleCheck.provider(new SwitchingProvider<PausedStreamsCache>(singletonCImpl, 6));
      this.twitchTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<TwitchTokenStorage>(singletonCImpl, 7));
      this.twitchServiceProvider = DoubleCheck.provider(new SwitchingProvider<TwitchService>(singletonCImpl, 8));
      this.credentialStoreProvider = DoubleCheck.provider(new SwitchingProvider<CredentialStore>(singletonCImpl, 9));
      this.credentialPersisterProvider = DoubleCheck.provider(new SwitchingProvider<CredentialPersister>(singletonCImpl, 10));
      this.youtubeServiceProvider = DoubleCheck.provider(new SwitchingProvider<YoutubeService>(singletonCImpl, 11));
      this.contentProviderUriPermissionsHelperProvider = DoubleCheck.provider(new SwitchingProvider<ContentProviderUriPermissionsHelper>(singletonCImpl, 12));
      this.paymentInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PaymentInteractor>(singletonCImpl, 13));
      this.rtmpServiceProvider = DoubleCheck.provider(new SwitchingProvider<RtmpService>(singletonCImpl, 14));
      this.youtubePlatformLogicActionsProvider = new SwitchingProvider<YoutubePlatformLogicActions>(singletonCImpl, 15);
      this.facebookPlatformLogicActionsProvider = new SwitchingProvider<FacebookPlatformLogicActions>(singletonCImpl, 16);
      this.twitchPlatformLogicActionsProvider = new SwitchingProvider<TwitchPlatformLogicActions>(singletonCImpl, 17);
      this.rtmpPlatformLogicActionsProvider = new SwitchingProvider<RtmpPlatformLogicActions>(singletonCImpl, 18);
      this.nonePlatformLogicActionsProvider = new SwitchingProvider<NonePlatformLogicActions>(singletonCImpl, 19);
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 20));
      this.feedbackManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackManager>(singletonCImpl, 21));
      this.smartwatchAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<SmartwatchAdManager>(singletonCImpl, 22));
      this.sportTypeAdapterManagerProvider = DoubleCheck.provider(new SwitchingProvider<SportTypeAdapterManager>(singletonCImpl, 23));
      this.batteryStatusServiceProvider = DoubleCheck.provider(new SwitchingProvider<BatteryStatusService>(singletonCImpl, 24));
    }

    /**
     * Ids 25 to 27. With initialize, all 28 provider fields are non-null when the constructor
     * returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      this.connectionStatusServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionStatusService>(singletonCImpl, 25));
      this.deepLinkFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkFactory>(singletonCImpl, 26));
      this.remoteControllerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteController>(singletonCImpl, 27));
    }

    /**
     * The application entry point. It forwards to injectMyApp2, which sets the application's six
     * fields.
     */
    @Override
    public void injectMyApp(MyApp app) {
      injectMyApp2(app);
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * A new builder on each call, each leading to an independent retained component with its own
     * coordinator.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A new service builder on each call, bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Six fields, in order. If nothing has built them yet, the FacebookService get() builds the
     * first network stack, and the NetworkManager injected next reuses that generator but is a
     * separate object.
     */
    private MyApp injectMyApp2(MyApp app) {
      // The first field set. It builds Configuration over the AppModule preferences if nothing has
      // done so yet.
      MyApp_MembersInjector.injectConfiguration(app, (Configuration) configurationProvider.get());
      MyApp_MembersInjector.injectSimpleUniqueIdProvider(app, simpleUniqueIdProvider());
      MyApp_MembersInjector.injectAnalyticsManager(app, analyticsManager());
      MyApp_MembersInjector.injectFacebookService(app, (FacebookService) facebookServiceProvider.get());
      MyApp_MembersInjector.injectNetworkManager(app, networkManager());
      // The RxWear given to the application is a different object from those given to
      // ManualStreamRecordActivity and the watch service.
      MyApp_MembersInjector.injectRxWear(app, rxWear());
      return app;
    }

    /**
     * A single provider class that serves many bindings (ids 0 to 27). The id fixed at
     * construction selects which binding get() creates, and it cannot change afterwards. Any
     * other id throws AssertionError on get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Valid ids are 0 to 27, matching the provider fields assigned in initialize and
        // initialize2.
        switch (id) {
          // The preferences passed to Configuration come from getSharedPreferences, the AppModule
          // source that SimpleUniqueIdProvider also reads. Configuration is also read by
          // networkManager, changeFacebookStreamTargetManager, case 12 and injectMyApp2.
          case 0: // com.fenmero.rankedin.app.Configuration
          // Configuration is read through getConfigurationProvider by cases 1, 8, 21 and 22, and
          // by RegistrationIntentService injection. It reads the app's default preferences.
          return (T) new Configuration(SingletonCImpl.getSharedPreferences(singletonCImpl));

          case 1: // com.fenmero.rankedin.common.platform.facebook.FacebookService
          // Needs Configuration, a fresh Gson and a new NetworkManager. On first get() this can
          // build ids 0, 2 to 7 and the three Retrofits in one go.
          return (T) new FacebookService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getFullGson(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl));

          case 2: // com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator
          // On first get, the old client builds a SimpleUniqueIdProvider, and the new client
          // builds id 3 for the bearer interceptor and id 4 (with id 5) for the unauthorized
          // interceptor. The result is three OkHttp clients and four Gson objects, counting the
          // one UserStorage takes.
          return (T) new ApiServiceGenerator(SingletonCImpl.getOldRetrofit(singletonCImpl), SingletonCImpl.getNewRetrofit(singletonCImpl), SingletonCImpl.getSuspendRetrofit(singletonCImpl));

          case 3: // android.content.SharedPreferences
          // Built through the encrypted-preferences factory, and cached by its DoubleCheck.
          return (T) PreferenceModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 4: // com.fenmero.rankedin.network.SessionStore
          // Holds a new SecureTokensStorage, the cached UserStorage and a new TrialUseCase over
          // that same UserStorage. Id 5 does not depend on id 4, so nesting it here is fine.
          return (T) new SessionStore(SingletonCImpl.getSecureTokensStorage(singletonCImpl), (UserStorage) SingletonCImpl.getUserStorageProvider(singletonCImpl).get(), SingletonCImpl.getTrialUseCase(singletonCImpl));

          case 5: // com.fenmero.rankedin.preferences.UserStorage
          // Takes the default preferences and a new Gson. It is the only reader of
          // getDefaultSharedPreferences.
          return (T) new UserStorage(SingletonCImpl.getDefaultSharedPreferences(singletonCImpl), SingletonCImpl.getFullGson(singletonCImpl));

          case 6: // com.fenmero.rankedin.app.PausedStreamsCache
          // Needs only the application context.
          return (T) new PausedStreamsCache(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 7: // com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage
          // Reads the cached encrypted preferences through the provider getter, not through
          // getSharedPreferences.
          return (T) new TwitchTokenStorage((SharedPreferences) SingletonCImpl.getSharedPreferencesProvider(singletonCImpl).get());

          case 8: // com.fenmero.rankedin.common.platform.twitch.TwitchService
          // Builds its own NetworkManager and Gson. The TwitchTokenStorage is the cached instance
          // that the Twitch API services also read.
          return (T) new TwitchService((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get(), SingletonCImpl.getFullGson(singletonCImpl), SingletonCImpl.getNetworkManager(singletonCImpl), (TwitchTokenStorage) SingletonCImpl.getTwitchTokenStorageProvider(singletonCImpl).get());

          case 9: // com.pierfrancescosoffritti.webbasedoauth.CredentialStore
          // Builds the persister (id 10) first if needed. Both then stay cached for the life of
          // the singleton.
          return (T) WebviewGoogleAuthModule_Companion_ProvideCredentialStoreFactory.provideCredentialStore((CredentialPersister) SingletonCImpl.getCredentialPersisterProvider(singletonCImpl).get());

          case 10: // com.pierfrancescosoffritti.webbasedoauth.CredentialPersister
          // Built with the application context.
          return (T) WebviewGoogleAuthModule_Companion_ProvidePersisterFactory.providePersister(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 11: // com.fenmero.rankedin.common.platform.youtube.YoutubeService
          // Shares the cached CredentialStore with the YouTube login activity and every
          // BaseActivity lazy holder.
          return (T) new YoutubeService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), (CredentialStore) SingletonCImpl.getCredentialStoreProvider(singletonCImpl).get());

          case 12: // com.fenmero.rankedin.common.ContentProviderUriPermissionsHelper
          // Uses the application context, so the helper does not keep any Activity alive.
          return (T) new ContentProviderUriPermissionsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 13: // com.fenmero.rankedin.ui.buypro.interactor.PaymentInteractor
          // Built with a new NetworkManager and two new mappers, then cached. Cases 0 and 1 share
          // this one interactor.
          return (T) new PaymentInteractor(SingletonCImpl.getNetworkManager(singletonCImpl), new ValidatePurchaseBodyMapper(), new ApiMessageMapper());

          case 14: // com.fenmero.rankedin.common.platform.rtmp.RtmpService
          // No dependencies. Id 18 and every BaseViewModel get this one instance.
          return (T) new RtmpService();

          case 15: // com.fenmero.rankedin.common.platform.youtube.YoutubePlatformLogicActions
          // Not wrapped in DoubleCheck, so each call builds a new object around the cached
          // YoutubeService.
          return (T) new YoutubePlatformLogicActions((YoutubeService) SingletonCImpl.getYoutubeServiceProvider(singletonCImpl).get());

          case 16: // com.fenmero.rankedin.common.platform.facebook.FacebookPlatformLogicActions
          // Also uncached. Each new object wraps the cached FacebookService.
          return (T) new FacebookPlatformLogicActions((FacebookService) SingletonCImpl.getFacebookServiceProvider(singletonCImpl).get());

          case 17: // com.fenmero.rankedin.common.platform.twitch.TwitchPlatformLogicActions
          // Uncached. Each new object wraps the cached TwitchService.
          return (T) new TwitchPlatformLogicActions((TwitchService) SingletonCImpl.getTwitchServiceProvider(singletonCImpl).get());

          case 18: // com.fenmero.rankedin.common.platform.rtmp.RtmpPlatformLogicActions
          // Uncached. Each new object wraps the cached RtmpService.
          return (T) new RtmpPlatformLogicActions((RtmpService) SingletonCImpl.getRtmpServiceProvider(singletonCImpl).get());

          case 19: // com.fenmero.rankedin.common.platform.NonePlatformLogicActions
          // Uncached and built with no arguments.
          return (T) new NonePlatformLogicActions();

          case 20: // com.fenmero.rankedin.database.AppDatabase
          // Uses the Application. The DoubleCheck wrapper keeps one database for the singleton.
          return (T) DatabaseModule_DatabaseFactory.database(ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 21: // com.fenmero.rankedin.common.feedback.FeedbackManager
          // Holds the cached Configuration. Cases 12 and 27 receive this one manager.
          return (T) new FeedbackManager((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());

          case 22: // com.fenmero.rankedin.common.ads.SmartwatchAdManager
          // Holds the same cached Configuration as the feedback manager.
          return (T) new SmartwatchAdManager((Configuration) SingletonCImpl.getConfigurationProvider(singletonCImpl).get());

          case 23: // com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager
          // No dependencies, cached, and shared by every sport view model.
          return (T) new SportTypeAdapterManager();

          case 24: // com.fenmero.rankedin.common.battery.BatteryStatusService
          // Application context only. Cases 33, 34 and 35 share this instance.
          return (T) new BatteryStatusService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 25: // com.fenmero.rankedin.common.connection.ConnectionStatusService
          // Application context only. Only case 34 reads it.
          return (T) new ConnectionStatusService(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)));

          case 26: // com.fenmero.rankedin.common.deeplink.DeepLinkFactory
          // No dependencies. Each RemoteControlProvider receives this one cached factory.
          return (T) new DeepLinkFactory();

          case 27: // com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController
          // Built with the application context, a new SimpleUniqueIdProvider and a new Gson, then
          // shared by cases 34 and 35.
          return (T) new RemoteController(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl)), SingletonCImpl.getSimpleUniqueIdProvider(singletonCImpl), SingletonCImpl.getFullGson(singletonCImpl));

          // Any other id fails with AssertionError when get() runs, not when the provider is
          // created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
