/*
 * Describes one match period by id and number, with string flags.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemotePeriod(
    val id: String,
    val number: Int,
    val flags: List<String>
)
