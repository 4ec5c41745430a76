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
import com.fenmero.databinding.ViewCricketScoreboardBinding
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

/**
 * Cricket scoreboard that meets ScoreboardView by exposing views from its own inflated layout.
 */
class CricketScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    private var darkMode = false

    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * view. This is why root can return this.
     */
    private val binding: ViewCricketScoreboardBinding = ViewCricketScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override var widgetScorePresentation: WidgetScorePresentation? = null

    override val chronometer: ExtChronometer
        get() = binding.extChronometer

    override val scoresLayout: LinearLayout
        get() = binding.scoresLayoutView

    override val root: ConstraintLayout
        get() = this

    override val firstPlayerColor: PlayerColorView
        get() = binding.firstPlayerColorView

    override val firstPlayerName: TextView
        get() = binding.firstPlayerNameView

    override val firstPlayerLogo: ImageView
        get() = binding.firstPlayerLogoView

    override val secondPlayerColor: PlayerColorView
        get() = binding.secondPlayerColorView

    override val secondPlayerName: TextView
        get() = binding.secondPlayerNameView

    override val secondPlayerLogo: ImageView
        get() = binding.secondPlayerLogoView

    // Cricket views always come from the binding; assignments are ignored.
    override var cricketTargetLayout: View
        get() = binding.footer
        set(_) {}

    override var cricketTarget: TextView
        get() = binding.fifthText
        set(_) {}

    override var cricketWicketsRuns: TextView
        get() = binding.sixthText
        set(_) {}

    override var cricketOverBallsLayout: View
        get() = binding.secondContainer
        set(_) {}
    override var cricketOverBalls: TextView
        get() = binding.secondText
        set(_) {}

    override val logo: ImageView
        get() = binding.logoView

    override val period: TextView
        get() = binding.periodTextView

    /**
     * This scoreboard has no football, baseball or curling views, so these stay null and callers
     * must handle null.
     */
    override var americanFootballScoreLayout: TextView? = null
    override var baseballScoresLayout: View? = null
    override var baseballOuts: TextView? = null
    override var baseballOutsLabel: TextView? = null
    override var baseballPitches: TextView? = null
    override var baseballBallsStrikes: TextView? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    override var baseballBasesLayout: View? = null
    override var baseballPlayer: ImageView? = null
    override var baseballInnings: TextView? = null

    /**
     * Drops the presentation reference before detaching, so a detached view no longer holds on to
     * it.
     */
    override fun onDetachedFromWindow() {
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * Theme changes apply at once; the flag is stored before the colours are set.
     */
    override fun setDarkMode(isDarkMode: Boolean) {
        darkMode = isDarkMode
        applyColorTheme(isDarkMode)
    }

    /**
     * Both branches set exactly the same views, so switching modes fully overwrites the previous
     * theme. Any view added to one branch must also be added to the other, or it keeps the old
     * mode's colour.
     */
    private fun applyColorTheme(darkMode: Boolean) = with(binding) {
        if (darkMode) {
            logoView.setImageResource(2131231041)
            roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100530)
            )
            container.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100532)
            )
            logoView.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100532)
            )
            footer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099755)
            )
            secondContainer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099753)
            )
            // Only the player names and the three cricket text fields are recoloured here; the
            // period, chronometer and score texts keep their own colours.
            val textColor = context.getColor(2131100593)
            firstPlayerNameView.setTextColor(textColor)
            secondPlayerNameView.setTextColor(textColor)
            sixthText.setTextColor(textColor)
            fifthText.setTextColor(textColor)
            secondText.setTextColor(textColor)
        } else {
            logoView.setImageResource(2131231341)
            roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100529)
            )
            container.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100531)
            )
            logoView.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100531)
            )
            footer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099754)
            )
            secondContainer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099752)
            )
            val textColor = context.getColor(2131100535)
            firstPlayerNameView.setTextColor(textColor)
            secondPlayerNameView.setTextColor(textColor)
            sixthText.setTextColor(textColor)
            fifthText.setTextColor(textColor)
            secondText.setTextColor(textColor)
        }
    }

    override var curlingFirstPlayerHammer: ImageView? = null
    override var curlingSecondPlayerHammer: ImageView? = null
}
