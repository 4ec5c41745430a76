/*
 * Turns an EmailLoginModel into a network body and sends it via networkManager.login on the IO
 * scheduler. It then saves the returned access token in sessionStore and emits Unit.
 */
package com.fenmero.rankedin.ui.auth.emaillogin.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.EmailLoginBodyMapper
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.network.SessionStore

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class EmailLoginInteractor(
        private val networkManager: NetworkManager,
        private val bodyMapper: EmailLoginBodyMapper,
        private val sessionStore: SessionStore
) {

    fun login(body: EmailLoginModel): Single<Unit> = Single.just(body)
            .subscribeOn(Schedulers.io())
            .map(bodyMapper::toNetworkEmailLoginBody)
            .flatMap(networkManager::login)
            .doOnSuccess { sessionStore.storeAccessToken(it.accessToken) }
            .map { Unit }

}
