/*
 * Renders a hockey scoreboard that inflates its binding into itself and exposes the binding's
 * children through ScoreboardView, in the same way as the other scoreboard views. It also keeps a
 * power-play banner. setPowerPlayEnabled records the side, turns that player's name orange, aligns
 * the banner text toward that side and shows secondLinearContainer. setPowerPlayTime fills in the
 * banner text, and resetPowerPlay hides the banner and restores both name colors. The
 * powerPlayActive and playerPosition fields are shared with the darkMode setter, which repaints
 * the scheme and then reapplies whichever power-play state is current.
 */
package com.fenmero.rankedin.common.views.scoreboard

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmero.R
import com.fenmero.databinding.ViewHockeyScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class HockeyScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Nulled in onDetachedFromWindow. The cricket, baseball, football and curling slots below have
     * no views in this layout and start null.
     */
    override var widgetScorePresentation: WidgetScorePresentation? = null
    override var cricketOverBalls: TextView? = null
    var cricketOverBallsLayout: View? = null
    override var cricketTarget: TextView? = null
    override var cricketTargetLayout: View? = null
    override var cricketWicketsRuns: TextView? = null

    override var baseballBallsStrikes: TextView? = null
    var baseballBasesLayout: View? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    override var baseballInnings: TextView? = null
    override var baseballOuts: TextView? = null
    var baseballOutsLabel: TextView? = null
    override var baseballPitches: TextView? = null
    override var baseballPlayer: ImageView? = null
    var baseballScoresLayout: View? = null

    override var americanFootballScoreLayout: TextView? = null

    var curlingFirstPlayerHammer: ImageView? = null
    var curlingSecondPlayerHammer: ImageView? = null

    /**
     * powerPlayActive and playerPosition remember the last power-play call so that a darkMode
     * change can restore it. playerPosition is read only while powerPlayActive is true.
     */
    private var powerPlayActive = false
    private var playerPosition: PlayerPosition = PlayerPosition.First

    private val binding = ViewHockeyScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val root: ConstraintLayout
        get() = this

    override val logo: ImageView
        get() = binding.secondImage

    override val chronometer: ExtChronometer
        get() = binding.chronometer

    override val scoresLayout: LinearLayout
        get() = binding.firstLinearContainer

    override val period: TextView
        get() = binding.secondText

    override val firstPlayerName: TextView
        get() = binding.firstText

    override val firstPlayerColor: PlayerColorView
        get() = binding.firstColor

    override val secondPlayerName: TextView
        get() = binding.thirdText

    override val secondPlayerColor: PlayerColorView
        get() = binding.secondColor

    override val firstPlayerLogo: ImageView
        get() = binding.firstImage

    override val secondPlayerLogo: ImageView
        get() = binding.thirdImage

    /**
     * This runs before darkMode's initializer further down, while its backing field still holds
     * the default false. The banner therefore starts hidden, with both names in the light text
     * color.
     */
    init {
        resetPowerPlay()
    }

    /**
     * applyColorScheme sets firstText and thirdText to the plain scheme color, which would wipe
     * out an orange power-play highlight, so the current power-play state is reapplied afterwards.
     * Only an assignment runs this setter, because the initial false bypasses it.
     */
    override var darkMode: Boolean = false
        set(value) {
            field = value
            applyColorScheme(value)
            if (powerPlayActive) {
                setPowerPlayEnabled(playerPosition)
            } else {
                resetPowerPlay()
            }
        }

    /**
     * Covers the logo drawable, the backgrounds of the dialog, container, logo, chronometer,
     * period text and banner container, and four text colors. The banner text's color and gravity
     * are left to the power-play methods.
     */
    private fun applyColorScheme(isDark: Boolean) {
        if (isDark) {
            binding.secondImage.setImageResource(R.drawable.rankedin_logo)
            binding.roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_score_dialog_background_dark)
            )
            binding.container.setBackgroundTintList(
                ColorStateList.valueOf(
                    context.getColor(R.color.color_scoreboard_background_dark)
                )
            )
            binding.secondImage.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_scoreboard_background_dark)
            )
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_scoreboard_background_dark)
            )
            binding.secondText.setBackgroundColor(context.getColor(R.color.color_scoreboard_second_background_dark))
            binding.secondLinearContainer.setBackgroundColor(context.getColor(R.color.color_scoreboard_background_dark))
            binding.chronometer.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.secondText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.firstText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.thirdText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
        } else {
            binding.secondImage.setImageResource(R.drawable.rankedin_logo_grey_trophy)
            binding.roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_score_dialog_background)
            )
            binding.container.setBackgroundTintList(
                ColorStateList.valueOf(
                    context.getColor(R.color.color_scoreboard_background)
                )
            )
            binding.secondImage.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_scoreboard_background)
            )
            binding.chronometer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_scoreboard_background)
            )
            binding.secondText.setBackgroundColor(context.getColor(R.color.color_scoreboard_second_background))
            binding.secondLinearContainer.setBackgroundColor(context.getColor(R.color.color_scoreboard_background))
            binding.chronometer.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.secondText.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.firstText.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.thirdText.setTextColor(context.getColor(R.color.color_scoreboard_text))
        }
    }

    override fun onDetachedFromWindow() {
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * The power-play methods use this getter to choose between the dark and light name colors.
     */
    fun isDarkMode() = darkMode

    /**
     * Can be called repeatedly. It only hides the container and recolors the names, so fourthText
     * keeps its last text and gravity for the next time the banner is shown.
     */
    fun resetPowerPlay() {
        powerPlayActive = false

        binding.secondLinearContainer.visibility = GONE
        val textColorRes = if (isDarkMode()) R.color.color_scoreboard_text_dark else R.color.color_scoreboard_text
        val textColor = context.getColor(textColorRes)
        binding.firstText.setTextColor(textColor)
        binding.thirdText.setTextColor(textColor)
    }

    /**
     * Changes only the text: for example, "1:30" becomes "POWER PLAY 1:30". The banner stays
     * hidden until setPowerPlayEnabled makes its container visible, and resetPowerPlay does not
     * clear this text.
     */
    fun setPowerPlayTime(time: String) {
        binding.fourthText.text = "POWER PLAY $time"
    }

    /**
     * Calling this again with the other side moves the highlight and the alignment without a reset
     * in between. First aligns the banner LEFT and Second aligns it RIGHT, whatever the layout
     * direction; the RtlHardcoded suppression covers these absolute gravity values.
     */
    @SuppressLint("RtlHardcoded", "SetTextI18n")
    fun setPowerPlayEnabled(player: PlayerPosition) {
        powerPlayActive = true
        playerPosition = player
        binding.firstText.setTextColor(
            context.getColor(
                if (player == PlayerPosition.First) R.color.color_text_orange
                else if (isDarkMode()) R.color.color_scoreboard_text_dark
                else R.color.color_scoreboard_text
            )
        )

        binding.thirdText.setTextColor(
            context.getColor(
                if (player == PlayerPosition.Second) R.color.color_text_orange
                else if (isDarkMode()) R.color.color_scoreboard_text_dark
                else R.color.color_scoreboard_text
            )
        )
        binding.fourthText.gravity = if (player == PlayerPosition.First) Gravity.LEFT else Gravity.RIGHT

        binding.secondLinearContainer.visibility = VISIBLE
    }
}
