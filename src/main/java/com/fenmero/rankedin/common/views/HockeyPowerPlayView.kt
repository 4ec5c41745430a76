/*
 * Controls a hockey power-play panel. A toggle enables the power play, two radio-style buttons
 * choose which player it applies to, and a countdown timer starts at two minutes. Toggle and
 * position changes reach the HockeyPowerPlayListener through onPowerPlayPositionChanged, every
 * timer value change through onTimerTextChanged, and a tap on the timer's second image through
 * onTimerTick. The view runs no clock of its own: the caller drives it with tickCountdown, which
 * moves only while the power play is enabled.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenmero.R
import com.fenmero.databinding.HockeyPowerPlayBinding
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition

class HockeyPowerPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = HockeyPowerPlayBinding.inflate(LayoutInflater.from(context), this, false)

    private var listener: HockeyPowerPlayListener? = null

    private var powerPlayEnabled: Boolean = false

    private var powerPlayPosition: PlayerPosition = PlayerPosition.Second

    private var countdownSeconds: Long = 0

    val seconds: Long
        get() = countdownSeconds

    init {
        // Starting from Second lets the later setPowerPlayPlayerPosition(First) pass its equality
        // guard and paint both radio icons. No listener is set yet, so nothing is notified.
        powerPlayPosition = PlayerPosition.Second
        addView(binding.root)

        binding.firstButton.setOnClickListener {
            setPowerPlayPlayerPosition(PlayerPosition.First)
        }

        binding.secondButton.setOnClickListener {
            setPowerPlayPlayerPosition(PlayerPosition.Second)
        }

        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            powerPlayEnabled = isChecked
            notifyListener()
        }

        binding.timer.firstImageView.apply {
            isVisible = false
        }

        // This reports the current value without changing it; decrementing is left to
        // tickCountdown.
        binding.timer.secondImageView.setOnClickListener {
            listener?.onTimerTick(seconds = countdownSeconds)
        }

        binding.timer.firstTextView.text = context.getString(R.string.label_powerplay)

        setPowerPlayPlayerPosition(PlayerPosition.First)
        setSeconds(initialValue = 2 * 60)
    }

    fun setListener(listener: HockeyPowerPlayListener?) {
        this.listener = listener
        // The current time text is pushed at once, so a listener attached after init still sees
        // the initial 2:00.
        listener?.onTimerTextChanged(formatSeconds())
    }

    fun setTimerTime(seconds: Long) {
        setSeconds(seconds)
    }

    fun setPlayers(firstPlayer: Player, secondPlayer: Player) {
        binding.apply {
            titleText.text = firstPlayer.name
            subtitleText.text = secondPlayer.name
        }
    }

    fun setPowerPlayPlayerPosition(player: PlayerPosition) {
        // Reselecting the current position does nothing, so there is no icon update and no
        // notification.
        if (powerPlayPosition == player) return

        powerPlayPosition = player

        val selectedButton = when (player) {
            PlayerPosition.First -> binding.firstButton
            PlayerPosition.Second -> binding.secondButton
        }

        val unselectedButton = when (player) {
            PlayerPosition.First -> binding.secondButton
            PlayerPosition.Second -> binding.firstButton
        }

        selectedButton.setImageResource(R.drawable.ic_radio_button_selected)
        unselectedButton.setImageResource(R.drawable.ic_radio_button_unselected)

        notifyListener()
    }

    fun setPowerPlayChecked(checked: Boolean, notifyChangeListener: Boolean = true) {
        // Detaching the listener makes the programmatic change silent. Because powerPlayEnabled is
        // updated only in that listener, the field then keeps its previous value.
        if (!notifyChangeListener) {
            binding.toggle.setOnCheckedChangeListener(null)
        }

        binding.toggle.isChecked = checked

        // The listener is reattached in every case, so later user taps update powerPlayEnabled and
        // notify again.
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
            powerPlayEnabled = isChecked
            notifyListener()
        }
    }

    /**
     * Returns true only when the timer wraps: at 0 it resets to 120 seconds (2:00). Otherwise a
     * value such as 61 becomes 60 and false is returned. While disabled, nothing changes.
     */
    fun tickCountdown(): Boolean {
        if (!powerPlayEnabled) return false
        return if (seconds - 1 < 0) {
            setSeconds(2 * 60)
            true
        } else {
            setSeconds(seconds - 1)
            false
        }
    }

    private fun notifyListener() {
        listener?.onPowerPlayPositionChanged(powerPlayEnabled, powerPlayPosition)
    }

    private fun formatSeconds(): String {
        val minutes = countdownSeconds / 60
        // Zero minutes give an empty prefix, so 45 seconds renders as ":45" and 125 renders as
        // "2:05".
        val minutesString = if (minutes > 0) {
            minutes.toString()
        } else {
            ""
        }

        return "$minutesString:${
            (countdownSeconds % 60).toString().padStart(2, '0')
        }"
    }

    private fun setSeconds(initialValue: Long) {
        countdownSeconds = initialValue
        binding.timer.secondTextView.text = formatSeconds()
        listener?.onTimerTextChanged(formatSeconds())
    }

    interface HockeyPowerPlayListener {
        fun onPowerPlayPositionChanged(enabled: Boolean, position: PlayerPosition)
        fun onTimerTick(seconds: Long)
        fun onTimerTextChanged(formattedTime: String)
    }

    companion object
}
