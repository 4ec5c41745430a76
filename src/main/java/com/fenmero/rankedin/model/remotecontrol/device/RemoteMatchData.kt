/*
 * Carries a match's full state for a remote device and maps it onto local types, pairing players
 * by list position and trimming period scores to the current period.
 */
package com.fenmero.rankedin.model.remotecontrol.device

import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType

data class RemoteMatchData(
    val id: String,
    val type: SportType,
    val refereeCount: Int,
    val players: List<RemotePlayer>,
    val currentPeriodIndex: Int,
    val score: RemoteScore,
    val periods: List<RemotePeriod>,
    val state: RemoteTimerState,
    val timer: Long,
    val timerType: RemoteTimerType,
    val powerPlayTimer: Long,
    val scoreboardType: RemoteScoreboardType,
    val isSuperTieBreakEnabled: Boolean
) {
    private fun createPlayer(player: RemotePlayer, position: PlayerPosition): Player =
        Player(
            name = player.name,
            color = PlayerColor.fromHex(player.color, PlayerColor.Blue),
            position = position
        )

    /**
     * The first list entry becomes the First player and the last entry the Second; a single entry
     * fills both sides, and an empty list throws.
     */
    fun toPlayerPair(): Pair<Player, Player> =
        Pair(
            createPlayer(players.first(), PlayerPosition.First),
            createPlayer(players.last(), PlayerPosition.Second)
        )

    /**
     * Keeps indices 0 through currentPeriodIndex, so index 1 over three period scores yields two,
     * and a negative index yields none.
     */
    fun getScoresUpToCurrentPeriod(): List<RemotePeriodScore> {
        return score.periodScores.filterIndexed { index, _ ->
            index <= currentPeriodIndex
        }
    }

    /**
     * Uses the same first/last rule as toPlayerPair.
     */
    fun getPlayer(scoringPlayer: PlayerPosition) = when (scoringPlayer) {
        PlayerPosition.First -> players.first()
        PlayerPosition.Second -> players.last()
    }
}
