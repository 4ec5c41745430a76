/*
 * Runs a password change as one Rx chain. The model is mapped to a request body and sent through
 * the network manager. The response is mapped to a User, and that user is saved to storage before
 * subscribers receive it.
 */
package com.fenmero.rankedin.ui.menu.changepassword.interactor

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.ChangePasswordBodyMapper
import com.fenmero.rankedin.mapper.UserMapper
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.model.user.changepassword.ChangePasswordModel
import com.fenmero.rankedin.preferences.UserStorage

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ChangePasswordInteractor(
    private val networkManager: NetworkManager,
    private val bodyMapper: ChangePasswordBodyMapper,
    private val userMapper: UserMapper,
    private val userStorage: UserStorage
) {
    fun change(model: ChangePasswordModel): Single<User> {
        // Because observeOn comes first, the mapping, the request and the storage write all run on
        // the io scheduler. If any step fails, updateUser is skipped and the error goes to the
        // subscriber.
        return Single.just(model)
            .observeOn(Schedulers.io())
            .map { passwordModel -> bodyMapper.toNetworkChangePasswordBody(passwordModel) }
            .flatMap { networkBody -> networkManager.changePassword(networkBody) }
            .map { networkResponse -> userMapper.toUser(networkResponse) }
            .doOnSuccess { user -> userStorage.updateUser(user) }
    }
}
