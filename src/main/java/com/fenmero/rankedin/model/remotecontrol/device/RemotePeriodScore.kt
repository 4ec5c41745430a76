/*
 * Holds per-player scores for one period and combines two such records player by player.
 */
package com.fenmero.rankedin.model.remotecontrol.device

data class RemotePeriodScore(
    val id: String,
    val periodId: String,
    val playerScores: List<RemotePlayerScore>,
    val isSeparateForAllSports: Boolean
) {
    /**
     * Pairs entries by index and keeps this record's ids; if other has fewer entries, this throws.
     */
    fun mergeWith(other: RemotePeriodScore): RemotePeriodScore {
        val newPlayerScores = this.playerScores.mapIndexed { index, score ->
            val newScore = other.playerScores[index]
            score.mergeWith(newScore)
        }
        return this.copy(playerScores = newPlayerScores)
    }
}
