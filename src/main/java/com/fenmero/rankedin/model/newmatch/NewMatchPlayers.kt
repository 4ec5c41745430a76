/*
 * Bundles the two players and the scoreboard layout for a new match, with Parcelize generating the
 * Parcel code. createDefault gives the starting setup: the players get different colours and fixed
 * first and second positions. The scoreboard uses the long type at normal size in the top-left
 * corner, with every visibility option turned on.
 */
package com.fenmero.rankedin.model.newmatch

import android.os.Parcelable
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMatchPlayers(
    val firstPlayer: Player,
    val secondPlayer: Player,
    val scoreboard: ScoreboardCustomization,
) : Parcelable {
    companion object {
        /**
         * Each Player is given only a colour and a position here, so any other Player fields take
         * their declared defaults.
         */
        fun createDefault(): NewMatchPlayers = NewMatchPlayers(
            firstPlayer = Player(
                color= PlayerColor.Blue,
                position = PlayerPosition.First,
            ),
            secondPlayer = Player(
                color= PlayerColor.Green,
                position = PlayerPosition.Second,
            ),
            scoreboard = ScoreboardCustomization(
                type = ScoreboardType.Long,
                isLogoVisible = true,
                isPeriodVisible = true,
                isTimerVisible = true,
                size = ScoreboardSize.NORMAL,
                position = ScoreboardPosition.TOP_LEFT,
                arePlayersColorsVisible = true,
                arePlayersLogotypesVisible = true
            )
        )
    }
}
