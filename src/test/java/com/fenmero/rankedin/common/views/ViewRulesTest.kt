/*
 * Builds custom views on a themed Robolectric context and drives them the way a user would: clicks
 * on step-indicator children, countdown ticks on the power-play view, a tap on a dialog row, and
 * clicks on the baseball view's buttons. Each test then checks the state of the view or the
 * callbacks it produced. One test also checks how AdaptersDelegateManager picks a view type by the
 * order the delegates were registered.
 */
package com.fenmero.rankedin.common.views

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import com.fenmero.R
import com.fenmero.databinding.BaseballScoringViewBinding
import com.fenmero.rankedin.base.list.base.AdapterDelegate
import com.fenmero.rankedin.base.list.recycler.AdaptersDelegateManager
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.createPreviewMatch
import com.fenmero.rankedin.shared.model.SetPeriodChangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules inside the custom views: steps, countdowns, choices, list delegates. */
@RunWith(RobolectricTestRunner::class)
class ViewRulesTest {

    /**
     * The views are built on the app's own theme rather than on the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun stepIndicatorMarksStepsBeforeAtAndAfterTheCurrentOne() {
        val indicator = StepIndicator(context)
        var clicked = 0
        indicator.onStepClicked = { clicked = it }
        // Three steps, with step 2 as the current one.
        indicator.updateSteps(3, 2)

        // completed 1, separator, current 2, separator, upcoming 3
        assertEquals(5, indicator.childCount)
        // The completed step is not a TextView, while the current and upcoming steps are TextViews
        // that show their numbers.
        assertFalse(indicator.getChildAt(0) is TextView)
        assertEquals("2", (indicator.getChildAt(2) as TextView).text)
        assertEquals("3", (indicator.getChildAt(4) as TextView).text)
        indicator.getChildAt(0).performClick()
        // Clicking a child reports its one-based step number, whether the step is completed or
        // upcoming.
        assertEquals(1, clicked)
        indicator.getChildAt(4).performClick()
        assertEquals(3, clicked)
    }

    @Test
    fun powerPlayCountdownTicksOnlyWhenOnAndWrapsAfterZero() {
        val view = HockeyPowerPlayView(context)
        var text = ""
        view.setListener(object : HockeyPowerPlayView.HockeyPowerPlayListener {
            override fun onPowerPlayPositionChanged(enabled: Boolean, position: com.fenmero.rankedin.model.manualmatch.PlayerPosition) = Unit
            override fun onTimerTick(seconds: Long) = Unit
            override fun onTimerTextChanged(formattedTime: String) { text = formattedTime }
        })
        // Setting the listener already reports the starting text, 2:00 for 120 seconds.
        assertEquals("2:00", text)
        // With power play off, a tick returns false and leaves the seconds unchanged.
        assertFalse(view.tickCountdown())
        assertEquals(120L, view.seconds)

        view.setPowerPlayChecked(true)
        view.setTimerTime(1)
        assertFalse(view.tickCountdown())
        // With one second left, the first tick reaches zero, shows ":00" and still returns false.
        assertEquals(":00", text)
        // The tick after zero returns true and resets the count to 120.
        assertTrue(view.tickCountdown())
        assertEquals(120L, view.seconds)
    }

    @Test
    fun setOrPeriodChoiceFollowsTheTappedRow() {
        val view = SetOrPeriodChangeDialogContentView(context)
        assertEquals(SetPeriodChangeType.Period, view.setPeriodChangeType)

        // Tapping the row container, not the radio button itself, selects Set and checks only that
        // button.
        view.findViewById<ViewGroup>(R.id.setRadioButtonContainer)!!.performClick()
        assertEquals(SetPeriodChangeType.Set, view.setPeriodChangeType)
        assertTrue(view.findViewById<RadioButton>(R.id.setRadioButton)!!.isChecked)
        assertFalse(view.findViewById<RadioButton>(R.id.periodRadioButton)!!.isChecked)
    }

    @Test
    fun firstRegisteredDelegateTakesTheItemAndAnUnclaimedItemThrows() {
        // A delegate whose only rule is the given predicate; its view holder and binding do
        // nothing.
        fun delegate(accepts: (Any) -> Boolean) = object : AdapterDelegate<Any> {
            override fun isForItem(item: Any) = accepts(item)
            override fun onCreateViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(FrameLayout(context)) {}
            override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder) = Unit
        }
        val manager = AdaptersDelegateManager<Any>()
        manager.addDelegate(delegate { it is String })
        manager.addDelegate(delegate { it is CharSequence })

        // A String matches both delegates but gets type 0, the first one registered.
        assertEquals(0, manager.getViewType("text"))
        // A StringBuilder is a CharSequence but not a String, so only the second delegate takes
        // it.
        assertEquals(1, manager.getViewType(StringBuilder("text")))
        // An Int matches no delegate, and getViewType throws an IllegalArgumentException.
        assertTrue(runCatching { manager.getViewType(1) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun baseballPitchesStopAt999AndTheCountResetClearsBallsAndStrikes() {
        // Records the add and reset calls in the order they arrive; the other callbacks do
        // nothing.
        val calls = mutableListOf<String>()
        val listener = object : BaseballScoringView.ViewChangeListeners {
            override fun addPoint(position: PlayerPosition, count: Int, type: Point.Type) { calls += "add $type" }
            override fun removePoint(position: PlayerPosition, type: Point.Type) = Unit
            override fun resetPoints(position: PlayerPosition, type: Point.Type) { calls += "reset $type" }
            override fun onPitchCountChanged(count: Int) = Unit
        }
        // Each call builds a fresh view over a preview match holding the given number of Pitch
        // points, then clicks baseBallScoringBase4 once.
        fun tapAddPitch(pitches: Int): BaseballScoringViewBinding {
            val view = BaseballScoringView(context)
            view.bindManualMatch(ManualMatch().apply {
                entity = createPreviewMatch()
                points = MutableList(pitches) { Point(PlayerPosition.First, 1, 1, 1, type = Point.Type.Pitch) }
            }, listener)
            return BaseballScoringViewBinding.bind(view.getChildAt(0)).apply { baseBallScoringBase4.performClick() }
        }
        tapAddPitch(999)
        // At 999 pitches, the click reaches no listener call.
        assertEquals(emptyList<String>(), calls)
        tapAddPitch(998).baseBallScoringTeam1.performClick()
        // After the click at 998 and the click on baseBallScoringTeam1, the listener has seen one
        // Pitch add, followed by resets of Ball and Strike.
        assertEquals(listOf("add Pitch", "reset Ball", "reset Strike"), calls)
    }
}
