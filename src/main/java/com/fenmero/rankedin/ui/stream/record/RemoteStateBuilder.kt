/*
 * Converts the local ManualMatch plus the streaming screen's flags into a RemoteState snapshot for
 * the remote-control device. buildRemoteState builds the players and periods first, then the
 * score, which links each period score to those period and player ids. Every entity id is reused
 * by position from the previous RemoteState when one is given, and a fresh random UUID is
 * generated otherwise, so repeated rebuilds keep ids stable for the receiver. Score values are
 * chosen per sport through ScoringMode, and sport-specific fields stay null for all other sports.
 * Timer readings are turned into whole seconds.
 */
package com.fenmero.rankedin.ui.stream.record

import com.fenmero.rankedin.extensions.countGamePoints
import com.fenmero.rankedin.extensions.countPlayerPointsInSet
import com.fenmero.rankedin.extensions.countSuperTiebreakPoints
import com.fenmero.rankedin.extensions.countTiebreakPoints
import com.fenmero.rankedin.extensions.formatBallCount
import com.fenmero.rankedin.extensions.formatCricketBallCount
import com.fenmero.rankedin.extensions.formatInningCount
import com.fenmero.rankedin.extensions.formatOutCount
import com.fenmero.rankedin.extensions.formatOverCount
import com.fenmero.rankedin.extensions.formatPitchCount
import com.fenmero.rankedin.extensions.formatRunsCount
import com.fenmero.rankedin.extensions.formatSmallPointCount
import com.fenmero.rankedin.extensions.formatStrikeCount
import com.fenmero.rankedin.extensions.formatTargetCount
import com.fenmero.rankedin.extensions.formatTennisSmallScore
import com.fenmero.rankedin.extensions.formatWicketsCount
import com.fenmero.rankedin.model.manualmatch.AmericanFootballScore
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.TennisSmallPoint
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.remotecontrol.device.RemoteBaseballScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteCricketScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteMatchData
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriod
import com.fenmero.rankedin.model.remotecontrol.device.RemotePeriodScore
import com.fenmero.rankedin.model.remotecontrol.device.RemotePlayer
import com.fenmero.rankedin.model.remotecontrol.device.RemotePlayerScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScore
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreBaseballValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreCricketValueType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreboardType
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.model.remotecontrol.device.RemoteTimerState
import com.fenmero.rankedin.model.remotecontrol.device.RemoteTimerType
import com.fenmero.rankedin.model.remotecontrol.device.StreamState
import com.fenmero.rankedin.shared.model.ScoringMode
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.views.ExtChronometer
import java.util.UUID
import kotlin.math.abs

/**
 * Holds no state; each call works only from its arguments, so one instance can be reused for every
 * rebuild.
 */
class RemoteStateBuilder {
    /**
     * Pass the RemoteState from the previous call as existingRemoteState so that match, player,
     * period and score ids carry over; passing null gives every entity a new id.
     */
    fun buildRemoteState(
        match: ManualMatch,
        existingRemoteState: RemoteState?,
        players: Int,
        timer: ExtChronometer,
        isControlEnabled: Boolean,
        isHostConnected: Boolean,
        canShowPredekTitle: Boolean,
        canShowResetSuperTieBreakDialog: Boolean,
        canShowEndSetScoringDialog: Boolean,
        canShowEndTieBreakScoringDialog: Boolean,
        state: StreamState,
        type: StreamingPlatform,
        targetDeviceUuid: String?,
        error: String?,
        powerPlayTotalSeconds: Long,
    ): RemoteState {
        val mt = match.entity
        // Players and periods must be built before the score, because buildScore takes their ids
        // for playerId and periodId.
        val remotePlayers = buildPlayers(match, existingRemoteState?.matchData?.players)
        val remotePeriods = buildPeriods(match, existingRemoteState?.matchData)
        return RemoteState(
            matchData = RemoteMatchData(
                id = existingRemoteState?.matchData?.id ?: generateId(),
                type = mt.sportType,
                refereeCount = players,
                players =  remotePlayers,
                currentPeriodIndex = remotePeriods.lastIndex,
                score = buildScore(match, existingRemoteState?.matchData, remotePlayers, remotePeriods, powerPlayTotalSeconds),
                periods = remotePeriods,
                state = if(timer.isRunning)RemoteTimerState.Running else RemoteTimerState.Suspended,
                timer = getChronometerSeconds(timer),
                timerType = buildTimerType(timer),
                powerPlayTimer = powerPlayTotalSeconds,
                scoreboardType = getScoreboardType(match.entity.sportType),
                isSuperTieBreakEnabled = canShowPredekTitle
            ),
            isNextSetPeriodDialogVisible = canShowEndSetScoringDialog,
            isTiebreakDialogVisible = canShowEndTieBreakScoringDialog,
            isControlEnabled = isControlEnabled,
            isHostConnected = isHostConnected,
            isSuperTiebreakDialogVisible = canShowResetSuperTieBreakDialog,
            streamState = state,
            streamType = type.rawValue,
            starterDeviceUuid = targetDeviceUuid,
            errorMessage = error
        )
    }

