/*
 * Decides the first screen after launch and publishes the choice as Unit events for
 * SplashActivity. It checks for an app update first, and only then checks the session. A
 * logged-out user gets a login event after 500 ms. A logged-in user's profile is fetched with a
 * 500 ms minimum and a 3 s limit. Billing is then validated and trial access decides between trial
 * and home. A profile error goes to login only for HTTP 401, and to home otherwise.
 */
package com.fenmero.rankedin.ui.splash

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.AppUpdateUseCase
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.buypro.payments.SubscriptionBillingClient
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val userProfileInteractor: UserProfileInteractor,
    private val sessionStore: SessionStore,
    private val userStorage: UserStorage,
    private val billingClient: SubscriptionBillingClient,
    private val trialUseCase: TrialUseCase
) : BaseViewModel() {

    /**
     * PublishRelay never emits errors or completion and delivers only to current subscribers, so
     * an event sent before the activity subscribes is lost.
     */
    private val homeRelay = PublishRelay.create<Unit>()
    private val trialRelay = PublishRelay.create<Unit>()
    private val loginRelay = PublishRelay.create<Unit>()

    /**
     * hide() exposes only an Observable, so subscribers cannot push events into the relays.
     */
    val homeObservable: Observable<Unit> = homeRelay.hide()
    val trialObservable: Observable<Unit> = trialRelay.hide()
    val loginObservable: Observable<Unit> = loginRelay.hide()

    var updateLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    override fun start() {
        super.start()
        viewModelScope.launch {
            val isUpdated = appUpdateUseCase.checkAppUpdate()
            // Once an update is launched, the session check runs only if the update is declined or
            // fails (SplashActivity.onUpdateResult).
            if (isUpdated) {
                // Copied to a local so the null check and the later use see the same value.
                val launcher = updateLauncher
                if (launcher == null) {
                    Timber.e(IllegalStateException("Update available but result launched is not set"))
                    checkSession()
                }
                // When the launcher was null this does nothing, so only the checkSession call
                // above runs.
                launcher?.let { appUpdateUseCase.startUpdate(it) }
            } else {
                checkSession()
            }
        }
    }

    /**
     * Public because SplashActivity calls it again after a declined or failed update.
     */
    fun checkSession() {
        if (sessionStore.isLoggedIn()) {
            fetchUserProfile()
        } else {
            loginAfterDelay()
        }
    }

    private fun fetchUserProfile() {
        // The timer keeps the splash screen visible for at least 500 ms
        Single.timer(500, TimeUnit.MILLISECONDS)
            .zipWith(userProfileInteractor.getUser())
            .timeout(PROFILE_TIMEOUT, TimeUnit.MILLISECONDS)
            .subscribeBy(
                onError = ::onProfileError,
                onSuccess = ::onProfileLoaded
            )
            .addTo(disposables)
    }

    private fun onProfileError(error: Throwable) {
        // Only a RetrofitException with HTTP 401 leads to login. Timeouts, network failures and
        // other status codes go to home.
        if (error.isUnauthorized()) loginRelay.emitUnit()
        else homeRelay.emitUnit()
    }

    private fun onProfileLoaded(result: Pair<Long, User>) {
        // The timer's Long is discarded, and the trial decision reads the stored user rather than
        // this one.
        val (_, user) = result
        navigateToTrialOrHome()
    }

    private fun loginAfterDelay() {
        // Uses the same 500 ms minimum as the logged-in path.
        Completable.timer(500, TimeUnit.MILLISECONDS)
            .subscribe { loginRelay.emitUnit() }
            .addTo(disposables)
    }

    private fun navigateToTrialOrHome() {
        viewModelScope.launch {
            // These calls run in order inside the coroutine, so the trial check starts only after
            // billing validation and disconnect finish.
            billingClient.startConnection()
            billingClient.validateUnacknowledgedPurchase()
            billingClient.endConnection()
            val loginProvider = userStorage.user.loginProvider
            if (trialUseCase.hasTrialAccess(loginProvider)) {
                trialRelay.emitUnit()
            } else {
                homeRelay.emitUnit()
            }
        }
    }

    private fun Throwable.isUnauthorized(): Boolean {
        if (this is RetrofitException) {
            val response: Response<*>? = response()
            // A missing response counts as not unauthorized.
            return response?.code() == 401
        }
        return false
    }

    companion object {
        /**
         * Milliseconds, applied to the combined timer and profile request.
         */
        private const val PROFILE_TIMEOUT = 3_000L
    }
}
