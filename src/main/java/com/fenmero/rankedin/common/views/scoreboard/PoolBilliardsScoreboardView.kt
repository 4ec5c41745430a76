/*
 * Builds a scoreboard view that inflates its own layout binding into itself and maps each
 * ScoreboardView property onto one of the binding's child views. Assigning darkMode stores the
 * flag and immediately restyles the logo image, two layout backgrounds and the player name
 * colours. Unlike the longer scoreboard, this restyling leaves the chronometer and period views
 * alone. There is no detach handling, so widgetScorePresentation stays set until a caller replaces
 * it. The sport-specific fields start as null and are never bound here.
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
import com.fenmero.databinding.ViewPoolBilliardsScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class PoolBilliardsScoreboardView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ScoreboardView {

    // Inflating with attachToParent true adds the layout's views as children of this view; each
    // getter below returns a child from this single binding.
    private val binding =
        ViewPoolBilliardsScoreboardBinding.inflate(LayoutInflater.from(context), this, true)
    // Returns this view itself rather than a separate root.
    val root: ConstraintLayout
        get() = this

    // Nothing in this class clears this reference; it keeps whatever a caller last assigned,
    // including after detachment.
    override var widgetScorePresentation: WidgetScorePresentation? = null
    override var darkMode: Boolean = false
        set(value) {
            // Stored before styling; each assignment reruns applyDarkMode, while the default false
            // does not pass through the setter.
            field = value
            applyDarkMode(value)
        }


    override val chronometer: ExtChronometer
        get() = binding.extChronometer
    override val firstPlayerLogo: ImageView
        get() = binding.firstPlayerLogoView
    override val secondPlayerLogo: ImageView
        get() = binding.secondPlayerLogoView
    override val firstPlayerName: TextView
        get() = binding.firstPlayerNameView
    override val secondPlayerName: TextView
        get() = binding.secondPlayerNameView
    override val logo: ImageView
        get() = binding.logoView
    override val scoresLayout: LinearLayout
        get() = binding.scoresLayoutView
    override val period: TextView
        get() = binding.periodView
    override val firstPlayerColor: PlayerColorView
        get() = binding.firstPlayerColorView
    override val secondPlayerColor: PlayerColorView
        get() = binding.secondPlayerColorView

    // The two branches set the same properties on the same views, so a switch fully replaces the
    // previous mode's styling. The linear layouts and logo use single-colour tint lists, and only
    // the two player names change text colour.
    private fun applyDarkMode(darkMode: Boolean) {
        if (darkMode) {
            binding.logoView.setImageResource(2131231041)
            binding.linearlayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100530)))
            binding.linearlayout2.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100532)))
            binding.logoView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100532)))
            // Both player names share one text colour id in each branch.
            binding.firstPlayerNameView.setTextColor(context.getColor(2131100593))
            binding.secondPlayerNameView.setTextColor(context.getColor(2131100593))
        } else {
            binding.logoView.setImageResource(2131231341)
            binding.linearlayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100529)))
            binding.linearlayout2.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100531)))
            binding.logoView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100531)))
            binding.firstPlayerNameView.setTextColor(context.getColor(2131100535))
            binding.secondPlayerNameView.setTextColor(context.getColor(2131100535))
        }
    }

    //------------------- BASEBALL ----------------------//

    override var baseballPitches: TextView? = null
    // These sport-specific fields are never set here and stay null unless assigned from outside,
    // so code reading them must handle null.
    override var baseballOuts: TextView? = null
    override var baseballBallsStrikes: TextView? = null
    var baseballOutsLabel: TextView? = null
    var baseballScoresLayout: View? = null
    var baseballBasesLayout: View? = null
    override var baseballBases: BaseballScoreboardBaseView? = null
    override var baseballPlayer: ImageView? = null
    override var baseballInnings: TextView? = null


    //------------------- CRICKET ----------------------//

    override var cricketWicketsRuns: TextView? = null
    override var cricketTarget: TextView? = null
    override var cricketOverBalls: TextView? = null
    override var cricketTargetLayout: View? = null
    var cricketOverBallsLayout: View? = null

    //------------------- AMERICANFOOTBALL ----------------------//

    override var americanFootballScoreLayout: TextView? = null

    //------------------- CURLING ----------------------//

    var curlingFirstPlayerHammer: ImageView? = null
    // Like the other sport fields, both hammer views start null and are not bound by this class.
    var curlingSecondPlayerHammer: ImageView? = null
}
