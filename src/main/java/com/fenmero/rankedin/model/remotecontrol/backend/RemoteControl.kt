/*
 * Holds an id and token pair as one immutable value.
 */
package com.fenmero.rankedin.model.remotecontrol.backend

data class RemoteControl(
    val id: String,
    val token: String
)
