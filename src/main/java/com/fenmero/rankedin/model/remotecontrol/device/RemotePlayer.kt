/*
 * Describes a player for a remote device, with the color kept as hex text.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.manualmatch.Player

data class RemotePlayer(
    val id: String,
    val name: String,
    val color: String
) {
    companion object {
        /**
         * The caller supplies the id; the stored hex is what RemoteMatchData reads back through
         * PlayerColor.fromHex.
         */
        fun fromLocalPlayer(id: String, localPlayer: Player): RemotePlayer =
            RemotePlayer(
                id = id,
                name = localPlayer.name,
                color = localPlayer.color.hexValue
            )
    }
}
