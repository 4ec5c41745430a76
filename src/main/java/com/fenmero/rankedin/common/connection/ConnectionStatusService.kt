/*
 * Reports network connectivity as a one-off check or as a flow. The flow registers a
 * ConnectivityManager callback and sends the current state first. Each gain or loss of a network
 * then triggers a fresh check. Repeated values are dropped, and the callback is unregistered when
 * collection stops.
 */
package com.fenmero.rankedin.common.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.fenmero.rankedin.extensions.isNetworkAvailable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConnectionStatusService(private val context: Context) {

    fun isConnected(): Boolean {
        return context.isNetworkAvailable()
    }

    fun observeNetworkChanges(): Flow<Boolean> {
        return callbackFlow {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Each callback ignores its Network argument and re-runs isConnected, so the
                    // value shows overall status at that moment; trySend is used because callbacks
                    // run outside the coroutine and must not suspend.
                    trySend(isConnected())
                }

                override fun onLost(network: Network) {
                    trySend(isConnected())
                }
            }

            val request = NetworkRequest.Builder().build()

            connectivityManager.registerNetworkCallback(request, callback)

            // Emit initial state
            trySend(isConnected())

            // Keeps the producer alive until the collector cancels, and only then removes the
            // system callback.
            awaitClose {
                unregisterCallback(connectivityManager, callback)
            }
        }.distinctUntilChanged()
    }

    // Unregister callback with error handling
    private fun unregisterCallback(
        connectivityManager: ConnectivityManager,
        callback: ConnectivityManager.NetworkCallback
    ) {
        // unregisterNetworkCallback throws if the callback is no longer registered, so an
        // exception here is caught and ignored.
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            // Failures while unregistering are ignored
        }
    }
}
