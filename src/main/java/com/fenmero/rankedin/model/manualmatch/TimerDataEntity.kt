/*
 * Keeps a timer's time, direction and running flag for the manual match model, converting to and
 * from ExtChronometer.TimerData.
 */
package com.fenmero.rankedin.model.manualmatch

import com.fenmero.rankedin.shared.model.SportViewSettings
import com.fenmero.rankedin.shared.views.ExtChronometer

data class TimerDataEntity(val time: Long, val isCountDown: Boolean, val isRunning: Boolean) {
    companion object {
        fun fromTimerData(data: ExtChronometer.TimerData) =
                TimerDataEntity(data.time, data.isCountDown, data.isRunning)

        /**
         * Inverts the sport's counting-up flag into isCountDown, and always starts stopped.
         */
        fun fromSportSettings(sportSettings: SportViewSettings) =
                TimerDataEntity(sportSettings.timerTime, !sportSettings.isTimerCountingUp, false)
    }

    fun toTimerData() = ExtChronometer.TimerData(
            time = time,
            isCountDown = isCountDown,
            isRunning = isRunning)
}
