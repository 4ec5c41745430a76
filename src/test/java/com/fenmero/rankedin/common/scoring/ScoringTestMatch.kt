package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType
import java.util.Date

/** A fresh match of [sport] at [set], no points, counting the prompts the scoring logic raises. */
class ScoringTestMatch(sport: SportType, set: Int = 1) {
    var nextSetDialogs = 0
    var nextSetChanges = 0
    var tiebreakDialogs = 0

    val match = ManualMatch().apply {
        entity = ManualMatchEntity(
            firstPlayer = Player("A", PlayerColor.Blue, PlayerPosition.First),
            secondPlayer = Player("B", PlayerColor.Green, PlayerPosition.Second),
            currentSet = set,
            date = Date(0),
            historyState = ManualMatchHistoryState.New,
            sportType = sport,
        )
        points = mutableListOf()
        nextSetDialogListener = { nextSetDialogs++ }
        nextSetChangedListener = { nextSetChanges++ }
        tiebreakDialogListener = { tiebreakDialogs++ }
    }

    /** Rallies won by [who], one after another, through [logic]. */
    fun rallies(logic: ScoringLogicInterface, vararg who: PlayerPosition) = who.forEach { logic.addScoringPoint(it, match) }

    /**
     * Brings the score to [first]-[second] (first >= second) with the players scoring in turn, so no
     * earlier score could have decided the set: only the last point can.
     */
    fun reach(logic: ScoringLogicInterface, first: Int, second: Int) {
        repeat(second) { rallies(logic, PlayerPosition.First, PlayerPosition.Second) }
        repeat(first - second) { rallies(logic, PlayerPosition.First) }
    }
}
