/*
 * Flattens a WearableManualMatchData into a Wearable DataMap so the match state can be sent across
 * the Data Layer. Enums go in as their rawValue strings, the sport as its tag, and the request
 * wrapper is split into a type string and an int id.
 */
package com.fenmero.rankedin.shared.model

import com.google.android.gms.wearable.DataMap

/**
 * Each field gets its own entry, and a reader must use the matching getter: string for most,
 * boolean for the secondary button flag, int for the request id and long for the running timer.
 */
fun WearableManualMatchData.toDataMap(): DataMap = DataMap().apply {
    putString(WearableManualMatchData.FIRST_PLAYER_POINT_SCORE_KEY, firstPlayerPointScore)
    putString(WearableManualMatchData.SECOND_PLAYER_POINT_SCORE_KEY, secondPlayerPointScore)
    putString(WearableManualMatchData.FIRST_PLAYER_GAME_SCORE_KEY, firstPlayerGameScore)
    putString(WearableManualMatchData.SECOND_PLAYER_GAME_SCORE_KEY, secondPlayerGameScore)
    putString(WearableManualMatchData.FIRST_PLAYER_NAME_KEY, firstPlayerName)
    putString(WearableManualMatchData.SECOND_PLAYER_NAME_KEY, secondPlayerName)
    putString(WearableManualMatchData.FIRST_PLAYER_RAW_COLOR_KEY, firstPlayerRawColor.rawValue)
    putString(WearableManualMatchData.SECOND_PLAYER_RAW_COLOR_KEY, secondPlayerRawColor.rawValue)
    putString(WearableManualMatchData.MAIN_BUTTON_STATE_KEY, mainButtonState.rawValue)
    putBoolean(
        WearableManualMatchData.SHOULD_SHOW_SECONDARY_BUTTON_KEY,
        shouldShowSecondaryButton
    )

    putString(WearableManualMatchData.TIMER_STATE_KEY, timerState.rawValue)
    // The request has no key constant in WearableManualMatchData, so its two entries use these
    // literal keys, which any reader must repeat exactly.
    putString("REQUEST_TYPE_KEY", request.type.rawValue)
    putInt("REQUEST_ID_KEY", request.id)
    putLong(WearableManualMatchData.RUNNING_TIMER_TIME_KEY, runningTimerTime)
    putString(WearableManualMatchData.STATIC_TIMER_TIME_KEY, staticTimerTime
    )
    putString(WearableManualMatchData.SPORT_TYPE, sportType.tag)
}
