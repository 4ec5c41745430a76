/*
 * Pairs an action event with optional state data, null by default.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemoteAction (
    val action: RemoteActionEvent,
    val state: RemoteActionData? = null
)
