/*
 * Counts a match's recorded points and turns the counts into score strings for the score view.
 * Each function filters the list by some mix of set, game, scoring side and point type, so results
 * depend only on the list passed in. formatScoreDisplay is the entry point: it picks a counter by
 * sport, view type and tiebreak flags. Baseball and cricket counters count every point of one
 * type, whatever side or set it belongs to.
 */
package com.fenmero.rankedin.extensions

import com.fenmero.rankedin.common.views.ChangeScoreView
import com.fenmero.rankedin.common.views.ChangeScoreView.Type.GamesView
import com.fenmero.rankedin.common.views.ChangeScoreView.Type.PointsView
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.Point.Type.PoolBilliardRace
import com.fenmero.rankedin.model.manualmatch.TennisSmallPoint
import com.fenmero.rankedin.model.manualmatch.isGameType
import com.fenmero.rankedin.model.manualmatch.isRallyPoint
import com.fenmero.rankedin.model.manualmatch.opposite
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.SportType.Baseball
import com.fenmero.rankedin.shared.model.SportType.Padel
import com.fenmero.rankedin.shared.model.SportType.Tennis

/**
 * Matches on period only, across every set, game and side.
 */
fun List<Point>.countPointsByCode(code: Int) = filter { it.period == code }.size

fun List<Point>.countPointsInSet(set: Int) = filter { it.set == set }.size

fun List<Point>.formatPlayerPointsInSet(set: Int, scoringPlayerPosition: PlayerPosition) =
    countPlayerPointsInSet(set, scoringPlayerPosition).toString()

