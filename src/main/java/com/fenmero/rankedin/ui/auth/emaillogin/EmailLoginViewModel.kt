/*
 * Runs three sign-in paths (email/password, Facebook token, Google auth code) through one shared
 * pipeline and reports the outcome to the screen through read-only event streams. Each path yields
 * a Single that succeeds once the backend accepts the credentials, and loginTransformer chains a
 * profile fetch onto it. The observer built per provider pushes progress to loadingObservable and
 * errors to errorObservable. On success it sends one event to either trialObservable or
 * regularLoginObservable. Every subscription is added to the base class's disposables.
 */
package com.fenmero.rankedin.ui.auth.emaillogin

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.auth.emaillogin.interactor.EmailLoginInteractor
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase

import io.reactivex.Observable
import io.reactivex.SingleTransformer

class EmailLoginViewModel(
    val googleLoginManager: GoogleLoginManager,
    val facebookLoginManager: FacebookLoginManager,
    private val loginInteractor: EmailLoginInteractor,
    private val userProfileInteractor: UserProfileInteractor,
    private val userStorage: UserStorage,
    private val tokensStorage: SecureTokensStorage,
    private val facebookAnalyticsManager: FacebookAnalyticsManager,
    private val trialUseCase: TrialUseCase
) : BaseViewModel() {
    /**
     * Publish relays keep no last value, so a subscriber that attaches after an event misses it.
     * The observables below wrap them with hide() so outside code cannot push events.
     */
    private val loadingRelay = PublishRelay.create<Boolean>()
    private val trialRelay = PublishRelay.create<Unit>()
    private val regularLoginRelay = PublishRelay.create<Unit>()
    private val errorRelay = PublishRelay.create<Throwable>()

    val loadingObservable: Observable<Boolean> = loadingRelay.hide()
    val trialObservable: Observable<Unit> = trialRelay.hide()
    val regularLoginObservable: Observable<Unit> = regularLoginRelay.hide()
    val errorObservable: Observable<Throwable> = errorRelay.hide()

    /**
     * Wipes both the stored user and the access token. It is called only from the error path of
     * loginTransformer.
     */
    private fun clearSession() {
        userStorage.clearUser()
        tokensStorage.clearAccessToken()
    }

    // Loads the user profile after login; a failed login leaves no stale session behind
    private fun loginTransformer() = SingleTransformer<Unit, User> {
        it.flatMap { userProfileInteractor.getUser() }
                .doOnError { clearSession() }
    }

    /**
     * Each successful login emits on exactly one of the two relays, so the screen gets a single
     * destination.
     */
    private fun emitLoginResult(isTrialEnabled: Boolean) {
        if (isTrialEnabled) {
            trialRelay.emitUnit()
        } else {
            regularLoginRelay.emitUnit()
        }
    }

    /**
     * The provider is captured so the trial check and the analytics event both use the sign-in
     * method that was actually taken.
     */
    private fun buildLoginAsyncObserver(provider: LoginProvider) = AsyncObserverBuilder<User>()
            .setProgressChangedFunc { loadingRelay.accept(it) }
            .setSuccessFunc {
                emitLoginResult(trialUseCase.hasTrialAccess(provider))
                facebookAnalyticsManager.logLogin(provider)
            }
            .setErrorFunc { errorRelay.accept(it) }
            .build()


    /**
     * The interactor posts the credentials and stores the token. The result is tagged
     * LoginProvider.Password for trial routing and analytics.
     */
    fun loginWithEmail(model: EmailLoginModel) {
        loginInteractor.login(model)
                .compose(loginTransformer())
                .mapToAsyncObservable()
                .subscribeAsync(buildLoginAsyncObserver(LoginProvider.Password))
                .addTo(disposables)
    }

    /**
     * Uses the same pipeline as loginWithEmail, but the Facebook access token goes through
     * facebookLoginManager and the result is tagged Facebook.
     */
    fun loginWithFacebook(accessToken: String) {
        facebookLoginManager.sendAccessToken(accessToken)
                .compose(loginTransformer())
                .mapToAsyncObservable()
                .subscribeAsync(buildLoginAsyncObserver(LoginProvider.Facebook))
                .addTo(disposables)
    }

    fun loginWithGoogle(code: String) {
        googleLoginManager.sendAuthCode(code)
                .compose(loginTransformer())
                .mapToAsyncObservable()
                .subscribeAsync(buildLoginAsyncObserver(LoginProvider.Google))
                .addTo(disposables)
    }

}
