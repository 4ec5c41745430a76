package com.fenmero.rankedin.app;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_AnalyticsManagerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_AppEventsLoggerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_FacebookAnalyticsManagerFactory;
import com.fenmero.rankedin.app.di.modules.AnalyticsModule_FirebaseAnalyticsFactory;
import com.fenmero.rankedin.app.di.modules.AppModule_Companion_SharedPreferencesFactory;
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
import com.fenmero.rankedin.app.di.modules.RxWearModule_RxWearFactory;
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager;
import com.fenmero.rankedin.common.firebase.AnalyticsManager;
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
import com.fenmero.rankedin.common.platform.facebook.FacebookService;
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage;
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider;
import com.fenmero.rankedin.database.AppDatabase;
import com.fenmero.rankedin.database.manualmatch.ManualMatchDao;
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository;
import com.fenmero.rankedin.network.SessionStore;
import com.fenmero.rankedin.network.auth.BearerTokenAdder;
import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor;
import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger;
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor;
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor;
import com.fenmero.rankedin.preferences.SecureTokensStorage;
import com.fenmero.rankedin.preferences.UserStorage;
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase;
import com.patloew.rxwear.RxWear;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point to the application-wide object graph; the only way in is builder(), and build()
 * hands back a SingletonC backed by SingletonCImpl.
 */
public abstract class DaggerMyApp_HiltComponents_SingletonC {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;
        private NetworkModule networkModule;

        public Builder applicationContextModule(ApplicationContextModule module) {
            // Stores the module that supplies the application context and Application to every
            // binding in this component.
            applicationContextModule = (ApplicationContextModule) Preconditions.b(module);
            return this;
        }

        /**
         * build() needs the context module set first. It then returns a new, independent graph, so
         * calling it twice gives two sets of singletons.
         */
        public MyApp_HiltComponents.SingletonC build() {
            // Fails build() when applicationContextModule() was never called, because every
            // context-based binding below reads from that module.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // No setter ever assigns networkModule, so this branch always runs and every component
            // gets its own fresh NetworkModule.
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            return new SingletonCImpl(applicationContextModule, networkModule);
        }