    /**
     * Football-style sports map to the top-logo layout, and the four listed sports map to the
     * bottom-logo single-light layout. Any sport not named, including Tennis or Baseball, falls to
     * the bottom-logo double-or-single layout.
     */
    private fun getScoreboardType(sportType: SportType): RemoteScoreboardType {
        return  when(sportType) {
            SportType.Football,
            SportType.Handball,
            SportType.Futsal,
            SportType.RugbyXV,
            SportType.RugbyXIII,
            SportType.FieldHockey,
            SportType.Floorball,
                -> RemoteScoreboardType.LogoAtTopWithDoubleOrSingleScoreLight

            SportType.Basketball,
            SportType.PoolBilliards,
            SportType.AmericanFootball,
            SportType.IceHockey
            -> RemoteScoreboardType.LogoAtBottomWithSingleScoreLight
            else -> RemoteScoreboardType.LogoAtBottomWithDoubleOrSingleScoreLight
        }
    }

    /**
     * Builds one period per played period, numbered from 1. With periodCount 0 the range 1..0 is
     * empty and the list is empty. Ids and flags are matched by list position, not by number.
     */
    private fun buildPeriods(
        match: ManualMatch,
        existing: RemoteMatchData?
    ): List<RemotePeriod> {
        val total = match.entity.periodCount
        val periods = mutableListOf<RemotePeriod>()
        for (i in 1..total) {
            // getOrNull keeps this working when the earlier state had fewer periods; new periods
            // get a fresh id and no flags.
            val existingPeriod = existing?.periods?.getOrNull(i - 1)
            periods.add(
                RemotePeriod(
                    id = existingPeriod?.id ?: generateId(),
                    number = i,
                    flags = existingPeriod?.flags ?: emptyList()
                )
            )
        }
        return periods
    }

