/*
 * Renders a scoreboard widget for a manual match: both players' names and colours, a
 * sport-specific score area, and a bottom bar with the period and a match clock. updateMatch
 * refreshes the display and hands the score area to a WidgetState chosen by the match's sport
 * type, which is kept between calls. The clock is driven separately: setEntityTime loads a stored
 * time, applyMatchState starts, pauses or resets the clock from the entity's timer state, and
 * currentTime reads the clock back from the bottom bar.
 */
package com.fenmero.rankedin.common.views.manualwidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenmero.rankedin.common.views.manualwidget.state.WidgetState
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.shared.views.PlayerColorView
import com.rankedin.video.R

import core.app.common.ui.applyWidgetStyle
import core.app.common.utils.enums.TimerState

class ManualWidgetView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Holds the sport-specific renderer; it is null until the first updateMatch and again after
    // the view is detached.
    private var controller: WidgetState? = null

    val currentTime: Long
        get() = findViewById<WidgetBottomBar>(R.id.widgetBottomBar).currentTime

    init {
        LayoutInflater.from(context).inflate(R.layout.manual_widget_view, this, true)

        findViewById<View>(R.id.firstPlayerInfoBackgroundView).applyWidgetStyle()
        findViewById<View>(R.id.secondPlayerInfoBackgroundView).applyWidgetStyle()
        findViewById<WidgetBottomBar>(R.id.widgetBottomBar).applyWidgetStyle()
    }

    // Dropping the renderer on detach means the first updateMatch after reattachment builds a
    // fresh one.
    override fun onDetachedFromWindow() {
        controller = null
        super.onDetachedFromWindow()
    }

    private fun ensureWidgetState(entity: ManualMatchEntity) {
        // A renderer is created only when none exists or the sport type has changed, so switching
        // sports swaps the renderer while repeated updates reuse it.
        if (controller == null || controller?.sportType != entity.sportType) {
            controller = WidgetState.create(entity.sportType)
        }
    }

    private fun bindPlayerNames(entity: ManualMatchEntity) {
        findViewById<TextView>(R.id.firstPlayerNameWidgetTextView).also {
            it.text = entity.firstPlayer.name
        }

        findViewById<PlayerColorView>(R.id.firstPlayerWidgetColorView).setColor(entity.firstPlayer.color)

        findViewById<TextView>(R.id.secondPlayerNameWidgetTextView).also {
            it.text = entity.secondPlayer.name
        }

        findViewById<PlayerColorView>(R.id.secondPlayerWidgetColorView).setColor(entity.secondPlayer.color)
    }

    private fun bindPeriod(match: ManualMatch) {
        findViewById<WidgetBottomBar>(R.id.widgetBottomBar).updatePeriod(match)
    }

    private fun delegateRender(match: ManualMatch) {
        // Does nothing when no renderer exists; updateMatch creates one just before calling this.
        controller?.render(this, match)
    }

    fun setEntityTime(entity: ManualMatchEntity) {
        findViewById<WidgetBottomBar>(R.id.widgetBottomBar).setChronometerTime(entity)
    }

    fun applyMatchState(match: ManualMatch) {
        // Timer states other than the three handled here leave the clock untouched.
        when (match.entity.timerState) {
            TimerState.Paused -> findViewById<WidgetBottomBar>(R.id.widgetBottomBar)
                .pauseMatch(match)

            TimerState.Running -> findViewById<WidgetBottomBar>(R.id.widgetBottomBar)
                .startMatch(match)

            TimerState.Reset -> findViewById<WidgetBottomBar>(R.id.widgetBottomBar)
                .resetMatch(match)

            else -> Unit
        }
    }

    fun updateMatch(match: ManualMatch) {
        ensureWidgetState(match.entity)
        bindPlayerNames(match.entity)
        delegateRender(match)
        bindPeriod(match)
    }
}
