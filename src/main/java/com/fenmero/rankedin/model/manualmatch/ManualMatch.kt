/*
 * Holds a manual match's state in entity and its recorded points, and passes scoring actions to a
 * ScoringLogicInterface chosen for the match's sport. After each change it fires optional listener
 * callbacks. Callers must assign entity and points before using methods that read them, because
 * both are lateinit. Callers must also call updateScoringLogic, because while no scoring logic is
 * set every delegating call is skipped but listeners still fire. Most mutators end by firing
 * matchDataChangedListener, while timer changes fire timerChangedListener and history changes fire
 * internalStateChangedListener. Set and game advances also fire nextSetOrPeriodListener, and the
 * dialog methods only forward to their listeners.
 */
package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.common.scoring.ScoringLogicInterface
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.TimerState

class ManualMatch {

    /**
     * Each listener is optional and is invoked synchronously; a null listener turns its
     * notification into a no-op.
     */
    var matchDataChangedListener: (() -> Unit)? = null
    var nextSetOrPeriodListener: (() -> Unit)? = null
    var nextSetDialogListener: (() -> Unit)? = null
    var superTiebreakDialogListener: (() -> Unit)? = null
    var tiebreakDialogListener: (() -> Unit)? = null
    var internalStateChangedListener: (() -> Unit)? = null
    var timerChangedListener: (() -> Unit)? = null

    var nextSetChangedListener: (() -> Unit)? = null

    /**
     * Read by rollbackScore and by the wearable mapping; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var points: MutableList<Point>
    /**
     * setScoreboard assigns a new instance built with copy(), so code holding the earlier
     * reference keeps the old object.
     */
    lateinit var entity: ManualMatchEntity

    /**
     * Set only by updateScoringLogic; while it is null, every call through it below is skipped.
     */
    private var scoringLogicInterface: ScoringLogicInterface? = null

    private fun notifyMatchDataChanged() = matchDataChangedListener?.invoke()
    private fun notifyNextSetOrPeriodChanged() = nextSetOrPeriodListener?.invoke()

    private fun notifyInternalStateChanged() = internalStateChangedListener?.invoke()
    private fun notifyTimerChanged() = timerChangedListener?.invoke()

    /**
     * True when the point's set equals the current set or its period equals the current period;
     * with set 2 and period 5, a point from set 1, period 5 also matches.
     */
    private fun matchesCurrentSetAndGame(point: Point): Boolean {
        return point.set == entity.currentSet || point.period == entity.currentPeriod
    }

    fun setTimerElapsed(elapsed: Long) {
        entity.timeWhenTimerStopped = elapsed
        notifyMatchDataChanged()
    }

    fun setPath(path: String) {
        entity.recordedVideoPath = path
        notifyMatchDataChanged()
    }

    fun setTossWinner(firstPlayerWinsToss: PlayerPosition) {
        entity.tossWinner = firstPlayerWinsToss
        notifyMatchDataChanged()
    }

    fun setTimerEnabled(isEnabled: Boolean) {
        entity.isTimerEnabled = isEnabled
        notifyMatchDataChanged()
    }

    fun startTimer() {
        entity.timerState = TimerState.Running
        notifyTimerChanged()
    }

    fun pauseTimer() {
        entity.timerState = TimerState.Paused
        notifyTimerChanged()
    }

    fun resetTimer() {
        entity.timerState = TimerState.Reset
        notifyTimerChanged()
    }

    /**
     * Bases are stored as decimal strings, so id 2 is kept as "2"; the !! throws
     * NullPointerException if currentBaseballBases has not been assigned a list yet.
     */
    fun toggleBase(baseId: Int) {
        if (entity.currentBaseballBases!!.contains(baseId.toString())) {
            entity.currentBaseballBases?.remove(baseId.toString())
        } else {
            entity.currentBaseballBases?.add(baseId.toString())
        }
        notifyMatchDataChanged()
    }

    fun addPoint(scoringPlayer: PlayerPosition) {
        scoringLogicInterface?.scorePoint(scoringPlayer, this)
        notifyMatchDataChanged()
    }

    fun addGamePoint(scoringPlayer: PlayerPosition) {
        scoringLogicInterface?.removeLastPlayerPoint(scoringPlayer, this)
        notifyMatchDataChanged()
    }

