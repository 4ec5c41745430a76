/*
 * Shows the current period text and a match clock, and keeps the clock in step with the match
 * entity's matchTime. startMatch loads matchTime into the clock before starting it, pauseMatch
 * stops the clock and writes the elapsed time back, and resetMatch sets both to zero. Between
 * these calls, ticks do not update the entity's value.
 */
package com.fenmero.rankedin.common.views.manualwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.toDisplayableBottomBarPeriod
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.rankedin.video.R

class WidgetBottomBar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val currentTime: Long
        get() = findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer).time

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_bottom_bar_view, this, true)
        findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer).apply {
            // Inside apply, this is the ExtChronometer, so each tick calls refreshTime on the
            // clock itself.
            setOnChronometerTickListener {
                this.refreshTime()
            }
        }
    }

    fun setChronometerTime(entity: ManualMatchEntity) {
        findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer)
            .time = entity.matchTime
    }

    fun pauseMatch(
        match: ManualMatch
    ) {
        findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer).apply {
            stop()
            // The clock is stopped first, so the time written back is the value it froze at.
            match.entity.matchTime = this.time
        }
    }

    fun resetMatch(
        match: ManualMatch
    ) {
        findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer).apply {
            // The clock is stopped only if it is running, then reset, and matchTime is set to 0 so
            // a later startMatch begins from zero.
            if (isRunning()) {
                stop()
            }
            reset()
            match.entity.matchTime = 0L
        }
    }

    fun startMatch(match: ManualMatch) {
        findViewById<ExtChronometer>(R.id.widgetBottomBarChronometer).apply {
            // The time is set before start, so the clock resumes from the value saved by
            // pauseMatch rather than from zero.
            time = match.entity.matchTime
            start()
        }
    }

    fun updatePeriod(match: ManualMatch) {
        findViewById<TextView>(R.id.periodTextView).apply {
            text = match.entity.toDisplayableBottomBarPeriod()
        }
    }
}
