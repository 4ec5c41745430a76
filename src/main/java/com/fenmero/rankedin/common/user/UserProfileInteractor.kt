/*
 * Fetches the current user from the network, maps the response to a User and writes it to
 * UserStorage before returning it. getUser does this as an Rx Single subscribed on the io
 * scheduler, and getUserSuspend does it from a coroutine.
 */
package com.fenmero.rankedin.common.user

import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.mapper.UserMapper
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class UserProfileInteractor(
    private val networkManager: NetworkManager,
    private val userMapper: UserMapper,
    private val userStorage: UserStorage
) {

    fun getUser(): Single<User> {
        return networkManager.fetchNewUserData()
            .subscribeOn(Schedulers.io())
            .map(userMapper::toUser)
            .doOnSuccess(userStorage::updateUser)
    }

    suspend fun getUserSuspend(): User {
        val response = networkManager.fetchNewUserState()
        // An empty body ends the call with IllegalStateException before storage is touched.
        val user = response.body() ?: error("User not found")
        val userFromNetwork = userMapper.toUser(user)
        userStorage.updateUser(userFromNetwork)
        return userFromNetwork
    }
}
