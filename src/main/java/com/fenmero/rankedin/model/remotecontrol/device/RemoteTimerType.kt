/*
 * Carries an optional timer interval for the remote device.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemoteTimerType(
    val timeInterval: Long?
)
