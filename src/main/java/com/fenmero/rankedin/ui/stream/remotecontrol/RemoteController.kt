/*
 * Connects to a Pusher private channel for a stream and exchanges remote-control actions and
 * states as JSON client events. The Pusher client is built lazily on first use and authorizes the
 * channel through an HTTP endpoint that receives the device id. Callers connect with
 * addConnectionListener, subscribe with subscribeActions or subscribeStates, then send with
 * triggerAction or triggerState. The trigger methods send only while the stored channel is
 * subscribed and the connection is CONNECTED. parseAction and parseState turn received JSON back
 * into objects.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import android.content.Context
import com.google.gson.Gson
import com.fenmero.rankedin.R
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.util.HttpAuthorizer
import timber.log.Timber

class RemoteController(
    private val appContext: Context,
    private val simpleUniqueIdProvider: SimpleUniqueIdProvider,
    private val gson: Gson
) {
    private val pusher: Pusher by lazy { createPusher() }
    /**
     * Holds the channel from whichever subscribe call ran last; both trigger methods send on it.
     */
    private var channel: PrivateChannel? = null

    /**
     * Reading this creates the Pusher client if it does not exist yet.
     */
    val connectionState: ConnectionState
        get() = pusher.getConnection().state

    private fun createPusher(): Pusher {
        // Private channel subscriptions are authorized at this endpoint (the setting
        // backend.broadcastingAuthUrl); the header sends this device's unique id.
        val authorizer = HttpAuthorizer(System.getProperty("backend.broadcastingAuthUrl", "https://auth.example/broadcasting/auth"))
        // The id is read only once, because the lazy client is built once per controller.
        authorizer.setHeaders(mapOf("x-application-id" to simpleUniqueIdProvider.getOrCreateId()))
        val pusherOptions = PusherOptions()
            .setCluster("eu")
            .setAuthorizer(authorizer)
        // Settings pusher.host and pusher.port name another server (plain ws://); unset, the cluster's.
        System.getProperty("pusher.host")?.let {
            pusherOptions.setHost(it).setWsPort(Integer.getInteger("pusher.port", 80)).setUseTLS(false)
        }
        return Pusher("PUSHER_APP_KEY", pusherOptions)
    }

    private fun getChannelName(streamId: String): String {
        // The private- prefix makes Pusher treat this as a private channel, which needs the
        // authorizer; for example, stream 42 gives private-stream.42.
        return "private-stream.${streamId}"
    }

    fun addConnectionListener(listener: ConnectionEventListener) {
        // Starts connecting and binds the listener to the CONNECTED state only.
        pusher.connect(listener, ConnectionState.CONNECTED)
    }

    fun disconnect(streamId: String) {
        try {
            // Unsubscribe from the stream channel
            pusher.unsubscribe(getChannelName(streamId))
            // Try to disconnect, but don't fail if connection is already closed
            pusher.disconnect()
        } catch (e: Exception) {
            // Log the error but don't crash - the Pusher connection might already be closed
            Timber.w(e, "Error during Pusher disconnect - connection may already be closed")
        }
    }

    /**
     * Any parse failure returns null instead of throwing.
     */
    fun parseAction(json: String): RemoteAction? {
        return try {
            gson.fromJson(json, RemoteAction::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun parseState(json: String): RemoteState? {
        return try {
            gson.fromJson(json, RemoteState::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun removeConnectionListener(listener: ConnectionEventListener) {
        // Undoes the binding made in addConnectionListener.
        pusher.getConnection().unbind(ConnectionState.CONNECTED, listener)
    }

    fun subscribeActions(streamId: String, listener: PrivateChannelEventListener) {
        // Both subscribe methods use the same channel name and differ only in the event they
        // listen for.
        channel = pusher.subscribePrivate(getChannelName(streamId), listener, "client-actions")
    }

    fun subscribeStates(streamId: String, listener: PrivateChannelEventListener) {
        channel = pusher.subscribePrivate(getChannelName(streamId), listener, "client-states")
    }

    fun triggerAction(action: RemoteAction) {
        try {
            // Pusher accepts client events, whose names start with client-, only on subscribed
            // private or presence channels. If the checks fail, this logs the channel name
            // instead, which is null when no channel was subscribed.
            if (channel != null && channel!!.isSubscribed() && connectionState == ConnectionState.CONNECTED) {
                channel?.trigger("client-actions", gson.toJson(action))
            } else {
                Timber.d(appContext.getString(R.string.pusher_action_cant_be_triggered, channel?.name))
            }
        } catch (e: Exception) {
            // Log the error but don't crash - the Pusher connection might already be closed
            Timber.w(e, "Failed to trigger action - connection may be closed")
        }
    }

    fun triggerState(state: RemoteState) {
        try {
            // Makes the same checks as triggerAction but sends on the client-states event.
            if (channel != null && channel!!.isSubscribed() && connectionState == ConnectionState.CONNECTED) {
                channel?.trigger("client-states", gson.toJson(state))
            } else {
                Timber.d(appContext.getString(R.string.pusher_state_can_t_be_triggered, channel?.name))
            }
        } catch (e: Exception) {
            // Log the error but don't crash - the Pusher connection might already be closed
            Timber.w(e, "Failed to trigger state - connection may be closed")
        }
    }
}
