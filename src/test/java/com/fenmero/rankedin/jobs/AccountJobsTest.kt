/*
 * Walks account flows end to end from app start against a stub backend: Facebook and Google
 * sign-in, whose sign-in screens are answered through Robolectric shadows, then registration and
 * email login, password reset, the Settings actions, the Pro purchase and the trial sheet.
 * AppStart points the app at the stubs once for the whole class. launch opens the first screen,
 * follow returns the screen an activity started, and idleUntil waits for asynchronous work to
 * finish. The assertions read both the screens and the stub's recorded requests and data, so each
 * flow is checked on the device side and at the backend.
 */
package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.fenmero.rankedin.R
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordBottomSheetFragment
import com.fenmero.rankedin.ui.buypro.BuyProActivity
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.choosescoring.StartTrialBottomSheetFragment
import com.fenmero.rankedin.ui.menu.changeemail.ChangeEmailBottomSheetFragment
import com.fenmero.rankedin.ui.menu.changepassword.ChangePasswordBottomSheetFragment
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity
import com.fenmero.rankedin.ui.splash.SplashActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Account jobs from the start: social logins, registration, password reset, settings, Pro, trial. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        /**
         * Runs once before any test, so every launch talks to the stubs.
         */
        @BeforeClass
        @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    /**
     * A getter, so each use reads AppStart's current backend.
     */
    private val backend get() = AppStart.backend

    private fun launch() = AppStart.launch()

    /**
     * True if any recorded request was a POST to the given path under /api/.
     */
    private fun posted(path: String) = backend.requests.any { it.method == "POST" && it.path == "/api/$path" }

    /** The host's answer to the sign-in the screen launched for a result. */
    private fun hostAnswers(screen: Activity, data: (Intent) -> Intent) {
        // The sign-in intent the screen started for a result.
        val started = shadowOf(screen).nextStartedActivityForResult
        // The same start is also queued on the application; reading it here removes it so it is
        // not left for a later read.
        shadowOf(screen.application).nextStartedActivity
        // Delivers RESULT_OK with data built from the request intent, as the sign-in host would.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data(started.intent))
    }

    /** Facebook's login screen answers the app's request with a token for [token]'s account. */
    private fun facebookAnswers(screen: Activity, token: String) = hostAnswers(screen) { asked ->
        val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token reuses the request's application id and permissions, carries a user id built
        // from the token string, and expires an hour from now.
        val accessToken = AccessToken(token, request.applicationId, "user-$token", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        // The result is packed under the key the login fragment reads, as a token result for the
        // same request.
        Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
    }

    @Test
    fun loggingInWithFacebookLeadsHome() {
        val loginMethod = launch() as LoginMethodActivity
        // optionButton2 starts the Facebook sign-in that facebookAnswers then completes.
        loginMethod.binding.optionButton2.performClick()
        facebookAnswers(loginMethod, "fb-token-1")
        val home = AppStart.follow(loginMethod)
        assertTrue(home is ChooseScoringModeActivity)
        assertTrue(posted("auth/login/facebook"))
        // The stub records the external login keyed by provider and token.
        assertTrue(backend.data.externalLogins.containsKey("facebook:fb-token-1"))
    }

    @Test
    fun loggingInWithGoogleLeadsHome() {
        val loginMethod = launch() as LoginMethodActivity
        // optionButton3 starts the Google sign-in.
        loginMethod.binding.optionButton3.performClick()
        hostAnswers(loginMethod) {
            // the signed-in account in the library's own JSON form (GoogleSignInAccount.zab, checked with javap)
            val account = GoogleSignInAccount.zab(
                """{"id":"g-1","tokenId":"g-id-token-1","email":"g1@gmail.example","expirationTime":"${System.currentTimeMillis() / 1000 + 3600}","obfuscatedIdentifier":"g-1","grantedScopes":["email"]}"""
            )
            // The account and a success status go under the keys the sign-in result is read from.
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        }
        val home = AppStart.follow(loginMethod)
        assertTrue(home is ChooseScoringModeActivity)
        // The stub keys a Google login by the id token, not by the account id.
        assertTrue(backend.data.externalLogins.containsKey("google:g-id-token-1"))
    }

    @Test
    fun registeringThenLoggingInLeadsHomeWithTheTrialOffered() {
        val loginMethod = launch() as LoginMethodActivity
        // footerText opens registration.
        loginMethod.binding.footerText.performClick()
        val registration = AppStart.follow(loginMethod) as RegistrationActivity
        registration.binding.inputLayout.editText!!.setText("new-user@example.com")
        // The second and third fields are the password and its confirmation.
        registration.binding.inputLayout2.editText!!.setText("Sample-Pass2")
        registration.binding.inputLayout3.editText!!.setText("Sample-Pass2")
        registration.binding.button.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog shown after submitting is dismissed before following on to the email login.
        ShadowDialog.getLatestDialog().dismiss()
        val emailLogin = AppStart.follow(registration) as EmailLoginActivity
        emailLogin.binding.signUpText.performClick()
        // signUpText starts RegistrationActivity, and reading the started intent checks this
        // without leaving the email login.
        assertEquals(RegistrationActivity::class.java.name, shadowOf(emailLogin.application).nextStartedActivity.component!!.className)
        emailLogin.binding.emailEditText.setText("new-user@example.com")
        emailLogin.binding.passwordEditText.setText("Sample-Pass2")
        emailLogin.binding.loginButton.performClick()
        val home = AppStart.follow(emailLogin) as ChooseScoringModeActivity
        assertTrue(user("new-user@example.com") != null)
        // Home offers the trial sheet to the newly registered user.
        sheet<StartTrialBottomSheetFragment>(home, "StartTrialBottomSheetFragment")
    }

    @Test
    fun resettingThePasswordReachesTheBackend() {
        val loginMethod = launch() as LoginMethodActivity
        // optionButton1 opens the email login, and helpText opens the reset sheet from there.
        loginMethod.binding.optionButton1.performClick()
        val emailLogin = AppStart.follow(loginMethod) as EmailLoginActivity
        emailLogin.binding.helpText.performClick()
        val reset = sheet<ResetPasswordBottomSheetFragment>(emailLogin, "ResetPasswordBottomSheetFragment")
        reset.binding.login.setText("free@example.com")
        reset.binding.confirmButton.performClick()
        // Waiting for both the stub's record and the dialog means the request has finished before
        // the assertion runs.
        AppStart.idleUntil { backend.data.passwordResets.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("free@example.com"), backend.data.passwordResets)
    }

    /** A user of the stub, logged in through the email login, with Settings open from home's menu. */
    private fun settingsOf(email: String): SettingsActivity {
        // Registers through the stub's data only when the email is new, so the user keeps the
        // registration password "Sample-Pass1" that the password tests rely on.
        if (backend.data.users.values.none { it.email == email }) backend.data.register(email, "Sample-Pass1", "Sample-Pass1", null)
        val home = AppStart.logInWithEmail(email)
        // Settings is opened through home's options-menu item.
        shadowOf(home).clickMenuItem(R.id.action_settings)
        return AppStart.follow(home) as SettingsActivity
    }

    /**
     * Null when the stub has no user with that email.
     */
    private fun user(email: String) = backend.data.users.values.firstOrNull { it.email == email }

    private inline fun <reified T : Fragment> sheet(screen: FragmentActivity, tag: String): T {
        // Waits until the fragment exists and has a view, so its binding can be used when it is
        // returned.
        AppStart.idleUntil { (screen.supportFragmentManager.findFragmentByTag(tag) as? T)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun loggingOutEndsTheSessionAndLeadsToTheLoginMethodScreen() {
        val settings = settingsOf("logout@example.com")
        settings.binding.logoutButton.performClick()
        val front = AppStart.follow(settings)
        assertTrue(front is LoginMethodActivity)
        assertTrue(posted("auth/logout/current"))
        // Besides the POST, the stub keeps no token that maps to the user's id.
        assertTrue(backend.data.tokens.values.none { it == user("logout@example.com")!!.id })
    }

    @Test
    fun changingTheEmailStoresItOnTheStubAndShowsIt() {
        val settings = settingsOf("old-address@example.com")
        // accountRow opens the change-email sheet.
        settings.binding.accountRow.performClick()
        val change = sheet<ChangeEmailBottomSheetFragment>(settings, "ChangeEmailBottomSheetFragment")
        change.binding.confirmInput.setText("new-address@example.com")
        change.binding.submitButton.performClick()
        AppStart.idleUntil { settings.binding.emailText.text == "new-address@example.com" }
        assertEquals("new-address@example.com", settings.binding.emailText.text.toString())
        // The stub moved the user to the new address and kept nothing under the old one.
        assertTrue(user("new-address@example.com") != null && user("old-address@example.com") == null)
    }

    @Test
    fun changingThePasswordStoresItOnTheStub() {
        val settings = settingsOf("password@example.com")
        settings.binding.passwordRow.performClick()
        val change = sheet<ChangePasswordBottomSheetFragment>(settings, "ChangePasswordBottomSheetFragment")
        change.binding.currentPasswordInput.setText("Sample-Pass1")
        change.binding.newPasswordInput.setText("Other-Pass2")
        change.binding.confirmPasswordInput.setText("Other-Pass2")
        change.binding.submitButton.performClick()
        // Waits until the stub stores the new password, because the change arrives asynchronously.
        AppStart.idleUntil { user("password@example.com")!!.password == "Other-Pass2" }
        assertEquals("Other-Pass2", user("password@example.com")!!.password)
    }

    @Test
    fun deletingTheAccountRemovesTheUserFromTheStub() {
        val settings = settingsOf("delete@example.com")
        settings.binding.deleteRow.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // deleteRow shows a confirm dialog, and confirming it returns to the login method screen.
        ShadowDialog.getLatestDialog().findViewById<View>(com.fenmero.R.id.dialogDeleteAccountConfirmButton)!!.performClick()
        val front = AppStart.follow(settings)
        assertTrue(front is LoginMethodActivity)
        assertEquals(null, user("delete@example.com"))
    }

    @Test
    fun changingTheLanguageRestartsTheAppInIt() {
        val settings = settingsOf("language@example.com")
        // The spinner position whose item is "German".
        val german = (0 until settings.binding.regionSpinner.count).first { settings.binding.regionSpinner.getItemAtPosition(it) == "German" }
        settings.binding.regionSpinner.setSelection(german)
        // languageRow becomes enabled only after the selection, so the test waits for it before
        // clicking.
        AppStart.idleUntil { settings.binding.languageRow.isEnabled }
        settings.binding.languageRow.performClick()
        val front = AppStart.follow(settings)
        assertTrue(front is ChooseScoringModeActivity)
        // The restart lands on home, and the new screen runs in the selected locale.
        assertEquals("de", front.resources.configuration.locales[0].language)
    }

    @Test
    fun theTrialSheetOnHomeIsOfferedOnceAndNotAtTheNextStart() {
        val loginMethod = launch() as LoginMethodActivity
        loginMethod.binding.optionButton2.performClick()
        facebookAnswers(loginMethod, "fb-trial-token")
        val home = AppStart.follow(loginMethod) as ChooseScoringModeActivity
        val trial = sheet<StartTrialBottomSheetFragment>(home, "StartTrialBottomSheetFragment")
        assertEquals("Start free trial", trial.binding.button.text.toString())
        // Accepting the trial closes the sheet.
        trial.binding.button.performClick()
        AppStart.idleUntil { home.supportFragmentManager.findFragmentByTag("StartTrialBottomSheetFragment") == null }

        // A new start from SplashActivity leads home again.
        val again = AppStart.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as ChooseScoringModeActivity
        // Waits for a sheet that should not appear, so the next assertion can confirm it stayed
        // away.
        AppStart.idleUntil(2000) { again.supportFragmentManager.findFragmentByTag("StartTrialBottomSheetFragment") != null }
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("StartTrialBottomSheetFragment"))
    }

    @Test
    fun buyingProAnnuallyRegistersThePurchaseAndSettingsShowsPro() {
        // store is used later to build the purchase result for the payment screen.
        val store = PlayStoreBilling(RuntimeEnvironment.getApplication()).install()
        val settings = settingsOf("buyer@example.com")
        // Before the purchase, notificationsRow offers the upgrade and opens BuyProActivity.
        assertEquals("Upgrade to Pro", settings.binding.notificationsRow.text)
        settings.binding.notificationsRow.performClick()
        val buyPro = AppStart.follow(settings) as BuyProActivity
        AppStart.idleUntil { buyPro.binding.contentLayout.isShown }
        buyPro.binding.paymentPlanPricing.firstOptionLayout.performClick()
        buyPro.binding.buyButton.performClick()
        val payment = AppStart.follow(buyPro)
        // The payment screen receives request code 100 with the store's result for the annual_3
        // product.
        shadowOf(payment).callOnActivityResult(100, Activity.RESULT_OK, store.buy("annual_3"))
        // BuyProActivity is paused and resumed by hand before the checks.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(buyPro); callActivityOnResume(buyPro) }

        AppStart.idleUntil { settings.binding.statusText.isShown }
        // The stub registered the annual_3 purchase for the user, and Settings then shows a Pro
        // status.
        assertEquals(listOf("annual_3"), user("buyer@example.com")!!.purchases.map { it.productId })
        assertTrue(settings.binding.statusText.text.startsWith("Pro until"))
    }

    @Test
    fun aWrongCurrentPasswordShowsTheStubsMessageOnItsFieldAndChangesNothing() {
        val settings = settingsOf("wrong-password@example.com")
        settings.binding.passwordRow.performClick()
        val change = sheet<ChangePasswordBottomSheetFragment>(settings, "ChangePasswordBottomSheetFragment")
        change.binding.currentPasswordInput.setText("Wrong-Pass9")
        change.binding.newPasswordInput.setText("Other-Pass2")
        change.binding.confirmPasswordInput.setText("Other-Pass2")
        change.binding.submitButton.performClick()
        AppStart.idleUntil { change.binding.currentPasswordLayout.error != null }
        // The field error is the stub's message, and the stored password is still the one set at
        // registration.
        assertEquals("The password is incorrect.", change.binding.currentPasswordLayout.error)
        assertEquals("Sample-Pass1", user("wrong-password@example.com")!!.password)
    }
}
