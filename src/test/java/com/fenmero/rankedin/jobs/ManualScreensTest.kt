/*
 * Checks what the manual match screens display, using the shared wizard steps to reach the record
 * screen and the match list. recordScreen builds a match between "Home" and "Guests" and opens its
 * record screen. texts collects the visible texts of a view tree in layout order, and both tests
 * compare against that order.
 */
package com.fenmero.rankedin.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** What the manual match screens show a user: the American football score, the smartwatch ad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualScreensTest {
    companion object {
        /**
         * Runs once before any test in the class.
         */
        @BeforeClass
        @JvmStatic
        fun stubs() {
            AppStart.pointAppAtStubs()
        }
    }

    /** A new match of [sportType] between "Home" and "Guests", recorded to the phone: its record screen. */
    private fun recordScreen(sportType: SportType): ManualStreamRecordActivity {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), sportType)
        ShadowDialog.getLatestDialog()?.dismiss() // the smartwatch ad, shown on the list's first start
        return start(wizard, toDetails(wizard) { it.binding.relativeLayout })
    }

    /**
     * Walks the children depth-first in index order and keeps each shown TextView's non-blank
     * text; the list comparisons rely on this order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })

    @Test
    fun americanFootballPointsShowOnTheScoreboardAndTheTeamsView() {
        val record = recordScreen(SportType.AmericanFootball)
        val home = record.binding.americanFootballScoring
        home.findViewById<View>(R.id.first_value_text)!!.performClick() // +1
        // The wait's condition is never true, so it always runs its whole limit before the next
        // tap.
        AppStart.idleUntil(700) { false }
        home.findViewById<View>(R.id.secondValueText)!!.performClick() // +6
        AppStart.idleUntil(700) { false }
        // 1 + 6 = 7 on the home team's own view.
        assertEquals("7", home.findViewById<TextView>(R.id.seventhText)!!.text.toString())
        // The scoreboard lists the home score first, and the other side still has 0.
        assertEquals(listOf("7", "0"), texts(record.binding.manualStreamRecord.scoreboardParent.currentScoreboard.scoresLayout))
    }

    @Test
    fun theSmartwatchAdSaysWhatItOffersAndCloses() {
        // This free account is expected to see the ad when the list first starts.
        matchList(AppStart.logInWithEmail("free@example.com"))
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The content is the parent of the ad's first text, so texts covers all of its children.
        val content = dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewFirstTextView)!!.parent as View
        val shown = texts(content)
        assertEquals(3, shown.size) // its two texts and "find out more"
        assertTrue(shown.first().contains("watch", ignoreCase = true))
        assertTrue(dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewButton)!!.isShown)
        val close = dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewCloseButton)!!
        // A nonzero width and height show the close button was laid out, not only marked visible.
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        close.performClick()
        // Clicking close dismisses the dialog.
        assertFalse(dialog.isShowing)
    }
}
