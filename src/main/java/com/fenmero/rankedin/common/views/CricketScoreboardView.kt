/*
 * A cricket scoreboard widget that inflates its layout into itself and exposes the child views
 * through the ScoreboardView contract. Shared scoreboard code can then fill in names, logos,
 * period, chronometer and cricket fields without knowing this layout. The cricket properties
 * always return views from the binding and ignore assignment, while the other sports' properties
 * stay null unless assigned. Setting darkMode retints backgrounds, swaps one image and recolors
 * the text. The presentation reference is dropped when the view leaves the window.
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
import com.fenmero.databinding.ViewCricketScoreboardBinding
import com.fenmero.rankedin.common.views.scoreboard.ScoreboardView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class CricketScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ScoreboardView {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * ConstraintLayout. It runs during construction, so every getter below can rely on it.
     */
    private val binding: ViewCricketScoreboardBinding = ViewCricketScoreboardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override var widgetScorePresentation: WidgetScorePresentation? = null

    override val chronometer: ExtChronometer
        get() = binding.chronometer

    override val scoresLayout: LinearLayout
        get() = binding.linearContainer

    /**
     * Returns this view itself rather than a separate container from the binding.
     */
    val root: ConstraintLayout
        get() = this

    override val firstPlayerColor: PlayerColorView
        get() = binding.firstColor

    override val firstPlayerName: TextView
        get() = binding.firstText

    override val firstPlayerLogo: ImageView
        get() = binding.firstImage

    override val secondPlayerColor: PlayerColorView
        get() = binding.secondColor

    /**
     * The binding ids do not follow player order (fourthText, thirdImage), so renaming views in
     * the layout means updating these mappings.
     */
    override val secondPlayerName: TextView
        get() = binding.fourthText

    override val secondPlayerLogo: ImageView
        get() = binding.thirdImage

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

    /**
     * Follows the same read-only pattern, but it is not part of the ScoreboardView contract.
     */
    var cricketOverBallsLayout: View
        get() = binding.secondContainer
        set(_) {}
    override var cricketOverBalls: TextView
        get() = binding.secondText
        set(_) {}

    override val logo: ImageView
        get() = binding.secondImage

    override val period: TextView
        get() = binding.thirdText

    /**
     * These start null and this layout supplies no such views, so callers reading them through the
     * interface must handle null.
     */
    override var americanFootballScoreLayout: TextView? = null
    var baseballScoresLayout: View? = null
    override var baseballOuts: TextView? = null
    var baseballOutsLabel: TextView? = null
    override var baseballPitches: TextView? = null
    override var baseballBallsStrikes: TextView? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    var baseballBasesLayout: View? = null
    override var baseballPlayer: ImageView? = null
    override var baseballInnings: TextView? = null

    /**
     * Clearing before calling super means this view holds no presentation reference once detached.
     */
    override fun onDetachedFromWindow() {
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }

    /**
     * The initializer does not run the setter, so no theme is applied at construction. The
     * layout's own colors show until darkMode is first assigned, and assigning the same value
     * again reapplies the theme.
     */
    override var darkMode: Boolean = false
        set(isDarkMode) {
            field = isDarkMode
            applyColorTheme(isDarkMode)
        }

    /**
     * Both branches set exactly the same views and properties, so switching modes fully overwrites
     * the previous theme. In each mode secondImage gets the same tint as container.
     */
    private fun applyColorTheme(darkMode: Boolean) = with(binding) {
        if (darkMode) {
            secondImage.setImageResource(2131231041)
            roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100530)
            )
            container.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100532)
            )
            secondImage.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100532)
            )
            footer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099755)
            )
            secondContainer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099753)
            )
            // One color covers all five text views, including the cricket target, runs and overs
            // text.
            val textColor = context.getColor(2131100593)
            firstText.setTextColor(textColor)
            fourthText.setTextColor(textColor)
            sixthText.setTextColor(textColor)
            fifthText.setTextColor(textColor)
            secondText.setTextColor(textColor)
        } else {
            secondImage.setImageResource(2131231341)
            roundedRoot.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100529)
            )
            container.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100531)
            )
            secondImage.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131100531)
            )
            footer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099754)
            )
            secondContainer.backgroundTintList = ColorStateList.valueOf(
                context.getColor(2131099752)
            )
            val textColor = context.getColor(2131100535)
            firstText.setTextColor(textColor)
            fourthText.setTextColor(textColor)
            sixthText.setTextColor(textColor)
            fifthText.setTextColor(textColor)
            secondText.setTextColor(textColor)
        }
    }

    /**
     * These curling views are not part of the interface and are never set by this class.
     */
    var curlingFirstPlayerHammer: ImageView? = null
    var curlingSecondPlayerHammer: ImageView? = null
}
