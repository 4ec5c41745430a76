@file:JvmName("ManualMatchKt")

package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.common.views.ChangeScoreView
import com.fenmero.rankedin.extensions.formatScoreDisplay
import com.fenmero.rankedin.shared.model.MainButtonState
import com.fenmero.rankedin.shared.model.WearableDataRequestWrapper
import com.fenmero.rankedin.shared.model.WearableManualMatchData

/**
 * Builds a wearable snapshot and requires points and entity to be initialised. The four score
 * strings share game, set, tiebreak, sport and setUpLimit, and differ only in player position and
 * view type. The running timer is passed as a Long and the static timer as an already formatted
 * string.
 */
fun ManualMatch.toWearableManualMatchData(
    mainButtonState: MainButtonState,
    shouldShowSecondaryButton: Boolean,
    wearableDataRequestWrapper: WearableDataRequestWrapper,
    runningTimerTime: Long,
    staticTimerTime: String
): WearableManualMatchData = WearableManualMatchData(
    pointsPlayer1 = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            playerPosition = PlayerPosition.First,
            type = ChangeScoreView.Type.PointsView,
            isTiebreak = entity.isTiebreak,
            sportType = entity.sportType,
            setUpLimit = entity.setUpLimit
        ),
    pointsPlayer2 = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            playerPosition = PlayerPosition.Second,
            type = ChangeScoreView.Type.PointsView,
            isTiebreak = entity.isTiebreak,
            sportType = entity.sportType,
            setUpLimit = entity.setUpLimit
        ),
    gamesPlayer1 = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            playerPosition = PlayerPosition.First,
            type = ChangeScoreView.Type.GamesView,
            isTiebreak = entity.isTiebreak,
            sportType = entity.sportType,
            setUpLimit = entity.setUpLimit
        ),
    gamesPlayer2 = points
        .formatScoreDisplay(
            game = entity.currentGame,
            set = entity.currentSet,
            playerPosition = PlayerPosition.Second,
            type = ChangeScoreView.Type.GamesView,
            isTiebreak = entity.isTiebreak,
            sportType = entity.sportType,
            setUpLimit = entity.setUpLimit
        ),
    namePlayer1 = entity.firstPlayer.name,
    namePlayer2 = entity.secondPlayer.name,
    colorPlayer1 = entity.firstPlayer.color,
    colorPlayer2 = entity.secondPlayer.color,
    mainButtonState = mainButtonState,
    shouldShowSecondaryButton = shouldShowSecondaryButton,
    timerState = entity.timerState,
    wearableDataRequestWrapper = wearableDataRequestWrapper,
    runningTimerTime = runningTimerTime,
    staticTimerTime = staticTimerTime,
    sportType = entity.sportType
)
