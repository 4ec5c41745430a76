/*
 * Requests a RemoteControl from the backend using this device's unique id, caches the latest
 * result and turns its token into a deep link. Both fetch methods overwrite the same cached value
 * when their Single finishes, and getDeepLink reads that value.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import com.fenmero.rankedin.common.deeplink.DeepLinkFactory
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.remotecontrol.backend.RemoteControl
import com.fenmero.rankedin.model.remotecontrol.backend.RemoteControlRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RemoteControlProvider(
    private val simpleUniqueIdProvider: SimpleUniqueIdProvider,
    private val networkManager: NetworkManager,
    private val deepLinkFactory: DeepLinkFactory
) {
    var remoteControl: RemoteControl? = null
        private set

    fun fetchRemoteControl(): Single<RemoteControl> {
        val request = RemoteControlRequest(simpleUniqueIdProvider.getOrCreateId())
        // doOnEvent runs on success and on error alike, so every finished request replaces the
        // cached value.
        return networkManager.sendRemoteControl(request)
            .subscribeOn(Schedulers.io())
            .doOnEvent(::storeRemoteControl)
    }

    /**
     * Caches the result the same way as fetchRemoteControl, but sends the request through
     * sendRemoteControlCommand for the given stream token.
     */
    fun fetchRemoteControlByToken(streamToken: String): Single<RemoteControl> {
        val request = RemoteControlRequest(simpleUniqueIdProvider.getOrCreateId())
        return networkManager.sendRemoteControlCommand(streamToken, request)
            .subscribeOn(Schedulers.io())
            .doOnEvent(::storeUpdatedRemoteControl)
    }

    fun clearRemoteControl() {
        remoteControl = null
    }

    /**
     * Returns null while nothing is cached or while the cached control has no token.
     */
    fun getDeepLink(): String? {
        val token = remoteControl?.token
        return if (token != null) {
            deepLinkFactory.buildDeepLink(token)
        } else {
            null
        }
    }

    // Keeps the latest result; a failed request leaves null here
    private fun storeRemoteControl(remoteControl: RemoteControl?, throwable: Throwable?) {
        this.remoteControl = remoteControl
    }

    /**
     * Has the same effect as storeRemoteControl; the error argument is ignored.
     */
    private fun storeUpdatedRemoteControl(remoteControl: RemoteControl?, throwable: Throwable?) {
        this.remoteControl = remoteControl
    }
}
