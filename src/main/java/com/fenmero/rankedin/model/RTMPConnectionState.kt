/*
 * Maps each RTMP connection state to its localized string resource; with no else branch the when
 * must name every state, so adding a state needs a matching string here.
 */
package com.fenmero.rankedin.model

import android.content.Context
import com.fenmero.rankedin.R

/**
 * Returns a human-readable string for the RTMP connection state.
 */
fun RTMPConnectionState.toDisplayString(context: Context): String = when (this) {
    RTMPConnectionState.Connected -> context.getString(R.string.rtmp_state_connected)
    RTMPConnectionState.Disconnected -> context.getString(R.string.rtmp_state_disconnected)
    RTMPConnectionState.NotConnected -> context.getString(R.string.rtmp_state_not_connected)
    RTMPConnectionState.Connecting -> context.getString(R.string.rtmp_state_connecting)
}
