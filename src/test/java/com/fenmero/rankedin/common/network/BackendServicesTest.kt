/*
 * Builds the network stack from NetworkModule and runs it against AppStart's backend, whose
 * recorded requests the tests inspect. The stack is Gson, OkHttp clients with the bearer, header,
 * language, unauthorized and logging interceptors, and the three Retrofits behind
 * ApiServiceGenerator. Within a test, the token storage feeds both the SessionStore and the bearer
 * interceptor, so a stored token shows up as the Authorization header. A 401 answer then clears
 * the session. The tests cover registration followed by login and a profile read, a wrong
 * password's error text, a 401 ending the session, and an event search with its key header.
 */
package com.fenmero.rankedin.common.network

import android.app.Application
import android.content.Context
import com.fenmero.rankedin.app.ZonedDateTimeSerializer
import com.fenmero.rankedin.app.di.modules.NetworkModule
import com.fenmero.rankedin.common.network.helpers.ApiServiceGenerator
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.user.login.NetworkEmailLoginBody
import com.fenmero.rankedin.model.user.registration.NetworkRegistrationBody
import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.network.auth.BearerTokenAdder
import com.fenmero.rankedin.network.interceptor.BearerTokenInterceptor
import com.fenmero.rankedin.network.interceptor.DebugNetworkLogger
import com.fenmero.rankedin.network.interceptor.LanguageHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.RequiredHeaderInterceptor
import com.fenmero.rankedin.network.interceptor.UnauthorizedInterceptor
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.toText
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import com.fenmero.rankedin.start.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The backend services as NetworkModule builds them, against AppStart's backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendServicesTest {

    companion object {
        /**
         * Runs once before the class's tests, so the backend already points at the stubs when the
         * per-test fields below are built.
         */
        @BeforeClass
        @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private val server = AppStart.backend
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val module = NetworkModule()
    private val gson = module.provideGson(BooleanGsonAdapter(), ZonedDateTimeSerializer())
    /**
     * Token storage, user storage and the session store all read the same preferences file, named
     * test.
     */
    private val tokens = SecureTokensStorage(prefs)
    private val userStorage = UserStorage(prefs, gson)
    private val sessionStore = SessionStore(tokens, userStorage, TrialUseCase(userStorage))
    /**
     * One BearerTokenAdder is shared by the bearer interceptor and the unauthorized interceptor.
     */
    private val generator = BearerTokenAdder().let { adder ->
        val logger = module.provideHttpLoggingInterceptor(DebugNetworkLogger())
        val client = module.provideOkHttpClient(
            BearerTokenInterceptor(adder, tokens), RequiredHeaderInterceptor(), LanguageHeaderInterceptor(context),
            UnauthorizedInterceptor(adder, sessionStore), logger
        )
        // The video Retrofit uses the client that adds the unique id, while the other two share
        // the client with the auth interceptors.
        ApiServiceGenerator(
            module.provideVideoRetrofit(module.provideUniqueIdOkHttpClient(SimpleUniqueIdProvider(prefs), logger), gson, EnumConverterFactory()),
            module.provideRetrofit(client, gson, EnumConverterFactory()),
            module.provideSimpleRetrofit(client, gson, EnumConverterFactory())
        )
    }
    private val authService = module.getAuthService(generator)
    private val userService = module.getNewUserService(generator)

    private fun login(email: String, password: String) =
        authService.loginWithEmail(NetworkEmailLoginBody(email, password, null)).blockingGet()

    @Test
    fun registeredUserLogsInWithTheSameCredentialsAndReadsTheProfileWithItsToken() {
        authService.register(NetworkRegistrationBody("registered@example.com", "secret-pass", "secret-pass", null)).blockingGet()
        val token = login("registered@example.com", "secret-pass")
        assertNull(server.requests.last().header("Authorization")) // login is not @Secured

        // The profile request below is expected to carry the token only because it is stored here
        // first.
        sessionStore.storeAccessToken(token.accessToken)
        val user = userService.getUser().blockingGet()

        assertEquals("registered@example.com", user.email)
        assertFalse(user.isPremium)
        assertEquals("Bearer ${token.accessToken}", server.requests.last().header("Authorization"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // errors().single() requires exactly one error, so a successful login fails the test.
        val error = authService.loginWithEmail(NetworkEmailLoginBody("free@example.com", "wrong-pass", null))
            .test().errors().single()

        assertEquals(RetrofitException.Kind.HTTP, (error as RetrofitException).kind)
        // The same server text is expected both as the overall message and as the error for the
        // email field.
        assertEquals("These credentials do not match our records.", error.resolveErrorMessage().toText(context))
        assertEquals("These credentials do not match our records.", error.resolveFieldErrors()["email"])
    }

    @Test
    fun unauthorizedAnswerToASecuredCallEndsTheSession() {
        sessionStore.storeAccessToken(login("free@example.com", "Sample-Pass1").accessToken)
        // Subscribed before the failing call so that the session change is captured. assertValues
        // then requires false to be the only value emitted since subscribing.
        val sessionEvents = sessionStore.observeSession().test()
        authService.logout().blockingGet() // the token ends on the server while the app still holds it

        val error = userService.getUser().test().errors().single() as RetrofitException

        // Besides ending the session, the 401 still reaches the caller as a RetrofitException that
        // keeps its response.
        assertEquals(401, error.response()?.code())
        assertFalse(sessionStore.isLoggedIn())
        sessionEvents.assertValues(false)
    }

    @Test
    fun searchReturnsOnlyEventsMatchingTheTerm() {
        val events = module.getEventService(generator)

        val found = events.searchEvents("padel open").blockingGet()

        // Exactly one matching name is expected, so any extra result fails the test.
        assertEquals(listOf("Oslo Padel Open"), found.map { it.name })
        // The search request carries a key header with the configured value, checked on the last
        // request recorded.
        assertEquals("YOUR_API_KEY", server.requests.last().header("key"))
    }
}
