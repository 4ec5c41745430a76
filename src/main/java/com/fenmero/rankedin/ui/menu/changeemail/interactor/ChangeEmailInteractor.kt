/*
 * Sends an email change as one reactive chain: the address becomes a request body, goes through
 * the network manager, and the reply is mapped to a User that is saved to storage before the
 * subscriber gets it.
 */
package com.fenmero.rankedin.ui.menu.changeemail.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.ChangeEmailBodyMapper
import com.fenmero.rankedin.mapper.UserMapper
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChangeEmailInteractor(private val networkManager: NetworkManager,
                            private val bodyMapper: ChangeEmailBodyMapper,
                            private val userMapper: UserMapper,
                            private val userStorage: UserStorage) {

    fun change(email: String): Single<User> {
        // With subscribeOn(io), the body mapping and the request subscription run off the caller's
        // thread; doOnSuccess means a failed request never touches storage.
        return Single.just(email)
                .subscribeOn(Schedulers.io())
                .map { bodyMapper.toNetworkChangeEmailBody(it) }
                .flatMap { networkManager.changeEmail(it) }
                .map { userMapper.toUser(it) }
                .doOnSuccess { userStorage.updateUser(it) }
    }
}
