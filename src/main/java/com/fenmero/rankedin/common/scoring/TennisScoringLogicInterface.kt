/*
 * Records tennis scoring into match.points and moves the game, set and period counters on
 * match.entity. addScoringPoint routes each rally point to one of three adders, chosen by the
 * tiebreak and super-tiebreak flags. Each adder ends a game through addGame once its 4-, 7- or
 * 10-point threshold is met with a two-point lead, while scorePoint records a game directly.
 * addGame counts the games in the set and raises the tiebreak or next-set prompt on match. The
 * undo methods remove points from the newest end and roll back currentGame and the tiebreak flags,
 * so they rely on points being appended in scoring order.
 */
package com.fenmero.rankedin.common.scoring

import com.fenmero.rankedin.extensions.containsFinalPointInSet
import com.fenmero.rankedin.extensions.countGamePoints
import com.fenmero.rankedin.extensions.countGamePointsInSet
import com.fenmero.rankedin.extensions.countSetPoints
import com.fenmero.rankedin.extensions.countSmallPoints
import com.fenmero.rankedin.extensions.countSuperTiebreakPointsInGame
import com.fenmero.rankedin.extensions.countTiebreakPoints
import com.fenmero.rankedin.extensions.removeLast
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.Point.Type.AutomaticGame
import com.fenmero.rankedin.model.manualmatch.Point.Type.ExplicitGame
import com.fenmero.rankedin.model.manualmatch.Point.Type.SmallPoint
import com.fenmero.rankedin.model.manualmatch.Point.Type.SuperTiebreakPoint
import com.fenmero.rankedin.model.manualmatch.Point.Type.TiebreakPoint
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.shared.model.SportType

class TennisScoringLogicInterface : ScoringLogicInterface{

    private var pendingReset = false

    override val supportedSportTypes: List<SportType> = listOf(SportType.Tennis)

    /**
     * True only for exactly four SmallPoints by that side carrying the current game number; the
     * count does not filter by set.
     */
    private fun hasFourSmallPoints(match: ManualMatch, position: PlayerPosition) =
        match.points.count { it.scoringPlayerPosition == position && it.type == SmallPoint && it.game == match.entity.currentGame } == 4

    private fun addSmallPoint(position: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(position, match.entity.currentGame, match.entity.currentSet, 1))

        val playerPoints = match.points.countSmallPoints(match.entity.currentGame, match.entity.currentSet, position)
        val opponentPoints =
            match.points.countSmallPoints(match.entity.currentGame, match.entity.currentSet, position.opposite())