    /**
     * Always yields exactly two players, first then second, which buildPlayerScores relies on when
     * it reads indexes 0 and 1.
     */
    private fun buildPlayers(
        match: ManualMatch,
        existing: List<RemotePlayer>?
    ): List<RemotePlayer> {
        val localPlayers = listOf(
            match.entity.firstPlayer,
            match.entity.secondPlayer
        )

        val players = mutableListOf<RemotePlayer>()
        // The existing player at the same index keeps its id, so swapping the local players would
        // not swap remote ids.
        localPlayers.forEachIndexed { index, localPlayer ->
            val existingPlayer = existing?.getOrNull(index)

            players.add(
                RemotePlayer.fromLocalPlayer(
                    id = existingPlayer?.id ?: generateId(),
                    localPlayer = localPlayer
                )
            )
        }
        return players
    }
    /**
     * Period scores are split into a live range and an extra range. Because regularPeriodCount
     * equals periodCount, the extra range is empty; for periodCount 3 it is 4..3.
     */
    private fun buildScore(
        match: ManualMatch,
        existing: RemoteMatchData?,
        remotePlayers: List<RemotePlayer>,
        remotePeriods: List<RemotePeriod>,
        powerPlayTimerSeconds: Long
    ): RemoteScore {

        val regularPeriods = buildPeriodScores(
            match = match,
            existing = existing,
            remotePlayers = remotePlayers,
            remotePeriods = remotePeriods,
            range = (1..match.entity.regularPeriodCount),
            isLiveScore = true
        )

        val extraPeriods = buildPeriodScores(
            match = match,
            existing = existing,
            remotePlayers = remotePlayers,
            remotePeriods = remotePeriods,
            range = (match.entity.regularPeriodCount  + 1 .. match.entity.periodCount),
            isLiveScore = false
        )

        val type = match.entity.sportType

        val isBaseball = type == SportType.Baseball
        val isCricket = type == SportType.Cricket
        val isPoolBilliards = type == SportType.PoolBilliards
        val isAmericanFootball = type == SportType.AmericanFootball
        val isCurling = type == SportType.Curling
        val isIceHockey = type == SportType.IceHockey
        // Each sport-specific field is filled only for its own sport and is null otherwise. For
        // example, a Cricket match has null baseball, pool, football, curling and hockey fields.
        return RemoteScore(
            id = existing?.score?.id ?: generateId(),
            periodScores = regularPeriods + extraPeriods,
            baseballScores = if (isBaseball) buildBaseballScoreValues(match) else null,
            cricketScores = if (isCricket) buildCricketScoreValues(match) else null,
            currentBaseballPlayer = if (isBaseball) getBaseballInningCount(match) else null,
            currentBaseballBases = if (isBaseball) getPlayerList(match) else null,
            currentCricketBattingTeam = if (isCricket) getCricketPosition(match) else null,
            currentCricketInning = if (isCricket)  getCricketInningNumber(match) else null,
            poolBilliardsRaces = if (isPoolBilliards) getPoolRackNumber(match) else null,
            americanFootballScore = if (isAmericanFootball) getAmericanFootballScore(match) else null,
            curlingHammerPosition = if (isCurling) getCurlingPosition(match) else null,
            hockeyPowerPlayEnabled = if (isIceHockey) match.entity.isPowerPlayPlayerEnabled else null,
            hockeyPowerPlayPosition = if (isIceHockey) match.entity.powerPlayPlayerPosition else null,
            hockeyPowerPlayTimerInitialSeconds = if (isIceHockey) powerPlayTimerSeconds else null,
        )
    }

    private fun getPoolRackNumber(match: ManualMatch): Int {
        return match.entity.poolBilliardsRaces
    }

    private fun getCricketPosition(match: ManualMatch): PlayerPosition {
        return match.entity.currentCricketBattingTeam
    }

    private fun getCricketInningNumber(match: ManualMatch): Int {
        return match.entity.currentCricketInning
    }

    private fun getCurlingPosition(match: ManualMatch): PlayerPosition {
        return match.entity.curlingPlayerHammerPosition
    }

    private fun getPlayerList(match: ManualMatch):  ArrayList<String>? {
        return match.entity.currentBaseballBases
    }

    private fun getBaseballInningCount(match: ManualMatch): Int {
        return match.entity.currentBaseballPlayer
    }

    private fun getAmericanFootballScore(match: ManualMatch): AmericanFootballScore {
        return match.entity.americanFootballScore
    }

    /**
     * Maps each 1-based period number in range to a score. Every number must be within
     * remotePeriods, or remotePeriods[index] throws.
     */
    private fun buildPeriodScores(
        match: ManualMatch,
        existing: RemoteMatchData?,
        remotePlayers: List<RemotePlayer>,
        remotePeriods: List<RemotePeriod>,
        range: IntRange,
        isLiveScore: Boolean
    ): List<RemotePeriodScore> {
        return range.map { periodNumber ->
            val index = periodNumber - 1
            // The earlier score is looked up by position, so a new period past the old list gets
            // fresh ids.
            val existingPeriod = existing?.score?.periodScores?.getOrNull(index)
            val period = remotePeriods[index]

            RemotePeriodScore(
                id = existingPeriod?.id ?: generateId(),
                periodId = existingPeriod?.periodId ?: period.id,
                playerScores = buildPlayerScores(
                    periodNumber = period.number,
                    match = match,
                    existing = existingPeriod,
                    players = remotePlayers,
                    isDefault = !isLiveScore
                ),
                isSeparateForAllSports = isLiveScore
            )
        }
    }

