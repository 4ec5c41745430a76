/*
 * Drives sign-in through Facebook or Google and reports the outcome to the UI through four event
 * streams. Each login call sends the provider credential through its manager and then fetches the
 * user profile. If either step fails, the stored user and access token are wiped. Progress and
 * errors go straight to their relays. A completed login is split by trial access into success or
 * failure events and is then logged to Facebook analytics. Subscriptions are added to the base
 * class's disposables.
 */
package com.fenmero.rankedin.ui.auth.loginmethod

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.facebook.FacebookAnalyticsManager
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase

import io.reactivex.Observable
import io.reactivex.SingleTransformer

class LoginMethodViewModel(
    val googleLoginManager: GoogleLoginManager,
    val facebookLoginManager: FacebookLoginManager,
    private val userProfileInteractor: UserProfileInteractor,
    private val userStorage: UserStorage,
    private val tokensStorage: SecureTokensStorage,
    private val facebookAnalyticsManager: FacebookAnalyticsManager,
    private val trialUseCase: TrialUseCase
) : BaseViewModel() {

    /**
     * PublishRelay never sends a terminal event, so one failed login does not close the stream for
     * later attempts. It keeps no past values, so observers must subscribe before a login method
     * is called.
     */
    private val loadingRelay = PublishRelay.create<Boolean>()
    private val successRelay = PublishRelay.create<Unit>()
    private val failureRelay = PublishRelay.create<Unit>()
    private val errorRelay = PublishRelay.create<Throwable>()

    /**
     * hide() exposes only the Observable side, so outside code cannot push values into the relays.
     */
    val loadingState: Observable<Boolean> = loadingRelay.hide()
    val successEvents: Observable<Unit> = successRelay.hide()
    val failureEvents: Observable<Unit> = failureRelay.hide()
    val errorEvents: Observable<Throwable> = errorRelay.hide()

    private fun loginTransformer() =
        SingleTransformer<Unit, User> {
            // doOnError sits after flatMap, so the session is cleared whether the credential
            // exchange or the profile fetch failed; the error still reaches the observer's error
            // callback.
            it.flatMap { userProfileInteractor.getUser() }
                .doOnError { clearSession() }
        }

    fun loginWithFacebook(accessToken: String) {
        facebookLoginManager.sendAccessToken(accessToken)
            .compose(loginTransformer())
            .mapToAsyncObservable()
            .subscribeAsync(
                buildLoginAsyncObserver(LoginProvider.Facebook)
            )
            .addTo(disposables)
    }

    fun loginWithGoogle(code: String) {
        googleLoginManager.sendAuthCode(code)
            .compose(loginTransformer())
            .mapToAsyncObservable()
            .subscribeAsync(
                buildLoginAsyncObserver(LoginProvider.Google)
            )
            .addTo(disposables)
    }

    private fun buildLoginAsyncObserver(loginProvider: LoginProvider): AsyncObserver<User> =
        AsyncObserverBuilder<User>().apply {
            setProgressChangedFunc {
                loadingRelay.accept(it)
            }
            setSuccessFunc {
                onLoginSuccess(loginProvider, it)
            }
            setErrorFunc {
                errorRelay.accept(it)
            }
        }.build()

    /**
     * Trial access decides the outcome: true emits on successEvents and false on failureEvents. So
     * failureEvents means the user signed in without trial access, not that an error occurred.
     */
    private fun onLoginSuccess(loginProvider: LoginProvider, user: User) {
        trialUseCase.hasTrialAccess(loginProvider).dispatchTrialResult()

        // Runs after dispatching, for either trial outcome.
        facebookAnalyticsManager.logLogin(loginProvider)
    }

    // Emits on the success relay when true, otherwise on the failure relay.
    private fun Boolean.dispatchTrialResult() {
        if (this) {
            successRelay.emitUnit()
        } else {
            failureRelay.emitUnit()
        }
    }

    private fun clearSession() {
        userStorage.clearUser()
        tokensStorage.clearAccessToken()
    }
}
