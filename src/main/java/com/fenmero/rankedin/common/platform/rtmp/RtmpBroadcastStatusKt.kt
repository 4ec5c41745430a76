/*
 * Converts each RtmpBroadcastStatus to the AppBroadcastStatus constant of the same name, so that
 * RTMP lookups can feed app-level status handling.
 */
@file:JvmName("RtmpBroadcastStatusKt")

package com.fenmero.rankedin.common.platform.rtmp

import com.fenmero.rankedin.model.AppBroadcastStatus

fun RtmpBroadcastStatus.toAppBroadcastStatus(): AppBroadcastStatus {
    // The when is exhaustive, so adding an enum constant requires a new branch here.
    return when(this) {
        RtmpBroadcastStatus.Ready -> AppBroadcastStatus.Ready
        RtmpBroadcastStatus.Testing -> AppBroadcastStatus.Testing
        RtmpBroadcastStatus.Live -> AppBroadcastStatus.Live
        RtmpBroadcastStatus.Complete -> AppBroadcastStatus.Complete
        RtmpBroadcastStatus.Unknown -> AppBroadcastStatus.Unknown
    }
}
