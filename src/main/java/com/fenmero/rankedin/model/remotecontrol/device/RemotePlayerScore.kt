/*
 * Holds one player's score value in a period and adds another score onto it.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemotePlayerScore(
    val id: String,
    val playerId: String,
    val scoreValue: RemoteScoreValue
) {
    /**
     * Keeps this id and playerId, so only scoreValue changes.
     */
    fun mergeWith(other: RemotePlayerScore): RemotePlayerScore {
        val newScoreValue = this.scoreValue.plus(other.scoreValue)
        return this.copy(scoreValue = newScoreValue)
    }
}
