/*
 * Drives the email login and registration view models against the backend stub server through
 * ScreensBackend's real network stack. Each test reads the view models' Rx outputs and the shared
 * token and user storage. Because Rx runs inline, each outcome can be asserted as soon as the call
 * returns.
 */
package com.fenmero.rankedin.ui.auth

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.common.utils.DeviceIdProvider
import com.fenmero.rankedin.mapper.ApiMessageMapper
import com.fenmero.rankedin.mapper.EmailLoginBodyMapper
import com.fenmero.rankedin.mapper.FacebookLoginBodyMapper
import com.fenmero.rankedin.mapper.GoogleLoginBodyMapper
import com.fenmero.rankedin.mapper.RegistrationBodyMapper
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.model.user.registration.RegistrationModel
import com.fenmero.rankedin.ui.ScreensBackend
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginViewModel
import com.fenmero.rankedin.ui.auth.emaillogin.interactor.EmailLoginInteractor
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.FacebookLoginInteractor
import com.fenmero.rankedin.ui.auth.loginmethod.interactor.GoogleLoginInteractor
import com.fenmero.rankedin.ui.auth.registration.RegistrationViewModel
import com.fenmero.rankedin.ui.auth.registration.interactor.RegisterInteractor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email login and registration view models against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelsTest {
    /**
     * A new JUnit instance per test gives each test its own backend wiring and Rx scheduler
     * handlers.
     */
    private val backend = ScreensBackend()
    private val deviceIds = DeviceIdProvider(backend.context)
    private val google = GoogleLoginManager(GoogleLoginInteractor(backend.networkManager, GoogleLoginBodyMapper(deviceIds), backend.sessionStore))
    /**
     * The Google and Facebook managers are only constructor arguments here; no test signs in
     * through them.
     */
    private val facebook = FacebookLoginManager(FacebookLoginInteractor(backend.networkManager, FacebookLoginBodyMapper(deviceIds), backend.sessionStore))

    @After
    fun close() = backend.close()

    private fun emailLogin(): EmailLoginViewModel {
        // AppEventsLogger.newLogger below works on an initialized Facebook SDK, and initialization
        // needs an application id and client token set first.
        FacebookSdk.setApplicationId("1")
        FacebookSdk.setClientToken("token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(backend.context)
        return EmailLoginViewModel(
            google, facebook, EmailLoginInteractor(backend.networkManager, EmailLoginBodyMapper(deviceIds), backend.sessionStore),
            backend.userProfileInteractor, backend.userStorage, backend.tokens,
            FacebookAnalyticsManager(AppEventsLogger.newLogger(backend.context)), backend.trialUseCase
        )
    }

    @Test
    fun wrongPasswordEndsInTheFieldErrorWithNoSessionLeft() {
        val login = emailLogin()
        // Subscribed before the call, so both loading states are recorded. With inline Rx, loading
        // is already true then false when loginWithEmail returns.
        val loading = login.loadingObservable.test()
        val errors = login.errorObservable.test()

        login.loginWithEmail(EmailLoginModel("free@example.com", "wrong-pass"))

        loading.assertValues(true, false)
        // The backend's rejection comes back as a field error keyed by "email".
        assertEquals("These credentials do not match our records.", errors.values().single().resolveFieldErrors()["email"])
        // A failed login stores no access token.
        assertNull(backend.tokens.accessToken)
        login.regularLoginObservable.test().assertNoValues()
    }

    @Test
    fun aNewlyRegisteredEmailLogsInOnTheTrialPathAnOlderAccountOnTheRegularOne() {
        val registration = RegistrationViewModel(
            google, facebook, backend.userProfileInteractor, backend.userStorage, backend.tokens,
            RegisterInteractor(backend.networkManager, RegistrationBodyMapper(deviceIds), ApiMessageMapper()), backend.trialUseCase
        )
        val messages = registration.messageObservable.test()
        val errors = registration.errorObservable.test()
        // A mismatched confirmation fails with an error keyed by "password", and no success
        // message is emitted.
        registration.register(RegistrationModel("registering@example.com", "secret-pass", "other-pass"))
        assertEquals("The password field confirmation does not match.", errors.values().single().resolveFieldErrors()["password"])

        // The same email with a matching confirmation registers and emits the success message.
        registration.register(RegistrationModel("registering@example.com", "secret-pass", "secret-pass"))
        messages.assertValues("Registration successful. You can now log in.")

        val login = emailLogin()
        val trial = login.trialObservable.test()
        val regular = login.regularLoginObservable.test()
        login.loginWithEmail(EmailLoginModel("registering@example.com", "secret-pass"))
        // A just-registered account takes the trial path, and its user is stored.
        trial.assertValueCount(1)
        assertEquals("registering@example.com", backend.userStorage.user.email)

        // An existing account on the same view model takes the regular path. The trial count stays
        // at 1, so this login emits no second trial event.
        login.loginWithEmail(EmailLoginModel("free@example.com", "Sample-Pass1"))
        regular.assertValueCount(1)
        trial.assertValueCount(1)
    }
}
