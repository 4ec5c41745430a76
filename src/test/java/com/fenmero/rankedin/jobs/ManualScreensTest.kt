package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.fenmero.R
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** What the manual match screens show a user: the American football score, the smartwatch ad. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubs() {
            AppStart.pointAppAtStubs()
        }
    }

    private inline fun <reified T : Activity> resumed(): T = ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.RESUMED).filterIsInstance<T>().last()

    private fun matchList(email: String): ManualMatchListActivity {
        val home = AppStart.logInWithEmail(email)
        home.binding.option2Card.performClick()
        val tutorial = AppStart.follow(home) as TutorialActivity
        tutorial.binding.tutorialbackbtn.performClick()
        return resumed()
    }

    private inline fun <reified T> NewMatchParentActivity.page(page: NewMatchPage): T =
        supportFragmentManager.findFragmentByTag(page.label) as T

    private fun RecyclerView.clickItem(position: Int) {
        scrollToPosition(position)
        AppStart.idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The system's permission dialog, answered "allow" (only the host can give this). */
    private fun allowPermissions(activity: Activity) {
        AppStart.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
    }

    /** A new match of [sportType] between "Home" and "Guests", recorded to the phone: its record screen. */
    private fun recordScreen(sportType: SportType): ManualStreamRecordActivity {
        val list = matchList("pro@example.com")
        ShadowDialog.getLatestDialog()?.dismiss() // the smartwatch ad, shown on the list's first start
        list.binding.secondCard.performClick()
        val wizard = AppStart.follow(list) as NewMatchParentActivity
        val sport = wizard.page<NewMatchSportFragment>(NewMatchPage.Sport)
        sport.binding.view.clickItem(sportType.ordinal)
        sport.binding.submitFab.performClick()
        AppStart.follow(wizard)
        val players = wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players)
        players.binding.nameInput.setText("Home")
        players.binding.secondNameInput.setText("Guests")
        players.binding.submitFab.performClick()
        AppStart.follow(wizard)
        val platform = wizard.page<NewMatchPlatformFragment>(NewMatchPage.Platform)
        platform.binding.relativeLayout.performClick()
        platform.binding.button.performClick()
        AppStart.follow(wizard)
        wizard.page<NewMatchDetailsFragment>(NewMatchPage.Details).binding.button4.performClick()
        allowPermissions(wizard)
        return AppStart.follow(wizard) as ManualStreamRecordActivity
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })

    @Test
    fun americanFootballPointsShowOnTheScoreboardAndTheTeamsView() {
        val record = recordScreen(SportType.AmericanFootball)
        val home = record.binding.americanFootballScoring
        home.findViewById<View>(R.id.first_value_text)!!.performClick() // +1
        AppStart.idleUntil(700) { false }
        home.findViewById<View>(R.id.secondValueText)!!.performClick() // +6
        AppStart.idleUntil(700) { false }
        assertEquals("7", home.findViewById<TextView>(R.id.seventhText)!!.text.toString())
        assertEquals(listOf("7", "0"), texts(record.binding.manualStreamRecord.scoreboardParent.currentScoreboard.scoresLayout))
    }

    @Test
    fun theSmartwatchAdSaysWhatItOffersAndCloses() {
        matchList("free@example.com")
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val content = dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewFirstTextView)!!.parent as View
        val shown = texts(content)
        assertEquals(3, shown.size) // its two texts and "find out more"
        assertTrue(shown.first().contains("watch", ignoreCase = true))
        assertTrue(dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewButton)!!.isShown)
        val close = dialog.findViewById<View>(R.id.smartwatchAdDialogContentViewCloseButton)!!
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        close.performClick()
        assertFalse(dialog.isShowing)
    }
}
