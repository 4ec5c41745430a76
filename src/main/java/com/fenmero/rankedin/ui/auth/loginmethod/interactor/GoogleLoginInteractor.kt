/*
 * Exchanges a Google server auth code for the app's own auth token and stores it. The chain is
 * subscribed on the io scheduler, builds the request body, calls the network login and saves the
 * returned access token on success. The token is then mapped to Unit, so a failure at any step
 * reaches the caller as an error and nothing is saved.
 */
package com.fenmero.rankedin.ui.auth.loginmethod.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.GoogleLoginBodyMapper
import com.fenmero.rankedin.model.user.login.NetworkAuthToken
import com.fenmero.rankedin.network.SessionStore

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GoogleLoginInteractor(
    private val networkManager: NetworkManager,
    private val bodyMapper: GoogleLoginBodyMapper,
    private val sessionStore: SessionStore
) {
    fun sendServerAuthCode(code: String) = Single.just(code)
        .subscribeOn(Schedulers.io())
        .map(bodyMapper::toNetworkGoogleLoginBody)
        .flatMap(networkManager::loginWithGoogle)
        .doOnSuccess(::saveSession)
        .map(::returnUnit)

    private fun returnUnit(token: NetworkAuthToken) {}

    private fun saveSession(authToken: NetworkAuthToken) {
        sessionStore.storeAccessToken(authToken.accessToken)
    }
}
