/*
 * Adds two helpers on YoutubeBroadcastStatus: isActive holds for Ready, Testing and Live but not
 * for Complete or Unknown, and toAppBroadcastStatus maps each entry to the same-named
 * AppBroadcastStatus through an exhaustive when, so a new entry must be mapped here before the
 * code compiles.
 */
@file:JvmName("YoutubeBroadcastStatusKt")

package com.fenmero.rankedin.model.platform.youtube

import com.fenmero.rankedin.model.AppBroadcastStatus

fun YoutubeBroadcastStatus.isActive(): Boolean = this == YoutubeBroadcastStatus.Ready
        || this == YoutubeBroadcastStatus.Testing || this == YoutubeBroadcastStatus.Live

fun YoutubeBroadcastStatus.toAppBroadcastStatus(): AppBroadcastStatus = when (this) {
    YoutubeBroadcastStatus.Ready -> AppBroadcastStatus.Ready
    YoutubeBroadcastStatus.Testing -> AppBroadcastStatus.Testing
    YoutubeBroadcastStatus.Live -> AppBroadcastStatus.Live
    YoutubeBroadcastStatus.Complete -> AppBroadcastStatus.Complete
    YoutubeBroadcastStatus.Unknown -> AppBroadcastStatus.Unknown
}