    /**
     * Returns two scores in fixed order, first player then second. players must hold at least two
     * entries.
     */
    private fun buildPlayerScores(
        periodNumber: Int,
        match: ManualMatch,
        existing: RemotePeriodScore?,
        players: List<RemotePlayer>,
        isDefault: Boolean
    ): List<RemotePlayerScore> {
        val player1 = players[0]
        val player2 = players[1]
        // If the earlier list held a single score, firstOrNull and lastOrNull return the same
        // entry, and both new scores reuse its id.
        val existing1 = existing?.playerScores?.firstOrNull()
        val existing2 = existing?.playerScores?.lastOrNull()

        return listOf(
            RemotePlayerScore(
                id = existing1?.id ?: generateId(),
                playerId = player1.id,
                scoreValue = buildScoreValue(periodNumber, match, PlayerPosition.First, isDefault)
            ),
            RemotePlayerScore(
                id = existing2?.id ?: generateId(),
                playerId = player2.id,
                scoreValue = buildScoreValue(periodNumber, match, PlayerPosition.Second, isDefault)
            )
        )
    }

    private fun buildScoreValue(
        periodNumber: Int,
        match: ManualMatch,
        position: PlayerPosition,
        isDefault: Boolean
    ): RemoteScoreValue {

        // Default values are used for non-live periods: point 0, and game 0 only in GameAndSet
        // mode, null in all other modes.
        if (isDefault) {
            val sportType = match.entity.sportType
            val hasGamePoints = sportType.settings.scoringMode == ScoringMode.GameAndSet

            return RemoteScoreValue(
                sportType = sportType,
                point = 0,
                game = if (hasGamePoints) 0 else null
            )
        }

        return buildScoreValueByMode(match, periodNumber, position)
    }

    /**
     * The when covers every ScoringMode with no else branch. All modes except GameAndSet and
     * Inning use per-set point totals.
     */
    private fun buildScoreValueByMode(
        match: ManualMatch,
        periodNumber: Int,
        position: PlayerPosition
        ): RemoteScoreValue {
        val sportType = match.entity.sportType
        val settings = sportType.settings

        return when (settings.scoringMode) {
            ScoringMode.GameAndSet -> buildGameAndSetScoreValue(match, periodNumber, position)
            ScoringMode.Period -> buildPeriodScoreValue(match, periodNumber, position)
            ScoringMode.Set -> buildPeriodScoreValue(match, periodNumber, position)
            ScoringMode.SetOrPeriod -> buildPeriodScoreValue(match, periodNumber, position)
            ScoringMode.Race -> buildPeriodScoreValue(match, periodNumber, position)
            // Inning scoring takes no period number, so every period gets the same match-wide
            // value.
            ScoringMode.Inning -> buildInningScoreValue(match, position)
        }
    }

    /**
     * Returns a new random id on each call, so any entity without an earlier counterpart gets a
     * distinct id.
     */
    private fun generateId(): String = UUID.randomUUID().toString()

    /**
     * The periods played so far: sets for set sports, periods for the others; all count as regular.
     */
    private val ManualMatchEntity.periodCount get() = maxOf(currentSet, currentPeriod)
    /**
     * Equal to periodCount, so every played period counts as regular. For example, currentSet 2
     * and currentPeriod 0 give 2 regular periods.
     */
    private val ManualMatchEntity.regularPeriodCount get() = periodCount

    /**
     * Each counter comes as a formatted string and is parsed with toInt. A string that is not a
     * plain integer throws NumberFormatException. The list order is balls, strikes, outs, pitches,
     * inning.
     */
    private fun buildBaseballScoreValues(match: ManualMatch): List<RemoteBaseballScoreValue> {
        return listOf(
            RemoteBaseballScoreValue(match.points.formatBallCount().toInt(), RemoteScoreBaseballValueType.BALLS),
            RemoteBaseballScoreValue(match.points.formatStrikeCount().toInt(), RemoteScoreBaseballValueType.STRIKES),
            RemoteBaseballScoreValue(match.points.formatOutCount().toInt(), RemoteScoreBaseballValueType.OUTS),
            RemoteBaseballScoreValue(match.points.formatPitchCount().toInt(), RemoteScoreBaseballValueType.PITCHES),
            RemoteBaseballScoreValue(match.points.formatInningCount().toInt(), RemoteScoreBaseballValueType.INNING)
        )
    }