    fun setServingPlayer(playerPosition: PlayerPosition) {
        entity.servingPlayer = playerPosition
        notifyMatchDataChanged()
    }

    fun addFault(scoringPlayer: PlayerPosition) {
        scoringLogicInterface?.removeLastPointOfPlayer(scoringPlayer, this)
        notifyMatchDataChanged()
    }

    /**
     * Calls addScoringPoint once per count; a count of zero or below makes no call but still
     * notifies.
     */
    fun addPoints(scoringPlayer: PlayerPosition, count: Int) {
        repeat(count) {
            scoringLogicInterface?.addScoringPoint(scoringPlayer, this)
        }
        notifyMatchDataChanged()
    }

    /**
     * Only forwards closeCurrentSet to the scoring logic; no listener fires here.
     */
    fun resetScoringLogic() {
        scoringLogicInterface?.closeCurrentSet()
    }

    /**
     * Calls removeAllPointsOfType; addRuns and addTargetPoints call it before re-adding their
     * totals.
     */
    fun beginPointType(pointType: Point.Type) {
        scoringLogicInterface?.removeAllPointsOfType(this, pointType)
        notifyMatchDataChanged()
    }

    fun incrementPeriod() {
        entity.currentPeriod = entity.currentPeriod + 1
        notifyMatchDataChanged()
    }

    fun decrementPeriod() {
        // The period never drops below 1 through this method; at 1 it stays 1, but the listener
        // still fires.
        if (entity.currentPeriod > 1) {
            entity.currentPeriod = entity.currentPeriod - 1
        }
        notifyMatchDataChanged()
    }

    fun setServeNumber(serveNumber: Int) {
        entity.serveNumber = serveNumber
        notifyMatchDataChanged()
    }

    fun resetPeriod() {
        entity.currentPeriod = 1
        notifyMatchDataChanged()
    }

    fun setPointIndex(index: Int) {
        entity.pointIndex = index
        notifyMatchDataChanged()
    }

    fun addTypedPoint(player: PlayerPosition, pointType: Point.Type) {
        scoringLogicInterface?.removeLastMatchingPoint(player, this, pointType)
        notifyMatchDataChanged()
    }

    /**
     * Fires two notifications; addRuns(3) makes one removeAllPointsOfType call, then three
     * addFirstPlayerPoint calls with type Runs.
     */
    fun addRuns(runs: Int) {
        beginPointType(Point.Type.Runs)
        addTypedPoints(runs, Point.Type.Runs)
    }

    fun addTypedPoints(score: Int, pointType: Point.Type) {
        repeat(score) {
            scoringLogicInterface?.addFirstPlayerPoint(this, pointType)
        }
        notifyMatchDataChanged()
    }

    fun beginPoint(player: PlayerPosition, pointType: Point.Type) {
        scoringLogicInterface?.removeAllMatchingPoints(player, this, pointType)
        notifyMatchDataChanged()
    }

    fun addSpecialPoint(pointType: Point.Type) {
        scoringLogicInterface?.removeLastPointOfType(this, pointType)
        notifyMatchDataChanged()
    }

    /**
     * Always credits the first player: addPitchPoints(2) clears that player's Pitch points, then
     * calls addPoint twice.
     */
    fun addPitchPoints(pitch: Int) {
        beginPoint(PlayerPosition.First, Point.Type.Pitch)
        addPointsOfType(PlayerPosition.First, pitch, Point.Type.Pitch)
    }

    fun addPointsOfType(player: PlayerPosition, score: Int, pointType: Point.Type) {
        repeat(score) {
            scoringLogicInterface?.addPoint(player, this, pointType)
        }
        notifyMatchDataChanged()
    }

    fun updateScoringLogic() {
        // Keep the current scoring logic while it still supports the match's sport
        if (scoringLogicInterface?.supportedSportTypes?.any {
                it.settings.id == entity.sportType.settings.id
            } == true) {
            return
        }
        scoringLogicInterface = ScoringLogicInterface.forSportType(entity.sportType)
    }

    fun setHistoryState(state: ManualMatchHistoryState) {
        entity.historyState = state
        notifyInternalStateChanged()
    }

    fun addTargetPoints(targetPoints: Int) {
        beginPointType(Point.Type.Target)
        addTypedPoints(targetPoints, Point.Type.Target)
    }

