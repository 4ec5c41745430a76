/*
 * Builds the data sent to a wearable for a manual match, combining the entity's players, colours,
 * timer state and sport with button and timer values supplied by the caller. The score text comes
 * from four formatScoreDisplay calls on points. These calls differ only in the player and in
 * points versus games view, and each one passes the entity's current game, set and both tiebreak
 * flags.
 */
@file:JvmName("ManualMatchKt")

package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.common.views.ChangeScoreView
import com.fenmero.rankedin.extensions.formatScoreDisplay
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.model.WearableDataRequestWrapper
import com.fenmero.rankedin.shared.model.WearableManualMatchData

/**
 * Both points and entity are lateinit, so they must be assigned before this is called.
 * runningTimerTime and staticTimerTime are passed through unchanged next to entity.timerState, so
 * the caller supplies the time values that go with that state.
 */
fun ManualMatch.toWearableManualMatchData(
    mainButtonState: MainButtonState,
    shouldShowSecondaryButton: Boolean,
    wearableDataRequestWrapper: WearableDataRequestWrapper,
    runningTimerTime: Long,
    staticTimerTime: String
): WearableManualMatchData = WearableManualMatchData(
    firstPlayerPointScore = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            scoringPlayerPosition = PlayerPosition.First,
            viewType = ChangeScoreView.Type.PointsView,
            isTiebreakOn = entity.isTiebreakOn,
            sportType = entity.sportType,
            isSuperTiebreakOn = entity.isSuperTiebreakOn
        ),
    secondPlayerPointScore = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            scoringPlayerPosition = PlayerPosition.Second,
            viewType = ChangeScoreView.Type.PointsView,
            isTiebreakOn = entity.isTiebreakOn,
            sportType = entity.sportType,
            isSuperTiebreakOn = entity.isSuperTiebreakOn
        ),
    firstPlayerGameScore = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            scoringPlayerPosition = PlayerPosition.First,
            viewType = ChangeScoreView.Type.GamesView,
            isTiebreakOn = entity.isTiebreakOn,
            sportType = entity.sportType,
            isSuperTiebreakOn = entity.isSuperTiebreakOn
        ),
    secondPlayerGameScore = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            scoringPlayerPosition = PlayerPosition.Second,
            viewType = ChangeScoreView.Type.GamesView,
            isTiebreakOn = entity.isTiebreakOn,
            sportType = entity.sportType,
            isSuperTiebreakOn = entity.isSuperTiebreakOn
        ),
    firstPlayerName = entity.firstPlayer.name,
    secondPlayerName = entity.secondPlayer.name,
    firstPlayerRawColor = entity.firstPlayer.color,
    secondPlayerRawColor = entity.secondPlayer.color,
    mainButtonState = mainButtonState,
    shouldShowSecondaryButton = shouldShowSecondaryButton,
    timerState = entity.timerState,
    request = wearableDataRequestWrapper,
    runningTimerTime = runningTimerTime,
    staticTimerTime = staticTimerTime,
    sportType = entity.sportType
)
