/*
 * Shows a scoreboard as a ConstraintLayout that inflates its own layout and exposes the inflated
 * views through the ScoreboardView properties, so shared scoreboard code can fill in the logo,
 * period, names, colors, scores and clock. None of the optional sport-specific slots is assigned
 * here. Assigning darkMode recolors the views at once through applyDarkModeColors. Detaching from
 * the window drops the held score presentation.
 */
package com.fenmero.rankedin.common.views.scoreboard

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.ViewBasketballScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class BasketballScoreboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. Binding
     * must stay declared above the view properties, because they read it while the object is being
     * built and would otherwise find it uninitialized.
     */
    private val binding = ViewBasketballScoreboardBinding.inflate(LayoutInflater.from(context), this, true)

    override var widgetScorePresentation: WidgetScorePresentation? = null

    /**
     * The setter runs only on assignment, not at construction, so the inflated layout's own colors
     * stay until darkMode is first set. Assigning false still applies the light palette
     * explicitly.
     */
    override var darkMode: Boolean = false
        set(darkMode) {
            field = darkMode
            applyDarkModeColors(darkMode)
        }

    override fun onDetachedFromWindow() {
        // Cleared before super so a detached view keeps no reference to the presentation. A caller
        // that reattaches the view must set it again.
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * The view itself serves as the root, since the binding inflated into it.
     */
    val root: ConstraintLayout = this
    override val logo: ImageView = binding.imageB
    override val period: TextView = binding.textB
    override val firstPlayerLogo: ImageView = binding.imageA
    override val secondPlayerLogo: ImageView = binding.imageC
    override val firstPlayerName: TextView = binding.textA
    override val secondPlayerName: TextView = binding.textC
    override val firstPlayerColor: PlayerColorView = binding.playerColorA
    override val secondPlayerColor: PlayerColorView = binding.playerColorB
    override val scoresLayout: LinearLayout = binding.linearA
    override val chronometer: ExtChronometer = binding.chronometer

    /**
     * Nothing in this class assigns these slots, so they stay null unless set from outside, and
     * code reaching them through ScoreboardView must handle null.
     */
    override var baseballPlayer: ImageView? = null
    override var baseballBallsStrikes: TextView? = null
    override var baseballOuts: TextView? = null
    override var baseballPitches: TextView? = null
    override var baseballInnings: TextView? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    override var cricketTarget: TextView? = null
    override var cricketWicketsRuns: TextView? = null
    override var cricketOverBalls: TextView? = null

    override var americanFootballScoreLayout: TextView? = null

    var cricketOverBallsLayout: View? = null
    override var cricketTargetLayout: View? = null
    var baseballBasesLayout: View? = null
    var baseballScoresLayout: View? = null
    var baseballOutsLabel: TextView? = null

    var curlingFirstPlayerHammer: ImageView? = null
    var curlingSecondPlayerHammer: ImageView? = null

    /**
     * Both branches touch the same views, so switching modes in either direction overwrites every
     * color the other branch set. ColorStateList.valueOf gives one tint for all view states.
     */
    private fun applyDarkModeColors(darkMode: Boolean) {
        if (darkMode) {
            binding.imageB.setImageResource(R.drawable.drawable_badge_d)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_50))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            // The badge background follows the inner layout's tint: primary_70 in dark mode,
            // primary_10 in light.
            binding.imageB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            // setBackgroundColor swaps a non-color background drawable for a plain color, unlike
            // the tints used on the other views.
            binding.textB.setBackgroundColor(context.getColor(R.color.primary_90))
            // One text color covers the clock, the period and both player names.
            val textColor = context.getColor(R.color.shades_0)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
        } else {
            binding.imageB.setImageResource(R.drawable.drawable_badge)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_0))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.imageB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.textB.setBackgroundColor(context.getColor(R.color.primary_20))
            val textColor = context.getColor(R.color.shades_100)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
        }
    }
}
