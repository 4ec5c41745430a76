/*
 * Builds the network stack the screens' view models use, from the same NetworkModule providers the
 * app uses. All requests reach the local backend stub server that AppStart starts. Preferences,
 * tokens, user storage, trial state and session store share one "screens" preference file. As a
 * result, a login through one part is seen by the interceptors and storages of the others. Rx io
 * and main-thread work run on the calling thread until close resets them.
 */
package com.fenmero.rankedin.ui

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.app.ZonedDateTimeSerializer
import com.fenmero.rankedin.app.di.modules.NetworkModule
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory
import com.fenmero.rankedin.common.platform.twitch.TwitchTokenStorage
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.mapper.LoginProviderMapper
import com.fenmero.rankedin.mapper.UserMapper
import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.network.auth.BearerTokenAdder
import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor
import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import com.fenmero.rankedin.start.AppStart
import com.fenmero.stubs.backend.BackendServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * AppStart's backend stand-in and what the screens' view models are built from, wired as the app's
 * modules wire them. Rx work runs on the calling thread; call [close] after the test.
 */
class ScreensBackend {
    /**
     * pointAppAtStubs is called for its side effect of starting the servers and setting their
     * addresses; only then is the backend read.
     */
    val server: BackendServer = AppStart.pointAppAtStubs().let { AppStart.backend }
    val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("screens", Context.MODE_PRIVATE)
    private val module = NetworkModule()
    /**
     * One Gson instance is shared by user storage and all three Retrofit builders. Stored users
     * and network JSON therefore go through the same adapters.
     */
    val gson = module.provideGson(BooleanGsonAdapter(), ZonedDateTimeSerializer())
    val tokens = SecureTokensStorage(prefs)
    val userStorage = UserStorage(prefs, gson)
    val trialUseCase = TrialUseCase(userStorage)
    /**
     * Holds the tokens and user storage that the unauthorized interceptor below works with.
     */
    val sessionStore = SessionStore(tokens, userStorage, trialUseCase)
    val configuration = Configuration(prefs)
    val uniqueIdProvider = SimpleUniqueIdProvider(prefs)
    val networkManager: NetworkManager
    val userProfileInteractor: UserProfileInteractor

    init {
        // A device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // With trampoline schedulers, subscribeOn(io) and observeOn(main) run inline. Rx work has
        // therefore finished by the time the call that started it returns, and tests assert right
        // after the call.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // One adder is shared by the bearer interceptor and the unauthorized interceptor.
        val adder = BearerTokenAdder()
        val logger = module.provideHttpLoggingInterceptor(DebugNetworkLogger())
        val client = module.provideOkHttpClient(
            BearerTokenInterceptor(adder, tokens), RequiredHeaderInterceptor(), LanguageHeaderInterceptor(context),
            UnauthorizedInterceptor(adder, sessionStore), logger
        )
        // The video Retrofit gets its own client, built from the unique-id provider and the
        // logger. The other two share the authenticated client above.
        val generator = ApiServiceGenerator(
            module.provideVideoRetrofit(module.provideUniqueIdOkHttpClient(uniqueIdProvider, logger), gson, EnumConverterFactory()),
            module.provideRetrofit(client, gson, EnumConverterFactory()),
            module.provideSimpleRetrofit(client, gson, EnumConverterFactory())
        )
        val twitchTokens = TwitchTokenStorage(prefs)
        // Inside with(module), the get* calls are the module's service factories, each applied to
        // the same generator.
        networkManager = with(module) {
            NetworkManager(
                configuration, getEventService(generator), getMatchService(generator), getCourtService(generator),
                getUserService(generator), getStreamService(generator), getRemoteControlService(generator),
                getAuthService(generator), getAuthServiceSuspend(generator), getNewUserService(generator),
                getNewUserServiceSuspend(generator), getPaymentService(generator), getStreamExamplesService(generator),
                PausedStreamsCache(context), getFacebookStreamLoggingService(generator),
                provideTwitchApiService(gson, twitchTokens), provideTwitchHelixApiService(gson, twitchTokens),
                provideTwitchIngestApiService(gson)
            )
        }
        userProfileInteractor = UserProfileInteractor(networkManager, UserMapper(LoginProviderMapper()), userStorage)
    }

    /** Runs the main looper, then again until [done] holds: coroutines resume there after their requests. */
    fun awaitMain(done: () -> Boolean) {
        // Gives up silently after 10 seconds, so the caller's own assertion is what reports a
        // timeout.
        val end = System.currentTimeMillis() + 10_000
        // do-while makes the looper run at least once even when done already holds. awaitMain {
        // true } is thus a single idle.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    fun close() {
        // Resets both handlers so the trampoline schedulers do not carry over into later tests in
        // the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
