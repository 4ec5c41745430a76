/*
 * Supplies the American football layout for `ScoreboardView` by exposing views from the inflated
 * binding through the interface properties. The shared player, period, chronometer and score views
 * map to fixed binding views. The cricket, baseball and curling properties are plain nullable
 * fields with no bound view. `darkMode` is the single entry point for theming: setting it stores
 * the flag and recolours every themed view.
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
import com.fenmero.databinding.ViewAmericanFootballScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class AmericanFootballScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScoreboardView,
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAmericanFootballScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Returns the view itself rather than a separate container.
     */
    val root: ConstraintLayout
        get() = this

    override val firstPlayerColor: PlayerColorView
        get() = binding.playerColorA

    override val secondPlayerColor: PlayerColorView
        get() = binding.playerColorB

    override val firstPlayerName: TextView
        get() = binding.textA

    override val firstPlayerLogo: ImageView
        get() = binding.imageA

    override val secondPlayerName: TextView
        get() = binding.textC

    override val secondPlayerLogo: ImageView
        get() = binding.imageC

    override val chronometer: ExtChronometer
        get() = binding.chronometer

    override val period: TextView
        get() = binding.textB

    override val scoresLayout: LinearLayout
        get() = binding.linearA

    /**
     * The getter always returns `textD`, and the setter discards the assigned value, so assigning
     * this property changes nothing.
     */
    override var americanFootballScoreLayout: TextView?
        get() = binding.textD
        set(americanFootballScoreLayout) {}

    /**
     * Held as a plain field; nothing in this class reads it.
     */
    override var widgetScorePresentation: WidgetScorePresentation? = null


    /**
     * The sport-specific fields from here down are not bound to any view in this layout. They stay
     * null unless a caller assigns one.
     */
    override var cricketWicketsRuns: TextView? = null
    override var cricketOverBalls: TextView? = null
    override var cricketTarget: TextView? = null
    override var cricketTargetLayout: View? = null
    var cricketOverBallsLayout: View? = null
    var baseballScoresLayout: View? = null
    var baseballBasesLayout: View? = null
    override val logo: ImageView
        get() = binding.imageB

    override var baseballPitches: TextView? = null
    override var baseballBallsStrikes: TextView? = null
    var baseballOutsLabel: TextView? = null
    override var baseballOuts: TextView? = null
    override var baseballInnings: TextView? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    override var baseballPlayer: ImageView? = null

    var curlingFirstPlayerHammer: ImageView? = null
    var curlingSecondPlayerHammer: ImageView? = null

    /**
     * Starts false, but nothing applies a colour scheme at construction. Until `darkMode` is first
     * set, the colours come from the inflated layout.
     */
    private var darkTheme = false

    /**
     * Every assignment reapplies the full scheme, even when the value does not change.
     */
    override var darkMode: Boolean
        get() = darkTheme
        set(value) {
            darkTheme = value

            applyColorScheme(value)
        }

    /**
     * Both branches touch exactly the same views with the matching dark or light resource.
     * Switching modes back and forth therefore never leaves a view in the other mode's colours.
     */
    private fun applyColorScheme(isDarkMode: Boolean) {
        if (isDarkMode) {
            // logo and binding.imageB are the same view: its image is swapped here and its
            // background tint below.
            logo.setImageResource(R.drawable.ic_logo_rankedin_dark)

            // Background tints keep each view's background drawable shape. The outer rounded
            // layout takes the scoreboard primary colour, `layout` and the logo take the secondary
            // colour, and the chronometer takes the scoreboard secondary colour.
            binding.roundedLayout.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_scoreboard_primary_dark))
            binding.layout.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_secondary_dark))
            binding.imageB.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_secondary_dark))
            binding.chronometer.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_scoreboard_secondary_dark))

            // Unlike the tinted views above, `setBackgroundColor` replaces the period and score
            // backgrounds with a flat colour.
            binding.textB.setBackgroundColor(context.getColor(R.color.bg_secondary_dark))
            binding.textD.setBackgroundColor(context.getColor(R.color.bg_secondary_dark))
            // The colour is resolved once and shared by both player names, the score, the
            // chronometer and the period.
            val textColor = context.getColor(R.color.text_scoreboard_primary_dark)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
            binding.textD.setTextColor(textColor)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
        } else {
            // Light branch: same views as the dark branch, light resources.
            logo.setImageResource(R.drawable.ic_logo_rankedin_light)

            binding.roundedLayout.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_scoreboard_primary_light))
            binding.layout.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_secondary_light))
            binding.imageB.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_secondary_light))
            binding.chronometer.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.bg_scoreboard_secondary_light))

            binding.textB.setBackgroundColor(context.getColor(R.color.bg_secondary_light))
            binding.textD.setBackgroundColor(context.getColor(R.color.bg_secondary_light))
            // Same five text views as in the dark branch, so no view keeps a dark-mode text
            // colour.
            val textColor = context.getColor(R.color.text_scoreboard_primary_light)
            binding.textA.setTextColor(textColor)
            binding.textC.setTextColor(textColor)
            binding.textD.setTextColor(textColor)
            binding.chronometer.setTextColor(textColor)
            binding.textB.setTextColor(textColor)
        }
    }
}