    fun decrementTally(index: Int) {
        entity.pointsTally.decrement(index)
        notifyMatchDataChanged()
    }

    fun incrementTally(index: Int) {
        entity.pointsTally.increment(index)
        notifyMatchDataChanged()
    }

    fun setTallyFlag(tallyFlag: Boolean) {
        entity.pointsTally.flag = tallyFlag
        notifyMatchDataChanged()
    }

    /**
     * Advancing a set also advances the period and clears the tiebreak flag, so set 2, period 7
     * becomes set 3, period 8.
     */
    fun incrementSet() {
        entity.currentSet = entity.currentSet + 1
        entity.currentPeriod = entity.currentPeriod + 1
        entity.isTiebreakOn = false
        notifyMatchDataChanged()
        notifyNextSetOrPeriodChanged()
    }

    fun rollbackScore() {
        // At set 1, period 1 nothing changes and no listener fires.
        if (entity.currentSet == 1 && entity.currentPeriod == 1) {
            return
        }

        // Set 2, period 4 becomes set 2, period 3 with all points kept. At set 3, period 3, the
        // points that matchesCurrentSetAndGame accepts are removed and both counters drop to 2.
        if (entity.currentPeriod > 1 && entity.currentPeriod > entity.currentSet) {
            entity.currentPeriod = entity.currentPeriod - 1
        } else if (entity.currentSet > 1 && entity.currentPeriod > 1) {
            points.removeAll { point ->
                matchesCurrentSetAndGame(point)
            }
            entity.currentSet = entity.currentSet - 1
            entity.currentPeriod = entity.currentPeriod - 1
        }

        // A super tiebreak is active if any point of the third set was scored as one
        val isSuperTiebreak = (points.filter {
            it.set == 3
        }.any {
            it.type == Point.Type.SuperTiebreakPoint
        })
        // Recomputed on every path past the early return, so the flag goes false once no third-set
        // SuperTiebreakPoint remains.
        entity.isSuperTiebreakOn = isSuperTiebreak

        notifyMatchDataChanged()
    }

    fun incrementGame() {
        // Unlike incrementSet, this leaves the set and the tiebreak flag unchanged.
        entity.currentPeriod = entity.currentPeriod + 1
        notifyMatchDataChanged()
        notifyNextSetOrPeriodChanged()
    }

    fun notifyNextSetDialog() {
        nextSetDialogListener?.invoke()
    }

    fun notifySuperTiebreakDialog() {
        superTiebreakDialogListener?.invoke()
    }

    fun notifyTiebreakDialog() {
        tiebreakDialogListener?.invoke()
    }

    fun undoLastPoint() {
        scoringLogicInterface?.undoLastPoint(this)
        notifyMatchDataChanged()
    }

    fun setPlayerColor(color: PlayerColor, position: PlayerPosition) {
        when (position) {
            PlayerPosition.First -> entity.firstPlayer.color = color
            PlayerPosition.Second -> entity.secondPlayer.color = color
        }
        notifyMatchDataChanged()
    }

    fun setPlayerName(name: String, position: PlayerPosition) {
        when (position) {
            PlayerPosition.First -> entity.firstPlayer.name = name
            PlayerPosition.Second -> entity.secondPlayer.name = name
        }
        notifyMatchDataChanged()
    }

    fun enableSuperTiebreak() {
        entity.isSuperTiebreakOn = true
        notifyMatchDataChanged()
    }

    /**
     * A null side keeps the previous serveSide; only serveState is always overwritten.
     */
    fun setServeState(state: Boolean, side: PlayerPosition? = null) {
        entity.serveState = state
        if (side != null) {
            entity.serveSide = side
        }
        notifyMatchDataChanged()
    }

    fun setScoreboard(scoreboard: ScoreboardCustomization) {
        entity = entity.copy(scoreboard = scoreboard)
        notifyMatchDataChanged()
    }

    /**
     * Builds a new list in place of the old one, converting each id to the string format
     * toggleBase checks; an empty list clears every base.
     */
    fun setBases(baseIds: ArrayList<Int>) {
        val baseNames = ArrayList<String>()
        for (baseId in baseIds) {
            baseNames.add(baseId.toString())
        }
        entity.currentBaseballBases = baseNames
        notifyMatchDataChanged()
    }

    fun notifyNextSetChanged() {
        nextSetChangedListener?.invoke()
    }
}
