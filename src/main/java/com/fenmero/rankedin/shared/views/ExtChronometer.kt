/*
 * Adds pausing, count-down and count-up modes, and saving and restoring of state, to a
 * chronometer. Time is held as a signed offset, base minus now: a positive offset is time left in
 * a countdown, and a negative one is time already counted up. stop() saves that offset and start()
 * rebuilds base from it, so a paused timer resumes where it stopped. getData() and applyData()
 * carry the mode, the time and the running state across.
 */
package com.fenmero.rankedin.shared.views

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.ImageView
import com.fenmero.rankedin.shared.R
import kotlin.math.abs

class ExtChronometer : CustomChronometer {

    private var timeWhenStopped: Long = 0
    private var additionalButtonView: ImageView? = null
    private val elapsedText = StringBuilder()
    /**
     * Only updateDisplayText sets these, so they and getTotalTimeInMinutes reflect the last
     * display update.
     */
    var hours: Int = 0
        private set
    var minutes: Int = 0
        private set
    var seconds: Int = 0
        private set
    var countTypeListener: ((Boolean) -> Unit)? = null
    var isRunning = false
        private set

    private fun updateButtonIcon() {
        if (isRunning) {
            additionalButtonView?.setImageResource(R.drawable.ic_timer_running)
        } else {
            additionalButtonView?.setImageResource(R.drawable.ic_timer_stopped)
        }
    }

    private fun computeElapsedParts() {
        val timeElapsed = SystemClock.elapsedRealtime() - base
        // E.g. 3,725,000 ms since base gives 1 h; the remaining 125,000 ms give 2 min, and the
        // last 5,000 ms give 5 s.
        hours = (timeElapsed / 3600000).toInt()
        minutes = ((timeElapsed - hours * 3600000).toInt()) / 60000
        seconds = ((timeElapsed - hours * 3600000 - minutes * 60000).toInt()) / 1000
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun start() {
        // A finished countdown is reset instead of being started again
        if (isCountDown() && getDisplayedTime() < 1000) {
            reset()
            onChronometerTickListener.onChronometerTick(this)
        } else {
            // E.g. a countdown of 60 s that was stopped after 10 s saved an offset of 50,000 ms,
            // so base is placed 50 s ahead of now.
            base = SystemClock.elapsedRealtime() + timeWhenStopped
            super.start()
            isRunning = true
            updateButtonIcon()
        }
    }

    override fun stop() {
        timeWhenStopped = getTime()
        super.stop()
        isRunning = false
        updateButtonIcon()
    }

    fun updateDisplayText() {
        computeElapsedParts()

        val hoursStr = if (hours < 10) {
            "0".plus(hours)
        } else {
            hours.toString()
        }

        val minutesStr = if (minutes < 10) {
            "0".plus(minutes)
        } else {
            minutes.toString()
        }

        val secondsStr = if (seconds < 10) {
            "0".plus(seconds)
        } else {
            seconds.toString()
        }

        text = hoursStr.plus(":").plus(minutesStr).plus(":").plus(secondsStr)
    }

    fun getDisplayedTime(): Long {
        if (isRunning) {
            timeWhenStopped = getTime()
        }
        // The two clock reads cancel out, so this returns the signed offset, refreshed from base
        // while the timer runs.
        return (SystemClock.elapsedRealtime() + timeWhenStopped) - SystemClock.elapsedRealtime()
    }

    fun setAdditionalButtonView(btnView: ImageView) {
        additionalButtonView = btnView
    }

    fun setCountDown(millis: Long) {
        countTypeListener?.invoke(true)
        setCountDown(true)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Base lies millis ms in the future, so the saved offset is +millis.
        base = millis + elapsedRealtime
        timeWhenStopped = base - elapsedRealtime
        onChronometerTickListener?.onChronometerTick(this)
    }

    fun setCountUp(millis: Long) {
        countTypeListener?.invoke(false)
        setCountDown(false)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Base lies millis ms in the past, so the saved offset is -millis, and getData reports its
        // absolute value.
        base = elapsedRealtime - millis
        timeWhenStopped = base - elapsedRealtime
        onChronometerTickListener?.onChronometerTick(this)
    }

    fun setListener(listener: OnChronometerTickListener) {
        onChronometerTickListener = listener
    }

    fun getTime() = base - SystemClock.elapsedRealtime()

    fun setTime(millis: Long) {
        // Only negative values move base, placing it |millis| in the past; zero or positive input
        // is ignored.
        if (millis < 0L) {
            base = SystemClock.elapsedRealtime() + millis
        }
    }

    fun setTimeWhenStopped(millis: Long) {
        timeWhenStopped = millis
    }

    fun getTotalTimeInMinutes(): Int {
        // Rounds up only when seconds exceed 30, so 1:02:31 gives 63 and 1:02:30 gives 62.
        return minutes.plus(hours * 60).plus(if (seconds > 30) 1 else 0)
    }

    fun getData(): TimerData {
        return TimerData(
            time = abs(getDisplayedTime()),
            isCountDown = isCountDown(),
            isRunning = isRunning
        )
    }

    fun applyData(data: TimerData) {
        // The mode and time are set first, so start() or stop() then works from the restored
        // offset.
        if (data.isCountDown) {
            setCountDown(data.time)
        } else {
            setCountUp(data.time)
        }
        if (data.isRunning) {
            start()
        } else {
            stop()
        }
    }

    fun resetTextIfZero() {
        if (text?.toString() == "00:00") {
            text = "00:00:00"
        }
    }

    fun pauseIfFinished() {
        // Less than one second left counts as finished, the same check that start() uses.
        if (isCountDown() && getDisplayedTime() < 1000) {
            stop()
        }
    }

    fun reset() {
        // Clears both the saved offset and the live time, so a following start() begins from zero.
        timeWhenStopped = 0
        base = SystemClock.elapsedRealtime()
    }

    data class TimerData(
        val time: Long,
        val isCountDown: Boolean,
        val isRunning: Boolean
    )
}