        // A game needs at least four points and a two-point lead: 4-2 wins it, 4-3 does not, 5-3
        // does.
        if (playerPoints > 3 && playerPoints - opponentPoints > 1) {
            addAutomaticGame(position, match)
        }
    }

    private fun addSuperTiebreakPoint(position: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(position, match.entity.currentGame, match.entity.currentSet, 1, type = SuperTiebreakPoint))

        val playerPoints = match.points.countSuperTiebreakPointsInGame(match.entity.currentGame, match.entity.currentSet, position)
        val opponentPoints =
            match.points.countSuperTiebreakPointsInGame(match.entity.currentGame, match.entity.currentSet, position.opposite())

        // Super tiebreak ends at ten or more with a two-point lead, e.g. 10-8 or 12-10 but not
        // 10-9.
        if (playerPoints > 9 && playerPoints - opponentPoints > 1) {
            addAutomaticGame(position, match)

            // The prompt is raised only if the set holds no final point yet, and the newest point
            // is then flagged as having asked the user.
            if (!match.points.containsFinalPointInSet(match.entity.currentSet)) {
                match.notifyNextSetDialog()

                match.points.last().didAskUserAboutNewSetWhileAdding = true
            }
        }
    }

    private fun addTiebreakPoint(position: PlayerPosition, match: ManualMatch) {
        match.points.add(Point(position, match.entity.currentGame, match.entity.currentSet, 1, type = TiebreakPoint))

        val playerPoints = match.points.countTiebreakPoints(match.entity.currentGame, match.entity.currentSet, position)
        val opponentPoints =
            match.points.countTiebreakPoints(match.entity.currentGame, match.entity.currentSet, position.opposite())

        // Tiebreak ends at seven or more with a two-point lead (7-5, 8-6, not 7-6). The flag is
        // cleared first because addGame returns early while it is on; afterwards the set and
        // period each advance by one.
        if (playerPoints > 6 && playerPoints - opponentPoints > 1) {
            match.entity.isTiebreakOn = false
            addAutomaticGame(position, match)
            match.entity.currentSet += 1
            match.entity.currentPeriod += 1
        }
    }

    private fun addAutomaticGame(
        position: PlayerPosition,
        match: ManualMatch
    ) {
        addGame(position, match, AutomaticGame)
    }

    private fun addGame(
        position: PlayerPosition,
        match: ManualMatch,
        type: Point.Type,
    ) {
        // Nothing is recorded while either tiebreak mode is on, which is why addTiebreakPoint
        // clears its flag before calling in.
        if (match.entity.isTiebreakOn) return
        if (match.entity.isSuperTiebreakOn) return

        match.points.add(Point(position, match.entity.currentGame, match.entity.currentSet, 1, type = type))
        match.entity.currentGame += 1

        val playerGamesInSet = match.points.countGamePoints(
            set = match.entity.currentSet,
            scoringPlayerPosition = position
        )

        val opponentGamesInSet = match.points.countGamePoints(
            set = match.entity.currentSet,
            scoringPlayerPosition = position.opposite()
        )


        // At 6-6 in games a tiebreak is requested. Otherwise a lead of two with either side above
        // five ends the set, e.g. 6-4 or 7-5 but not 6-5; the newest game is then flagged and the
        // next set signalled, unless the set already holds a final point.
        if (playerGamesInSet == 6 && opponentGamesInSet == 6 && !match.entity.isTiebreakOn) {
            match.notifyTiebreakDialog()
        } else if (playerGamesInSet - opponentGamesInSet > 1 && (playerGamesInSet > 5 || opponentGamesInSet > 5) && !match.entity.isTiebreakOn &&
            !match.points.containsFinalPointInSet(match.entity.currentSet)) {

            match.points.last().didAskUserAboutNewSetWhileAdding = true

            match.notifyNextSetChanged()

        }
    }


    /**
     * Tiebreak mode is checked before super-tiebreak mode, so with both flags on a TiebreakPoint
     * is recorded.
     */
    override fun addScoringPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        if (match.entity.isTiebreakOn) {
            addTiebreakPoint(scoringPlayer, match)
        } else if (match.entity.isSuperTiebreakOn) {
            addSuperTiebreakPoint(scoringPlayer, match)
        } else {
            addSmallPoint(scoringPlayer, match)
        }
    }

    override fun scorePoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        addGame(scoringPlayer, match, ExplicitGame)
    }

    override fun removeLastPlayerPoint(scoringPlayer: PlayerPosition, match: ManualMatch) {
        // nothing is taken back once the opponent holds four points in the current game
        if (hasFourSmallPoints(match, scoringPlayer.opposite())) return

        // Picks the player's newest SmallPoint or SuperTiebreakPoint in the current game;
        // TiebreakPoints and games are not touched, and nothing happens if none matches.
        val lastScorePoint = match.points.findLast {
            it.scoringPlayerPosition == scoringPlayer &&
                listOf(SmallPoint, SuperTiebreakPoint).contains(it.type) &&
                it.game == match.entity.currentGame
        }

        if (lastScorePoint != null) {
            match.points.remove(lastScorePoint)
        }
    }

    override fun closeCurrentSet() {
        pendingReset = false
    }

    override fun removeLastPointOfPlayer(scoringPlayer: PlayerPosition, match: ManualMatch) {

        // Removes the player's newest game of either kind, from any set, and steps currentGame
        // back by one.
        val lastScorePoint = match.points.findLast {
            it.scoringPlayerPosition == scoringPlayer && (it.type == ExplicitGame || it.type == AutomaticGame)
        }

        if (lastScorePoint != null) {
            match.points.remove(lastScorePoint)
            match.entity.currentGame -= 1
        }

        // Super-tiebreak mode is recomputed here: it is on only if some point of set 3 is a
        // SuperTiebreakPoint.
        match.entity.isSuperTiebreakOn = match.points.filter { it.set == 3 }.any { it.type == SuperTiebreakPoint }
    }

    override fun undoLastPoint(match: ManualMatch) {
        val matchPointsInThisSet = match.points.countGamePointsInSet(match.entity.currentSet)
        val setPoints = match.points.countSetPoints(match.entity.currentGame, match.entity.currentSet)

        // A tiebreak mode that was entered (count at 12, or 20 below) but has no point of that
        // mode on top is left first, so the steps below undo the game that led into it.
        if (match.entity.isTiebreakOn && matchPointsInThisSet == 12 && match.points.last().type != TiebreakPoint) {
            match.entity.isTiebreakOn = false
        }

        if (match.entity.isSuperTiebreakOn && matchPointsInThisSet == 20 && match.points.last().type != SuperTiebreakPoint) {
            match.entity.isSuperTiebreakOn = false
        }

        // Nothing is undone at set 1, game 1 while both counts are zero.
        if (match.entity.currentSet == 1 && match.entity.currentGame == 1 && matchPointsInThisSet == 0 && setPoints == 0) return
        else if (matchPointsInThisSet == 0 && match.entity.currentSet > 1 && setPoints == 0) {
            match.entity.currentSet -= 1
            if (match.points.isNotEmpty() && match.points.last().type == AutomaticGame && listOf(TiebreakPoint, SuperTiebreakPoint).contains(match.points[match.points.lastIndex - 1].type)) {

                match.points.removeLast(2)
                match.entity.currentGame -= 1

                if (match.points.last().type == SuperTiebreakPoint) {
                    match.entity.isSuperTiebreakOn = true
                } else {
                    match.entity.isTiebreakOn = true
                }

            }
        } else if (match.points.last().type == AutomaticGame) {

            // An AutomaticGame sits right after the point that won it, so both go: with small
            // points at 4-2 and the game recorded, undo returns to 3-2.
            match.entity.currentGame -= 1

            match.points.removeLast(2)

        } else if (match.points.last().type == ExplicitGame) {
            // An ExplicitGame has no rally point beneath it, so only it is removed.
            match.entity.currentGame -= 1

            match.points.removeLast()
        } else {
            // Any other point is dropped without touching the counters.
            match.points.removeLast()
        }
    }
}