    /**
     * Same parsing rule as the baseball values. The list order is target, wickets, over, runs,
     * balls.
     */
    private fun buildCricketScoreValues(match: ManualMatch): List<RemoteCricketScoreValue> {
        return listOf(
            RemoteCricketScoreValue(match.points.formatTargetCount().toInt(), RemoteScoreCricketValueType.TARGET),
            RemoteCricketScoreValue(match.points.formatWicketsCount().toInt(), RemoteScoreCricketValueType.WICKETS),
            RemoteCricketScoreValue(match.points.formatOverCount().toInt(), RemoteScoreCricketValueType.OVER),
            RemoteCricketScoreValue(match.points.formatRunsCount().toInt(), RemoteScoreCricketValueType.RUNS),
            RemoteCricketScoreValue(match.points.formatCricketBallCount().toInt(), RemoteScoreCricketValueType.BALLS)
        )
    }

    /**
     * Builds a tennis-style value for one set. point holds the in-game, tiebreak or super-tiebreak
     * count, and game holds the games won in that set.
     */
    private fun buildGameAndSetScoreValue(
        match: ManualMatch,
        periodNumber: Int,
        position: PlayerPosition
    ): RemoteScoreValue {

        // Only the third set can be a super tie-break, and only while the match flag is on.
        val isSuperTieBreakSet =
            (periodNumber == 3 && match.entity.isSuperTiebreakOn)

        // The tiebreak branch is checked first, so when isTiebreakOn is set it wins over a super
        // tie-break in set 3. Both numeric branches are turned into strings so that all three
        // paths go through parseScoreValue.
        val pointValueString = when {
            match.entity.isTiebreakOn ->
                match.points.countTiebreakPoints(match.entity.currentSet, periodNumber, position).toString()

            isSuperTieBreakSet ->
                match.points.countSuperTiebreakPoints(periodNumber, position).toString()

            else ->
                match.points.formatTennisSmallScore(match.entity.currentSet, periodNumber, position)
        }

        // For a super tie-break set the game count is forced to 0, e.g. period 3 with the flag on
        // and no tiebreak gives super-tiebreak points and game 0.
        return RemoteScoreValue(
            sportType = match.entity.sportType,
            point = parseScoreValue(pointValueString),
            game =
                if (isSuperTieBreakSet) 0
                else match.points.countGamePoints(periodNumber, position)
        )
    }

    /**
     * Used for Period, Set, SetOrPeriod and Race modes. It sends only the player's points in the
     * given period, with no game count.
     */
    private fun buildPeriodScoreValue(
        match: ManualMatch,
        periodNumber: Int,
        position: PlayerPosition
    ): RemoteScoreValue {
        return RemoteScoreValue(
            sportType = match.entity.sportType,
            point = match.points.countPlayerPointsInSet(
                periodNumber,
                position
            ),
            game = null
        )
    }

    /**
     * Reads a single small-point count for the player, parsed from its formatted string with
     * toInt.
     */
    private fun buildInningScoreValue(
        match: ManualMatch,
        position: PlayerPosition
    ): RemoteScoreValue {
        return RemoteScoreValue(
            sportType = match.entity.sportType,
            point = match.points.formatSmallPointCount(position).toInt(),
            game = null
        )
    }


    // Advantage is sent as the numeric value 41
    private fun parseScoreValue(score: String): Int {
        // Only the Advantage display text is mapped; any other string, such as a numeric point,
        // goes through toInt and throws if it is not an integer.
        return if (score == TennisSmallPoint.Advantage.displayableValue) {
            RemoteScoreValue.IOS_ADVANTAGE_VALUE
        } else {
            score.toInt()
        }
    }

    /**
     * A countdown chronometer sends its seconds as timeInterval, and a count-up one sends null
     * here.
     */
    private fun buildTimerType(chronometer: ExtChronometer): RemoteTimerType {
        return RemoteTimerType(
            timeInterval = if (chronometer.isCountDown()) getElapsedSeconds(chronometer) else null
        )
    }

    /**
     * The opposite of buildTimerType: count-up seconds go here and a countdown reports 0. This way
     * exactly one of the two fields carries the reading.
     */
    private fun getChronometerSeconds(chronometer: ExtChronometer): Long {
        return if (chronometer.isCountDown()) 0 else getElapsedSeconds(chronometer)
    }

    /**
     * Whole seconds, truncated, from the displayed time in milliseconds. abs makes a negative
     * display positive, e.g. -90500 ms gives 90.
     */
    private fun getElapsedSeconds(chronometer: ExtChronometer): Long {
        val elapsedMillis = abs(chronometer.getDisplayedTime())
        return elapsedMillis / 1_000L
    }
}
