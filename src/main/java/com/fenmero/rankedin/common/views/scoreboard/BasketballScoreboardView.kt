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
     * Declared before the view properties below because Kotlin runs initializers in order and
     * those read binding. Passing true attaches the inflated views as children of this layout.
     */
    private val binding = ViewBasketballScoreboardBinding.inflate(LayoutInflater.from(context), this, true)

    override var widgetScorePresentation: WidgetScorePresentation? = null
    private var darkMode: Boolean = false

    /**
     * Nothing applies colors at construction, so the layout's own colors show until this is
     * called, even though darkMode starts false.
     */
    override fun setDarkMode(darkMode: Boolean) {
        this.darkMode = darkMode
        applyDarkModeColors(darkMode)
    }

    /**
     * Drops the presentation reference before detaching so a detached scoreboard does not hold on
     * to it. It has to be set again after reattaching.
     */
    override fun onDetachedFromWindow() {
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    val root: ConstraintLayout = this
    override val logo: ImageView = binding.logoView
    override val period: TextView = binding.periodView
    override val firstPlayerLogo: ImageView = binding.firstPlayerLogoView
    override val secondPlayerLogo: ImageView = binding.secondPlayerLogoView
    override val firstPlayerName: TextView = binding.firstPlayerNameView
    override val secondPlayerName: TextView = binding.secondPlayerNameView
    override val firstPlayerColor: PlayerColorView = binding.firstPlayerColorView
    override val secondPlayerColor: PlayerColorView = binding.secondPlayerColorView
    override val scoresLayout: LinearLayout = binding.scoresLayoutView
    override val chronometer: ExtChronometer = binding.extChronometer

    /**
     * This layout has no baseball, cricket, football or curling views, so these stay null unless a
     * caller assigns them. Callers must handle null.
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
     * Each call overwrites only what it sets, so both branches must touch the same views and
     * properties. A property set in one branch only would keep the other mode's value after a
     * toggle. Here the logo background follows the inner layout tint (primary_70 or primary_10).
     */
    private fun applyDarkModeColors(darkMode: Boolean) {
        if (darkMode) {
            binding.logoView.setImageResource(R.drawable.drawable_badge_d)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_50))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            binding.logoView.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            binding.extChronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_70))
            // setBackgroundColor replaces the period background with a flat color rather than
            // tinting the existing one.
            binding.periodView.setBackgroundColor(context.getColor(R.color.primary_90))
            val textColor = context.getColor(R.color.shades_0)
            binding.extChronometer.setTextColor(textColor)
            binding.periodView.setTextColor(textColor)
            binding.firstPlayerNameView.setTextColor(textColor)
            binding.secondPlayerNameView.setTextColor(textColor)
        } else {
            binding.logoView.setImageResource(R.drawable.drawable_badge)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_0))
            binding.layout.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.logoView.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.extChronometer.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.primary_10))
            binding.periodView.setBackgroundColor(context.getColor(R.color.primary_20))
            val textColor = context.getColor(R.color.shades_100)
            binding.extChronometer.setTextColor(textColor)
            binding.periodView.setTextColor(textColor)
            binding.firstPlayerNameView.setTextColor(textColor)
            binding.secondPlayerNameView.setTextColor(textColor)
        }
    }
}
