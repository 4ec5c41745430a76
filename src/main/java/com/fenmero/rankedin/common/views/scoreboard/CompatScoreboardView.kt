/*
 * Shows a scoreboard as a ConstraintLayout that inflates a compact layout and exposes its views
 * through the ScoreboardView properties, so shared scoreboard code can fill in the logo, period,
 * names, colors, scores and clock. None of the optional sport-specific slots is assigned here.
 * Assigning darkMode recolors the views immediately through applyDarkModeColors. Detaching from
 * the window clears the held score presentation.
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
import com.fenmero.databinding.ViewCompatScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class CompatScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this view. Binding
     * must stay declared above the view properties, which read it during construction.
     */
    private val binding: ViewCompatScoreboardBinding =
        ViewCompatScoreboardBinding.inflate(LayoutInflater.from(context), this, true)

    override var widgetScorePresentation: WidgetScorePresentation? = null

    /**
     * The setter runs only on assignment, so until darkMode is first set the colors come from the
     * layout XML. Setting false still applies the light palette explicitly.
     */
    override var darkMode: Boolean = false
        set(darkMode) {
            field = darkMode
            applyDarkModeColors(darkMode)
        }

    override fun onDetachedFromWindow() {
        // Dropped before super so the presentation is not kept alive by a detached view. It has to
        // be set again if the view is reattached.
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * The view itself is the root the binding inflated into.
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
     * These slots are never assigned in this class and remain null unless set from outside, so
     * users of ScoreboardView must null-check them.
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
     * Both branches set the same views, so toggling in either direction fully replaces the
     * previous palette. Each ColorStateList.valueOf gives a single tint for all view states.
     */
    private fun applyDarkModeColors(darkMode: Boolean) {
        if (darkMode) {
            binding.imageB.setImageResource(R.drawable.drawable_badge_d)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_50))
            // Here the badge background matches the outer rounded layout: primary_50 in dark mode,
            // primary_0 in light. It does not match the inner layout.
            binding.imageB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_50))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            // The period background is tinted rather than replaced, so the shape of its existing
            // background drawable is kept.
            binding.textB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_90))
            // One text color is shared by the clock, the period and both player names.
            val textColor = context.getColor(R.color.shades_0)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
        } else {
            binding.imageB.setImageResource(R.drawable.drawable_badge)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_0))
            binding.imageB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_0))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.textB.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_20))
            val textColor = context.getColor(R.color.shades_100)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
        }
    }
}
