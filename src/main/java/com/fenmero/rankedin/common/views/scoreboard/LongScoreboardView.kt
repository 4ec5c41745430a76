/*
 * Builds a scoreboard view that inflates its layout binding into itself and exposes the binding's
 * child views through the ScoreboardView properties, so callers fill in names, logos, colours,
 * scores, period and chronometer through that interface. Assigning darkMode stores the flag and at
 * once restyles the logo image, backgrounds and text colours. The initial false is only a field
 * value, so no styling runs until darkMode is first assigned. The sport-specific fields start as
 * null and are never bound here. The widgetScorePresentation reference is held until the view
 * leaves its window, when it is cleared.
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
import com.fenmero.databinding.ViewLongScoreboardBinding
import com.fenmero.rankedin.common.views.BaseballScoreboardBaseView
import com.fenmero.rankedin.common.views.scoreboard.displayscore.WidgetScorePresentation
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.shared.views.PlayerColorView

class LongScoreboardView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle), ScoreboardView {
    // With attachToParent true, the inflated views become children of this layout, and every
    // overriding getter below reads from this one binding, so each access returns the same child
    // instance.
    private val binding = ViewLongScoreboardBinding.inflate(LayoutInflater.from(context), this, true)
    // Returns this view itself, typed as ConstraintLayout, not a separate inflated root.
    val root: ConstraintLayout
        get() = this
    // Cleared in onDetachedFromWindow, so after a detach this is null and must be set again if the
    // view is reattached.
    override var widgetScorePresentation: WidgetScorePresentation? = null
    override var darkMode: Boolean = false
        set(value) {
            // The flag is stored before styling, and every assignment reruns applyDarkMode even
            // when the value is unchanged.
            field = value
            applyDarkMode(value)
        }

    override val chronometer: ExtChronometer
        get() = binding.extChronometer
    override val firstPlayerColor: PlayerColorView
        get() = binding.firstPlayerColorView
    override val secondPlayerColor: PlayerColorView
        get() = binding.secondPlayerColorView
    override val logo: ImageView
        get() = binding.logoView
    override val firstPlayerLogo: ImageView
        get() = binding.firstPlayerLogoView
    override val secondPlayerLogo: ImageView
        get() = binding.secondPlayerLogoView
    override val firstPlayerName: TextView
        get() = binding.firstPlayerNameView
    override val secondPlayerName: TextView
        get() = binding.secondPlayerNameView
    override val scoresLayout: LinearLayout
        get() = binding.scoresLayoutView
    override val period: TextView
        get() = binding.periodView

    // Both branches set the same properties on the same views, so switching modes overwrites every
    // style the other branch applied; a view styled in only one branch would keep its old look
    // after a switch. The two linear layouts, logo and chronometer get single-colour tint lists,
    // while the period view gets a plain background colour instead.
    private fun applyDarkMode(darkMode: Boolean) {
        if (darkMode) {
            binding.logoView.setImageResource(2131231041)
            binding.linearlayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100530)))
            binding.linearlayout2.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100532)))
            binding.logoView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100532)))
            binding.extChronometer.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100532)))
            binding.periodView.setBackgroundColor(context.getColor(2131100534))
            // In each branch the chronometer, period and both player names share one text colour
            // id.
            binding.extChronometer.setTextColor(context.getColor(2131100593))
            binding.periodView.setTextColor(context.getColor(2131100593))
            binding.firstPlayerNameView.setTextColor(context.getColor(2131100593))
            binding.secondPlayerNameView.setTextColor(context.getColor(2131100593))
        } else {
            binding.logoView.setImageResource(2131231341)
            binding.linearlayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100529)))
            binding.linearlayout2.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100531)))
            binding.logoView.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100531)))
            binding.extChronometer.setBackgroundTintList(ColorStateList.valueOf(context.getColor(2131100531)))
            binding.periodView.setBackgroundColor(context.getColor(2131100533))
            binding.extChronometer.setTextColor(context.getColor(2131100535))
            binding.periodView.setTextColor(context.getColor(2131100535))
            binding.firstPlayerNameView.setTextColor(context.getColor(2131100535))
            binding.secondPlayerNameView.setTextColor(context.getColor(2131100535))
        }

    }

    override fun onDetachedFromWindow() {
        // The reference is dropped before the superclass detach runs, so a detached view holds no
        // presentation object.
        widgetScorePresentation = null
        super.onDetachedFromWindow()
    }
    //------------------- BASEBALL ----------------------//

    override var baseballPitches: TextView? = null
    // None of the baseball, cricket, American football or curling fields are assigned in this
    // class; they stay null unless set from outside, so callers must handle null.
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
    var curlingSecondPlayerHammer: ImageView? = null

}
