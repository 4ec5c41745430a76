/*
 * Baseball layout for the ScoreboardView contract: each shared property maps straight to a widget
 * in the inflated binding, so code written against ScoreboardView can drive these widgets without
 * knowing the layout. The baseball slots return their widgets, while the cricket, American
 * football and curling slots start as null because this layout has none. Setting darkMode repaints
 * a fixed set of backgrounds, the logo and the texts, and detaching from the window drops the
 * widget score presentation.
 */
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

class BaseballScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Attached during inflation, so unlike the sibling views no addView call is needed.
     */
    private val binding = ViewBaseballScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override val chronometer: ExtChronometer
        get() = binding.chronometer
    override val scoresLayout: LinearLayout
        get() = binding.linearA
    override val firstPlayerColor: PlayerColorView
        get() = binding.playerColorA
    override val secondPlayerColor: PlayerColorView
        get() = binding.playerColorB
    override val firstPlayerName: TextView
        get() = binding.textA
    override val secondPlayerName: TextView
        get() = binding.textH
    override val firstPlayerLogo: ImageView
        get() = binding.imageA
    override val secondPlayerLogo: ImageView
        get() = binding.imageD
    override val logo: ImageView
        get() = binding.imageB
    override val period: TextView
        get() = binding.textF

    /**
     * The setters throw away the value, so these properties always return the binding's widget;
     * assigning null or another view has no effect.
     */
    var baseballScoresLayout: View?
        get() = binding.layoutC
        set(value) {}

    var baseballBasesLayout: View?
        get() = binding.layoutB
        set(value) {}

    override var baseballBases: BaseballScoreboardBaseView?
        get() = binding.baseView
        set(value) {}

    override var baseballBallsStrikes: TextView?
        get() = binding.textB
        set(value) {}

    var baseballOutsLabel: TextView?
        get() = binding.textE
        set(value) {}

    override var baseballOuts: TextView?
        get() = binding.textD
        set(value) {}

    override var baseballInnings: TextView?
        get() = binding.textC
        set(value) {}

    override var baseballPlayer: ImageView?
        get() = binding.imageC
        set(value) {}

    override var baseballPitches: TextView?
        get() = binding.textG
        set(value) {}

    /**
     * Slots for other sports are plain nullable fields that start as null; nothing in this class
     * reads them.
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
    /**
     * Returns the scoreboard view itself.
     */
    val root: ConstraintLayout
        get() = this

    /**
     * Stores the flag and repaints right away; setting the same value again repaints again.
     */
    override var darkMode: Boolean = false
        set(mode) {
            field = mode
            applyColorScheme(mode)
        }

    /**
     * Both branches swap the logo image and recolor the same backgrounds and the same seven texts;
     * the dark branch also tints imageC to match the white text.
     */
    private fun applyColorScheme(isDark: Boolean) {
        if (isDark) {
            binding.imageB.setImageResource(2131231041)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100530))
            binding.layoutA.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100532))
            binding.imageB.backgroundTintList =
                ColorStateList.valueOf(context.getColor(2131100532))
            binding.layoutC.setBackgroundColor(context.getColor(2131100534))
            val whiteColor = context.getColor(2131100593)
            binding.textA.setTextColor(whiteColor)
            binding.textH.setTextColor(whiteColor)
            binding.textD.setTextColor(whiteColor)
            binding.textE.setTextColor(whiteColor)
            binding.textB.setTextColor(whiteColor)
            binding.textC.setTextColor(whiteColor)
            binding.textG.setTextColor(whiteColor)
            binding.imageC.imageTintList = ColorStateList.valueOf(whiteColor)
        } else {
            binding.imageB.setImageResource(2131231341)
            binding.roundedLayout.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100529))
            binding.layoutA.backgroundTintList = ColorStateList.valueOf(context.getColor(2131100531))
            binding.imageB.backgroundTintList =
                ColorStateList.valueOf(context.getColor(2131100531))
            binding.layoutC.setBackgroundColor(context.getColor(2131100525))
            val blackColor = context.getColor(2131100535)
            binding.textA.setTextColor(blackColor)
            binding.textH.setTextColor(blackColor)
            binding.textD.setTextColor(blackColor)
            binding.textE.setTextColor(blackColor)
            binding.textB.setTextColor(blackColor)
            binding.textC.setTextColor(blackColor)
            binding.textG.setTextColor(blackColor)
        }
    }

    /**
     * The presentation is cleared before the superclass detaches, and it stays null after a later
     * reattach until someone assigns it again.
     */
    override fun onDetachedFromWindow() {
        widgetScorePresentation = null

        super.onDetachedFromWindow()
    }
}
