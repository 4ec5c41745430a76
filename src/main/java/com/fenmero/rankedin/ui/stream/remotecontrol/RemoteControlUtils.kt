/*
 * Converts remote-control data between the device models and the app's point types.
 * mergePeriodScores groups period scores for period-based scoring modes, and the timer helpers
 * turn elapsed seconds into milliseconds. The extension functions map baseball and cricket value
 * types to Point.Type and back.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriodScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreBaseballValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreCricketValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteTimerType
import com.fenmero.rankedin.shared.model.ScoringMode
import com.fenmero.rankedin.shared.model.SportType

object RemoteControlUtils {
    private fun isEndOfPeriod(remotePeriodScore: RemotePeriodScore) = remotePeriodScore.isSeparateForAllSports

    // Each element matching the predicate starts a new group; the others join the last group
    private fun List<RemotePeriodScore>.splitByPredicate(predicate: (RemotePeriodScore) -> Boolean): List<List<RemotePeriodScore>> {
        val result = mutableListOf<MutableList<RemotePeriodScore>>()
        forEach {
            if (predicate(it)) {
                result.add(mutableListOf(it))
            } else {
                // Handles leading elements that come before any match: with c* matching, [b, c*,
                // d] gives [[b], [c*, d]]. An empty list gives an empty result.
                if (result.isEmpty()) {
                    result.add(mutableListOf())
                }
                result.last().add(it)
            }
        }
        return result
    }

    /**
     * In Period and SetOrPeriod modes, each score whose isSeparateForAllSports is true starts a
     * group, and the scores after it are folded into it with mergeWith from left to right, so [a*,
     * b, c*] becomes [a*.mergeWith(b), c*]. Every group holds at least one element, so reduce
     * cannot throw. Other modes return the input list unchanged.
     */
    fun mergePeriodScores(
        sportType: SportType,
        periodScores: List<RemotePeriodScore>
    ): List<RemotePeriodScore> {
        return when (sportType.settings.scoringMode) {
            ScoringMode.Period, ScoringMode.SetOrPeriod -> {
                periodScores.splitByPredicate(predicate = ::isEndOfPeriod)
                    .map { list ->
                        list.reduce { periodScore, remotePeriodScore ->
                            periodScore.mergeWith(remotePeriodScore)
                        }
                    }
            }
            else -> {
                periodScores
            }
        }
    }

    fun hasDuration(type: RemoteTimerType) = type.timeInterval != null

    /**
     * With a duration the result counts down: interval 90 and elapsed 30 give 60000, while elapsed
     * 100 gives -10000, which is clamped to 0. Without a duration it returns the elapsed time, so
     * 30 gives 30000.
     */
    fun toMillisRemaining(elapsedSeconds: Long, type: RemoteTimerType): Long {
        return (if (hasDuration(type)) {
            (type.timeInterval ?: 0.toLong()) - elapsedSeconds
        } else {
            elapsedSeconds
        }).times(1000).coerceAtLeast(0)
    }

    fun RemoteScoreBaseballValueType.toBaseballPointType(): Point.Type {
        // Any value not listed here falls back to Out.
        return when (this) {
            RemoteScoreBaseballValueType.OUTS -> Point.Type.Out
            RemoteScoreBaseballValueType.BALLS -> Point.Type.Ball
            RemoteScoreBaseballValueType.STRIKES -> Point.Type.Strike
            RemoteScoreBaseballValueType.PITCHES -> Point.Type.Pitch
            RemoteScoreBaseballValueType.INNING -> Point.Type.Inning
            else -> Point.Type.Out
        }
    }

    fun RemoteScoreCricketValueType.toCricketPointType(): Point.Type {
        // The when has no else branch, so the compiler requires these five cases to cover every
        // value of the type.
        return when (this) {
            RemoteScoreCricketValueType.TARGET -> Point.Type.Target
            RemoteScoreCricketValueType.WICKETS -> Point.Type.Wickets
            RemoteScoreCricketValueType.RUNS -> Point.Type.Runs
            RemoteScoreCricketValueType.OVER -> Point.Type.Over
            RemoteScoreCricketValueType.BALLS -> Point.Type.CricketBall
        }
    }

    fun Point.Type.toBaseballValueType(): RemoteScoreBaseballValueType {
        // This reverses toBaseballPointType for the five listed types; any other Point.Type
        // becomes OUTS.
        return when (this) {
            Point.Type.Out -> RemoteScoreBaseballValueType.OUTS
            Point.Type.Ball -> RemoteScoreBaseballValueType.BALLS
            Point.Type.Strike -> RemoteScoreBaseballValueType.STRIKES
            Point.Type.Pitch -> RemoteScoreBaseballValueType.PITCHES
            Point.Type.Inning -> RemoteScoreBaseballValueType.INNING
            else -> RemoteScoreBaseballValueType.OUTS
        }
    }

    fun Point.Type.toCricketValueType(): RemoteScoreCricketValueType {
        // Any Point.Type outside the five cricket types becomes TARGET; CricketBall, not Ball,
        // maps to BALLS.
        return when (this) {
            Point.Type.Target -> RemoteScoreCricketValueType.TARGET
            Point.Type.Wickets -> RemoteScoreCricketValueType.WICKETS
            Point.Type.Runs -> RemoteScoreCricketValueType.RUNS
            Point.Type.Over -> RemoteScoreCricketValueType.OVER
            Point.Type.CricketBall -> RemoteScoreCricketValueType.BALLS
            else -> RemoteScoreCricketValueType.TARGET
        }
    }
}