fun List<Point>.countSmallPoints(game: Int, set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { point ->
        point.scoringPlayerPosition == scoringPlayerPosition
            && point.game == game
            && point.set == set
            && point.type == Point.Type.SmallPoint
    }.size

/**
 * Counts only TiebreakPoint entries, not SmallPoint or SuperTiebreakPoint ones, so tiebreak and
 * regular game counts stay separate.
 */
fun List<Point>.countTiebreakPoints(game: Int, set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { point ->
        point.scoringPlayerPosition == scoringPlayerPosition
            && point.game == game
            && point.set == set
            && point.type == Point.Type.TiebreakPoint
    }.size

/**
 * Game is not checked, so every super tiebreak point the side scored in the set is counted.
 */
fun List<Point>.countSuperTiebreakPoints(set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { point ->
        point.scoringPlayerPosition == scoringPlayerPosition
            && point.set == set
            && point.type == Point.Type.SuperTiebreakPoint
    }.size

fun List<Point>.countSuperTiebreakPointsInSet(set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { point ->
        point.scoringPlayerPosition == scoringPlayerPosition
            && point.set == set
            && point.type == Point.Type.SuperTiebreakPoint
    }.size

fun List<Point>.countSuperTiebreakPointsInGame(
    game: Int,
    set: Int,
    scoringPlayerPosition: PlayerPosition
) =
    filter { point ->
        point.scoringPlayerPosition == scoringPlayerPosition
            && point.game == game
            && point.set == set
            && point.type == Point.Type.SuperTiebreakPoint
    }.size

/**
 * Points whose type is null fail the isGameType test and are left out.
 */
fun List<Point>.countGamePoints(set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { it.scoringPlayerPosition == scoringPlayerPosition && it.set == set && it.type?.let { type -> type.isGameType() } == true }.size

fun List<Point>.countGamePointsInSet(set: Int) =
    filter { it.set == set && it.type?.let { type -> type.isGameType() } == true }.size

/**
 * Counts both sides together, keeping points in the given game and set whose type passes
 * isRallyPoint.
 */
fun List<Point>.countSetPoints(game: Int, set: Int) =
    filter { point -> point.game == game && point.set == set && point.type?.let { type -> type.isRallyPoint() } == true }.size

fun List<Point>.countPlayerPointsInSet(set: Int, scoringPlayerPosition: PlayerPosition) =
    filter { point -> point.scoringPlayerPosition == scoringPlayerPosition && point.set == set }.size

/**
 * True once any point in the set has its didAskUserAboutNewSetWhileAdding flag set.
 */
fun List<Point>.containsFinalPointInSet(set: Int) =
    any { point -> point.set == set && point.didAskUserAboutNewSetWhileAdding }

/**
 * Builds the score string for one side in one box of the score view.
 */
fun List<Point>.formatScoreDisplay(
    game: Int,
    set: Int,
    scoringPlayerPosition: PlayerPosition,
    viewType: ChangeScoreView.Type,
    isTiebreakOn: Boolean,
    sportType: SportType,
    isSuperTiebreakOn: Boolean
) =
    if (sportType == Tennis || sportType == Padel || sportType == Baseball) {
        // Baseball shows that side's SmallPoint count over the whole list, with no filter on set
        // or game.
        if (sportType == Baseball) formatSmallPointCount(scoringPlayerPosition) else {
            // Branch order matters: an active tiebreak wins over the super tiebreak, and both come
            // before the regular points and games cases. For example, PointsView with
            // isSuperTiebreakOn and set 3 shows super tiebreak points rather than the tennis
            // score.
            when {
                viewType == PointsView && isTiebreakOn -> countTiebreakPoints(
                    game,
                    set,
                    scoringPlayerPosition
                ).toString()
                viewType == PointsView && isSuperTiebreakOn && set == 3 -> countSuperTiebreakPoints(
                    set,
                    scoringPlayerPosition
                ).toString()
                // While the super tiebreak runs in set 3, the games box is fixed at "0".
                viewType == GamesView && isSuperTiebreakOn && set == 3 -> "0"
                viewType == PointsView -> formatTennisSmallScore(game, set, scoringPlayerPosition)
                // At this point sportType is Tennis or Padel, so the error below is reached only
                // when viewType is neither PointsView nor GamesView. error throws
                // IllegalStateException.
                viewType == GamesView && (sportType == Tennis || sportType == Padel) -> formatGameCount(
                    set,
                    scoringPlayerPosition
                )
                else -> error("Unknown match configuration: viewType: $viewType, isTiebreakOn: $isTiebreakOn, sportType: $sportType")
            }
        }
    } else {
        // Other sports show the side's total points in the set, of any type.
        formatPlayerPointsInSet(set, scoringPlayerPosition)
    }

/**
 * Counts the side's own points plus every PoolBilliardRace point, whoever scored it.
 */
fun List<Point>.formatPointsOrRaceCount(scoringPlayerPosition: PlayerPosition) =
    filter { it.scoringPlayerPosition == scoringPlayerPosition || it.type == PoolBilliardRace }.size.toString()

fun List<Point>.formatGameCount(set: Int, scoringPlayerPosition: PlayerPosition) =
    countGamePoints(set, scoringPlayerPosition).toString()

fun List<Point>.formatSmallPointCount(scoringPlayerPosition: PlayerPosition) =
    filter { it.scoringPlayerPosition == scoringPlayerPosition && it.type == Point.Type.SmallPoint }.size.toString()

/**
 * Both sides' small point counts for the game are passed to TennisSmallPoint.pointFor, so one
 * side's display can depend on the other's count.
 */
fun List<Point>.formatTennisSmallScore(game: Int, set: Int, scoringPlayerPosition: PlayerPosition) =
    TennisSmallPoint.pointFor(
        countSmallPoints(game, set, scoringPlayerPosition),
        countSmallPoints(game, set, scoringPlayerPosition.opposite())
    ).displayableValue

/**
 * Counts every Ball point in the list, whatever the side or set.
 */
fun List<Point>.formatBallCount() = filter { it.type == Point.Type.Ball }.size.toString()

fun List<Point>.formatOutCount() = filter { it.type == Point.Type.Out }.size.toString()

fun List<Point>.formatStrikeCount() = filter { it.type == Point.Type.Strike }.size.toString()

fun List<Point>.formatPitchCount() = filter { it.type == Point.Type.Pitch }.size.toString()

fun List<Point>.formatTargetCount() = filter { it.type == Point.Type.Target }.size.toString()

fun List<Point>.formatRunsCount() = filter { it.type == Point.Type.Runs }.size.toString()

fun List<Point>.formatWicketsCount() = filter { it.type == Point.Type.Wickets }.size.toString()

fun List<Point>.formatOverCount() = filter { it.type == Point.Type.Over }.size.toString()

fun List<Point>.formatCricketBallCount() = filter { it.type == Point.Type.CricketBall }.size.toString()

fun List<Point>.formatInningCount() = filter { it.type == Point.Type.Inning }.size.toString()
