/*
 * Renders a curling scoreboard by inflating its layout binding into itself and handing the
 * binding's children out through the ScoreboardView properties, so shared scoreboard code can fill
 * in names, colors, logos, scores, the period and the chronometer. The cricket, baseball and
 * American football slots have no views here and start null. Setting darkMode repaints a fixed set
 * of backgrounds, text colors and hammer tints. setHammerPosition shows a hammer icon beside one
 * player and hides the other's, and detaching from the window drops the score presentation.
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
import com.fenmero.databinding.ViewCurlingScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class CurlingScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Cleared in onDetachedFromWindow, so it is null after the view leaves the window until
     * something assigns it again.
     */
    override var widgetScorePresentation: WidgetScorePresentation? = null

    /**
     * Every assignment calls applyColorScheme, even when the value is unchanged. The initial false
     * goes straight to the backing field, so the layout's own colors show until darkMode is first
     * assigned.
     */
    override var darkMode: Boolean = false
        set(value) {
            field = value
            applyColorScheme(value)
        }

    /**
     * These sport-specific slots are not part of this layout, so shared code may find them null
     * here.
     */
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

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout and the getters below only point into the binding.
     */
    private val binding = ViewCurlingScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the last side passed to setHammerPosition. It is null until the first call, so that
     * call always applies.
     */
    private var hammerPosition: PlayerPosition? = null

    val root: ConstraintLayout
        get() = this

    override val logo: ImageView
        get() = binding.fourthImage

    override val chronometer: ExtChronometer
        get() = binding.chronometer

    override val scoresLayout: LinearLayout
        get() = binding.linearContainer

    override val period: TextView
        get() = binding.thirdText

    override val firstPlayerName: TextView
        get() = binding.firstText

    override val firstPlayerColor: PlayerColorView
        get() = binding.firstColor

    override val secondPlayerName: TextView
        get() = binding.fourthText

    override val secondPlayerColor: PlayerColorView
        get() = binding.secondColor

    override val firstPlayerLogo: ImageView
        get() = binding.firstImage

    override val secondPlayerLogo: ImageView
        get() = binding.fifthImage

    /**
     * These start out pointing at the same views that setHammerPosition toggles. That method reads
     * the binding directly, so reassigning these fields does not change what it shows or hides.
     */
    var curlingFirstPlayerHammer: ImageView? = binding.secondImage
    var curlingSecondPlayerHammer: ImageView? = binding.thirdImage

    /**
     * Both branches set the same views in the same order. A view added to one branch needs a
     * counterpart in the other, or it keeps the old scheme's color after a switch.
     */
    private fun applyColorScheme(isDark: Boolean) {
        if (isDark) {
            binding.fourthImage.setImageResource(R.drawable.rankedin_logo)
            binding.roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_score_dialog_background_dark)
            )
            binding.fourthImage.backgroundTintList = ColorStateList.valueOf(
                context.getColor(R.color.color_score_dialog_background_dark)
            )
            binding.container.setBackgroundTintList(
                android.content.res.ColorStateList.valueOf(
                    context.getColor(R.color.color_scoreboard_background_dark)
                )
            )
            binding.thirdText.setBackgroundTintList(
                android.content.res.ColorStateList.valueOf(
                    context.getColor(R.color.color_scoreboard_second_background_dark)
                )
            )
            binding.thirdText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.firstText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.fourthText.setTextColor(context.getColor(R.color.color_scoreboard_text_dark))
            binding.secondImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_text_dark))
            binding.thirdImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_text_dark))
        } else {
            binding.fourthImage.setImageResource(R.drawable.rankedin_logo_grey_trophy)
            binding.roundedRoot.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_score_dialog_background))
            binding.fourthImage.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_score_dialog_background))
            binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_background))
            binding.thirdText.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_second_background))
            binding.thirdText.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.firstText.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.fourthText.setTextColor(context.getColor(R.color.color_scoreboard_text))
            binding.secondImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_text))
            binding.thirdImage.imageTintList = ColorStateList.valueOf(context.getColor(R.color.color_scoreboard_text))
        }
    }

    /**
     * Drops the presentation before the framework's own detach handling.
     */
    override fun onDetachedFromWindow() {
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * A repeated call with the current side returns early. For First, secondImage gets the hammer
     * drawable and is shown while thirdImage becomes GONE, and Second mirrors this. Using GONE
     * rather than INVISIBLE lets the ConstraintLayout drop the hidden icon's space.
     */
    fun setHammerPosition(playerPosition: PlayerPosition) {
        if (playerPosition == hammerPosition) {
            return
        }
        hammerPosition = playerPosition

        val hammerToRight = when (playerPosition) {
            PlayerPosition.First -> binding.secondImage
            PlayerPosition.Second -> binding.thirdImage
        }

        val hammerToGone = when (playerPosition) {
            PlayerPosition.First -> binding.thirdImage
            PlayerPosition.Second -> binding.secondImage
        }

        hammerToRight.setImageResource(R.drawable.ic_curling_hammer_right)
        hammerToRight.visibility = View.VISIBLE

        hammerToGone.visibility = View.GONE
    }
}
