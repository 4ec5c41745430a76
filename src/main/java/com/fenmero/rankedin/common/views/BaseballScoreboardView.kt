package com.fenmero.rankedin.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.databinding.ViewBaseballScoreboardBinding
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

/**
 * Baseball variant of ScoreboardView. It exposes its bound widgets through the interface and
 * leaves the cricket, American football and curling slots empty.
 */
class BaseballScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Inflated straight into this view, so no addView call is needed.
     */
    private val binding = ViewBaseballScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override val chronometer: ExtChronometer
        get() = binding.extChronometer
    override val scoresLayout: LinearLayout
        get() = binding.scoresLayoutView
    override val firstPlayerColor: PlayerColorView
        get() = binding.firstPlayerColorView
    override val secondPlayerColor: PlayerColorView
        get() = binding.secondPlayerColorView
    override val firstPlayerName: TextView
        get() = binding.firstPlayerNameView
    override val secondPlayerName: TextView
        get() = binding.secondPlayerNameView
    override val firstPlayerLogo: ImageView
        get() = binding.firstPlayerLogoView
    override val secondPlayerLogo: ImageView
        get() = binding.secondPlayerLogoView
    override val logo: ImageView
        get() = binding.logoView
    override val period: TextView
        get() = binding.periodTextView

    /**
     * The setter ignores the value, so this always returns the bound view.
     */
    var baseballScoresLayout: View?
        get() = binding.baseballScoresLayout
        set(value) {}

    var baseballBasesLayout: View?
        get() = binding.baseballBasesLayout
        set(value) {}

    override var baseballBases: BaseballScoreboardBaseView?
        get() = binding.baseView
        set(value) {}

    override var baseballBallsStrikes: TextView?
        get() = binding.baseballBallsStrikes
        set(value) {}

    var baseballOutsLabel: TextView?
        get() = binding.baseballOutsLabel
        set(value) {}

    override var baseballOuts: TextView?
        get() = binding.baseballOuts
        set(value) {}

    override var baseballInnings: TextView?
        get() = binding.baseballInnings
        set(value) {}

    override var baseballPlayer: ImageView?
        get() = binding.baseballPlayer
        set(value) {}

    override var baseballPitches: TextView?
        get() = binding.baseballPitches
        set(value) {}

    /**
     * These views are not in this layout. They stay null unless a caller assigns them.
     */
    override var cricketTargetLayout: View? = null
    var cricketOverBallsLayout: View? = null
    override var cricketTarget: TextView? = null
    override var cricketOverBalls: TextView? = null
    override var cricketWicketsRuns: TextView? = null
    override var americanFootballScoreLayout: TextView? = null
    var curlingFirstPlayerHammer: ImageView? = null
    var curlingSecondPlayerHammer: ImageView? = null
    override var widgetScorePresentation: WidgetScorePresentation? = null
    val root: ConstraintLayout
        get() = this

    /**
     * Records the last requested mode. applyColorScheme repaints every themed view on each call.
     */
    private var darkMode = false

    override fun setDarkMode(mode: Boolean) {
        darkMode = mode
        applyColorScheme(mode)
    }

    private fun applyColorScheme(mode: Boolean) {
        if (mode) {
            binding.logoView.setImageResource(2131231041)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100530))
            binding.backgroundLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100532))
            binding.logoView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(2131100532))
            binding.baseballScoresLayout.setBackgroundColor(context.getColor(2131100534))
            // One colour is shared by both names and all baseball stat labels, so they switch
            // together.
            val whiteColor = context.getColor(2131100593)
            binding.firstPlayerNameView.setTextColor(whiteColor)
            binding.secondPlayerNameView.setTextColor(whiteColor)
            binding.baseballOuts.setTextColor(whiteColor)
            binding.baseballOutsLabel.setTextColor(whiteColor)
            binding.baseballBallsStrikes.setTextColor(whiteColor)
            binding.baseballInnings.setTextColor(whiteColor)
            binding.baseballPitches.setTextColor(whiteColor)
            binding.baseballPlayer.imageTintList = ColorStateList.valueOf(whiteColor)
        } else {
            binding.logoView.setImageResource(2131231341)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100529))
            binding.backgroundLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100531))
            binding.logoView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(2131100531))
            binding.baseballScoresLayout.setBackgroundColor(context.getColor(2131100525))
            val blackColor = context.getColor(2131100535)
            binding.firstPlayerNameView.setTextColor(blackColor)
            binding.secondPlayerNameView.setTextColor(blackColor)
            binding.baseballOuts.setTextColor(blackColor)
            binding.baseballOutsLabel.setTextColor(blackColor)
            binding.baseballBallsStrikes.setTextColor(blackColor)
            binding.baseballInnings.setTextColor(blackColor)
            binding.baseballPitches.setTextColor(blackColor)
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared before the superclass call, so this view no longer holds the presentation once
        // it leaves the window.
        widgetScorePresentation = null

        super.onDetachedFromWindow()
    }
}
