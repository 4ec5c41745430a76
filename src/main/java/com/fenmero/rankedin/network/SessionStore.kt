package com.fenmero.rankedin.network

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import io.reactivex.Observable

/**
 * Keeps track of session status, allows to:
 * - observe if session is active,
 * - logout (clearing any data related to currently logged in user, then sends event
 *   which notifies about this new session status)
 * - store access token on new login
 */
class SessionStore(
        private val tokensStorage: SecureTokensStorage,
        private val userStorage: UserStorage,
        private val trialUseCase: TrialUseCase
) {
    /**
     * PublishRelay never terminates and replays nothing, so subscribers only see changes made
     * after they subscribe.
     */
    private val authEvents: PublishRelay<Boolean> = PublishRelay.create()

    private fun clearSession() {
        tokensStorage.accessToken = null
        userStorage.clearUser()
        trialUseCase.setTrialActive(false)
    }

    /**
     * Logged-in state is derived only from whether an access token is stored.
     */
    fun isLoggedIn(): Boolean = tokensStorage.accessToken != null

    /**
     * Emits true / false each time a user logs in or out
     */
    fun observeSession(): Observable<Boolean> = authEvents.hide()

    fun storeAccessToken(accessToken: String) {
        tokensStorage.accessToken = accessToken
        authEvents.accept(true)
    }

    /**
     * The trial flag is set before the token emits true, so subscribers reacting to the login
     * already see it.
     */
    fun startSession(accessToken: String, trialActive: Boolean) {
        trialUseCase.setTrialActive(trialActive)
        storeAccessToken(accessToken)
    }

    /**
     * Data is cleared before false is emitted, so subscribers observe an already empty session.
     */
    fun logout() {
        clearSession()
        authEvents.accept(false)
    }
}
