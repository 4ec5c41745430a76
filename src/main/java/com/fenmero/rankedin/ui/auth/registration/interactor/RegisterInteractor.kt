/*
 * Registers a user by mapping the screen model to a network body, sending it, and mapping the
 * reply to an ApiMessage. Because of subscribeOn(io), the mapping and the request run off the
 * caller's thread. A failure in any step ends the Single with that error.
 */
package com.fenmero.rankedin.ui.auth.registration.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.ApiMessageMapper
import com.fenmero.rankedin.mapper.RegistrationBodyMapper
import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.model.user.registration.RegistrationModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RegisterInteractor(private val networkManager: NetworkManager, private val bodyMapper: RegistrationBodyMapper,
                         private val apiMessageMapper: ApiMessageMapper){

    fun register(body: RegistrationModel): Single<ApiMessage> =
            Single.just(body)
                    .subscribeOn(Schedulers.io())
                    .map(bodyMapper::toNetworkRegistrationBody)
                    .flatMap(networkManager::register)
                    .map(apiMessageMapper::toApiMessage)
}
