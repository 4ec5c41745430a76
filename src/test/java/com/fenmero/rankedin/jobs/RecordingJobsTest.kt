package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.fenmero.R
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubs() {
            AppStart.pointAppAtStubs()
        }
    }

    private inline fun <reified T : Activity> resumed(): T = ActivityLifecycleMonitorRegistry.getInstance()
        .getActivitiesInStage(Stage.RESUMED).filterIsInstance<T>().last()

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

    private fun storedMatches(): List<ManualMatch> = DatabaseModule.provideManualMatchRepository(
        DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()))
    ).observeMatches().subscribeOn(Schedulers.io()).blockingFirst()

    /** From home: a new tennis match of Nadal and Ruud, recorded to the phone (no platform), started. */
    private fun recordScreen(): ManualStreamRecordActivity {
        val home = AppStart.logInWithEmail("pro@example.com")
        home.binding.option2Card.performClick()
        (AppStart.follow(home) as TutorialActivity).binding.tutorialbackbtn.performClick()
        val list = resumed<ManualMatchListActivity>()
        list.binding.secondCard.performClick()
        val wizard = AppStart.follow(list) as NewMatchParentActivity
        val sport = wizard.page<NewMatchSportFragment>(NewMatchPage.Sport)
        sport.binding.view.clickItem(SportType.Tennis.ordinal)
        sport.binding.submitFab.performClick()
        AppStart.follow(wizard)
        val players = wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players)
        players.binding.nameInput.setText("Nadal")
        players.binding.secondNameInput.setText("Ruud")
        players.binding.submitFab.performClick()
        AppStart.follow(wizard)
        val platform = wizard.page<NewMatchPlatformFragment>(NewMatchPage.Platform)
        platform.binding.relativeLayout.performClick() // the row without a platform
        platform.binding.button.performClick()
        AppStart.follow(wizard)
        wizard.page<NewMatchDetailsFragment>(NewMatchPage.Details).binding.button4.performClick()
        allowPermissions(wizard)
        return AppStart.follow(wizard) as ManualStreamRecordActivity
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun recordingAMatchToThePhoneAndWatchingIt() {
        val mediaStore = PhoneMediaStore.install()
        val record = recordScreen()
        record.binding.streamControls.firstImageButton.performClick() // Record
        assertTrue(AppStart.idleUntil { record.getRecordButtonText().text == record.getString(R.string.text_stop) })
        record.binding.playerScoringOne.findViewById<View>(R.id.firstStatusImage)!!.performClick() // a point for Nadal
        AppStart.idleUntil { storedMatches().single().points.isNotEmpty() }
        @Suppress("DEPRECATION") record.onBackPressed()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Yes, end it
        assertTrue(AppStart.idleUntil { record.isFinishing })
        // The system runs the match's finishing job the screen queued.
        AppStart.idleUntil { storedMatches().single().entity.recordedVideoPath.isNotEmpty() }
        HostJobScheduler.runWork()
        assertTrue(AppStart.idleUntil { storedMatches().single().entity.historyState == ManualMatchHistoryState.Finished })
        val match = storedMatches().single()
        assertEquals(StreamingPlatform.None, match.entity.streamingPlatform)
        assertEquals(listOf(PlayerPosition.First), match.points.map { it.scoringPlayerPosition })
        val video = File(match.entity.recordedVideoPath)
        assertTrue(video.readText().startsWith("placeholder recording")) // the camera's file, in the gallery

        val list = resumed<ManualMatchListActivity>()
        AppStart.idleUntil { list.binding.matchList.adapter!!.itemCount == 2 } // the history header, then the match
        list.binding.matchList.clickItem(1)
        val details = AppStart.follow(list) as ManualMatchDetailsActivity
        details.binding.confirmButton.performClick() // play
        val player = AppStart.follow(details) as VideoPlayerActivity
        val played = player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri
        assertEquals(video, mediaStore.fileOf(played))
    }
}