        private Builder() {}
    }

    /**
     * The singleton-scoped graph. Cached bindings live in the provider fields, and the private
     * methods build unscoped objects anew on each call.
     */
    private static final class SingletonCImpl extends MyApp_HiltComponents.SingletonC {
        private Provider provider23;
        private Provider provider24;
        private Provider provider25;
        private Provider provider26;
        private Provider provider27;
        private Provider configurationProvider;
        private Provider sharedPreferencesProvider;
        private Provider userStorageProvider;
        private Provider sessionStoreProvider;
        private Provider apiServiceGeneratorProvider;
        private Provider pausedStreamsCacheProvider;
        private Provider twitchTokenStorageProvider;
        private Provider facebookServiceProvider;
        private Provider provider8;
        private Provider provider10;
        private Provider provider9;
        private Provider provider11;
        private Provider provider12;
        private Provider provider13;
        private Provider provider14;
        private Provider provider15;
        private Provider provider16;
        private Provider provider17;
        private Provider provider18;
        private Provider provider19;
        private Provider appDatabaseProvider;
        private Provider provider21;
        private Provider provider22;
        /**
         * Self-reference handed to every SwitchingProvider and child builder, so all of them
         * resolve bindings against this one graph.
         */
        private final SingletonCImpl singletonCImpl = this;
        private final ApplicationContextModule applicationContextModule;
        private final NetworkModule networkModule;

        /**
         * Unscoped, so each call builds a new RxWear from the application context.
         */
        private RxWear rxWear() {
            return RxWearModule_RxWearFactory.rxWear(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Reads the preferences through the cached provider (id 3), so every SecureTokensStorage
         * wraps the same SharedPreferences object.
         */
        private SecureTokensStorage secureTokensStorage() {
            return new SecureTokensStorage((SharedPreferences) sharedPreferencesProvider.get());
        }

        private SharedPreferences sharedPreferences() {
            return AppModule_Companion_SharedPreferencesFactory.sharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * Uses sharedPreferences() directly instead of sharedPreferencesProvider, so each call
         * asks the factory again rather than reusing the cached instance.
         */
        private SimpleUniqueIdProvider simpleUniqueIdProvider() {
            return new SimpleUniqueIdProvider(sharedPreferences());
        }

        private StreamExamplesService streamExamplesService() {
            // The casts are needed because the provider fields are raw and get() returns Object.
            return NetworkModule_StreamExamplesServiceFactory.streamExamplesService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
        }

        private StreamService streamService() {
            return NetworkModule_StreamServiceFactory.streamService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
        }

        /**
         * Built on the same kind of client as newRetrofit(). The two differ only in which
         * NetworkModule factory method assembles the Retrofit.
         */
        private Retrofit suspendRetrofit() {
            return NetworkModule_ProvideSuspendRetrofitFactory.provideSuspendRetrofit(networkModule, newOkHttpClient(), fullGson(), new EnumConverterFactory());
        }

        private TrialUseCase trialUseCase() {
            return new TrialUseCase((UserStorage) userStorageProvider.get());
        }

        /**
         * The Twitch services are built from fullGson() and the cached TwitchTokenStorage, not
         * from ApiServiceGenerator, so they do not pass through the interceptor chain of
         * newOkHttpClient().
         */
        private TwitchApiService twitchApiService() {
            return NetworkModule_TwitchApiServiceFactory.twitchApiService(networkModule, fullGson(), (TwitchTokenStorage) twitchTokenStorageProvider.get());
        }

        private TwitchHelixApiService twitchHelixApiService() {
            return NetworkModule_TwitchHelixApiServiceFactory.twitchHelixApiService(networkModule, fullGson(), (TwitchTokenStorage) twitchTokenStorageProvider.get());
        }

        /**
         * Unlike the other two Twitch services, this one gets no token storage.
         */
        private TwitchIngestApiService twitchIngestApiService() {
            return NetworkModule_TwitchIngestApiServiceFactory.twitchIngestApiService(networkModule, fullGson());
        }

        /**
         * Gets the cached SessionStore (id 4), so every UnauthorizedInterceptor works against one
         * session object.
         */
        private UnauthorizedInterceptor unauthorizedInterceptor() {
            return new UnauthorizedInterceptor(new BearerTokenAdder(), (SessionStore) sessionStoreProvider.get());
        }

        private UserService userService() {
            return NetworkModule_UserServiceFactory.userService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
        }

        private AnalyticsManager analyticsManager() {
            return AnalyticsModule_AnalyticsManagerFactory.analyticsManager(firebaseAnalytics());
        }

        /**
         * Uses the Application object instead of the plain context, as does firebaseAnalytics()
         * below.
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
         * Each call creates its own BearerTokenAdder, so this interceptor and
         * UnauthorizedInterceptor never share one instance.
         */
        private BearerTokenInterceptor bearerTokenInterceptor() {
            return new BearerTokenInterceptor(new BearerTokenAdder(), secureTokensStorage());
        }

        private CourtService courtService() {
            return NetworkModule_CourtServiceFactory.courtService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
        }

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
         * Builds a new Gson on every call, with the boolean adapter and the ZonedDateTime
         * serializer registered. Every Retrofit and Twitch service here gets its own copy.
         */
        private Gson fullGson() {
            return NetworkModule_ProvideFullGsonFactory.provideFullGson(networkModule, new BooleanGsonAdapter(), new ZonedDateTimeSerializer());
        }

        /**
         * Each call wraps a new DebugNetworkLogger, so the old and new clients log through
         * separate interceptor instances.
         */
        private HttpLoggingInterceptor httpLoggingInterceptor() {
            return NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(networkModule, new DebugNetworkLogger());
        }

        // Wires the providers; each switching provider id selects the binding it creates.
        private void initialize(ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
            // DoubleCheck caches the first object a provider returns, so every later get() hands
            // out that same instance, even across threads. Creation is deferred until get(), so
            // the order of these assignments does not fix the order objects are built in.
            configurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            userStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            sessionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            apiServiceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            pausedStreamsCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            twitchTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            facebookServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            provider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
            provider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            provider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            provider11 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            provider12 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            provider13 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            provider14 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            // Ids 15 to 19 are not wrapped in DoubleCheck, so each get() on these providers yields
            // a new instance instead of a cached one.
            provider15 = new SwitchingProvider<>(singletonCImpl, 15);
            provider16 = new SwitchingProvider<>(singletonCImpl, 16);
            provider17 = new SwitchingProvider<>(singletonCImpl, 17);
            provider18 = new SwitchingProvider<>(singletonCImpl, 18);
            provider19 = new SwitchingProvider<>(singletonCImpl, 19);
            appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            provider21 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            provider22 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
            provider23 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            provider24 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
        }

        /**
         * Continues initialize() for ids 25 to 27. Together the two methods give every field in
         * the id range 0 to 27 a value.
         */
        private void initialize2(ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
            provider25 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            provider26 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            provider27 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
        }

        /**
         * Fills MyApp's injected members in this order and returns the same object it was given.
         */
        private MyApp injectMyAppMembers(MyApp app) {
            MyApp_MembersInjector.injectConfiguration(app, (Configuration) configurationProvider.get());
            // simpleUniqueIdProvider() is called fresh here and again by oldOkHttpClient(), so
            // those two paths hold separate SimpleUniqueIdProvider objects.
            MyApp_MembersInjector.injectUniqueIdProvider(app, simpleUniqueIdProvider());
            MyApp_MembersInjector.injectAnalyticsManager(app, analyticsManager());
            MyApp_MembersInjector.injectFacebookService(app, (FacebookService) facebookServiceProvider.get());
            MyApp_MembersInjector.injectNetworkManager(app, networkManager());
            MyApp_MembersInjector.injectRxWear(app, rxWear());
            return app;
        }

        private LanguageHeaderInterceptor languageHeaderInterceptor() {
            return new LanguageHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        /**
         * The DAO is taken from the cached AppDatabase (id 20), so every DAO and repository built
         * here targets one database instance.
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
         * Unscoped, so each call builds new service objects. Configuration and PausedStreamsCache
         * are the exceptions because they come from cached providers. The generator-based services
         * all share the single cached ApiServiceGenerator.
         */
        private NetworkManager networkManager() {
            return new NetworkManager((Configuration) configurationProvider.get(), eventService(), matchService(), courtService(), userService(), streamService(), remoteControlService(), authService(), authServiceSuspend(), newUserService(), newUserServiceSuspend(),
                    paymentService(), streamExamplesService(), (PausedStreamsCache) pausedStreamsCacheProvider.get(), facebookStreamLoggingService(), twitchApiService(), twitchHelixApiService(), twitchIngestApiService());
        }

        /**
         * The interceptors are passed in this order. How they are chained onto the client is up to
         * the NetworkModule factory. Each call builds a new client with new interceptor objects.
         */
        private OkHttpClient newOkHttpClient() {
            return NetworkModule_ProvideNewOkHttpClientFactory.provideNewOkHttpClient(networkModule, bearerTokenInterceptor(), new RequiredHeaderInterceptor(), languageHeaderInterceptor(), unauthorizedInterceptor(),
                    httpLoggingInterceptor());
        }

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
         * Carries only the unique-id provider and logging, with none of the bearer, header or
         * unauthorized interceptors that newOkHttpClient() adds.
         */
        private OkHttpClient oldOkHttpClient() {
            return NetworkModule_ProvideOldOkHttpClientFactory.provideOldOkHttpClient(networkModule, simpleUniqueIdProvider(), httpLoggingInterceptor());
        }

        /**
         * Pairs the reduced client from oldOkHttpClient() with the same Gson and enum converter
         * setup as the newer Retrofit instances.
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

        private RequestService requestService() {
            return NetworkModule_RequestServiceFactory.requestService(networkModule, (ApiServiceGenerator) apiServiceGeneratorProvider.get());
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call creates a new child builder tied to this component's singletons. The same
            // holds for retainedComponentBuilder().
            return new ServiceCBuilder(singletonCImpl);
        }

        @Override
        public void injectMyApp(MyApp app) {
            injectMyAppMembers(app);
        }

        /**
         * Always returns an empty immutable set.
         */
        @Override
        public Set getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl);
        }

        private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
            this.applicationContextModule = applicationContextModuleParam;
            this.networkModule = networkModuleParam;
            // Both initialize steps must finish before anything calls get(). A provider field
            // still unassigned at that point would be null and throw.
            initialize(applicationContextModuleParam, networkModuleParam);
            initialize2(applicationContextModuleParam, networkModuleParam);
        }

        /**
         * A single provider class that serves many bindings. The id fixed at construction selects
         * which binding get() creates, and it cannot change afterwards.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }
        }
    }
}
