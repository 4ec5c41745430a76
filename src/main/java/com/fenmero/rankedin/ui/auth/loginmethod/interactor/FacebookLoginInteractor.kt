/*
 * Exchanges a Facebook access token for the app's own auth token and stores it. The chain is
 * subscribed on the io scheduler, builds the request body, calls the network login and saves the
 * returned access token in the session store on success. It then maps the token to Unit, so
 * callers only learn that the exchange completed.
 */
package com.fenmero.rankedin.ui.auth.loginmethod.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.FacebookLoginBodyMapper
import com.fenmero.rankedin.model.user.login.NetworkAuthToken
import com.fenmero.rankedin.network.SessionStore

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class FacebookLoginInteractor(
    private val networkManager: NetworkManager,
    private val bodyMapper: FacebookLoginBodyMapper,
    private val sessionStore: SessionStore
) {
    fun sendAccessToken(accessToken: String) = Single.just(accessToken)
        .subscribeOn(Schedulers.io())
        .map(bodyMapper::toNetworkFacebookLoginBody)
        .flatMap(networkManager::loginWithFacebook)
        .doOnSuccess(::saveSession)
        .map(::returnUnit)

    private fun returnUnit(token: NetworkAuthToken) {}

    private fun saveSession(authToken: NetworkAuthToken) {
        sessionStore.storeAccessToken(authToken.accessToken)
    }
}
