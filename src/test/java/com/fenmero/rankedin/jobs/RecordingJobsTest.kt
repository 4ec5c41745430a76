/*
 * Drives the whole record-to-phone path of a tennis match in Robolectric. The test starts
 * recording and scores one point, then ends the match through the back-press dialog. It runs the
 * finishing job that HostJobScheduler captured and checks the stored match. Last it opens that
 * match from the history list and checks that the video player plays the same file the recording
 * stored. The BeforeClass hook runs once, before any activity is built.
 */
package com.fenmero.rankedin.jobs

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity
import com.fenmero.rankedin.ui.manualmatch.matchdetails.videoplayer.VideoPlayerActivity
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
            // This runs once per class before any activity exists, so the login and backend calls
            // in each test reach the stubs.
            AppStart.pointAppAtStubs()
        }
    }

    /** From home: a new tennis match of Nadal and Ruud, recorded to the phone (the row without a platform), started. */
    private fun recordScreen(): ManualStreamRecordActivity {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis, "Nadal", "Ruud")
        return start(wizard, toDetails(wizard) { it.binding.relativeLayout })
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun recordingAMatchToThePhoneAndWatchingIt() {
        val mediaStore = PhoneMediaStore.install()
        val record = recordScreen()
        record.binding.streamControls.firstImageButton.performClick() // Record
        // idleUntil reports whether its condition came true; the button turning to its stop label
        // shows that recording really began.
        assertTrue(AppStart.idleUntil { record.getRecordButtonText().text == record.getString(R.string.text_stop) })
        record.binding.playerScoringOne.findViewById<View>(R.id.firstStatusImage)!!.performClick() // a point for Nadal
        // The point must be stored before the screen is left, so that the finishing job sees
        // exactly one First point.
        AppStart.idleUntil { storedMatches().single().points.isNotEmpty() }
        @Suppress("DEPRECATION") record.onBackPressed()
        // The back press asks for confirmation first, so the test waits until the dialog shows
        // before pressing its positive button.
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Yes, end it
        assertTrue(AppStart.idleUntil { record.isFinishing })
        // The system runs the match's finishing job the screen queued.
        AppStart.idleUntil { storedMatches().single().entity.recordedVideoPath.isNotEmpty() }
        // runWork runs only the intents enqueued so far and then clears the list, so it has to
        // come after the screen has stored the video path and queued its job.
        HostJobScheduler.runWork()
        assertTrue(AppStart.idleUntil { storedMatches().single().entity.historyState == ManualMatchHistoryState.Finished })
        val match = storedMatches().single()
        // None shows that the platform-less row was chosen, so nothing was streamed.
        assertEquals(StreamingPlatform.None, match.entity.streamingPlatform)
        assertEquals(listOf(PlayerPosition.First), match.points.map { it.scoringPlayerPosition })
        val video = File(match.entity.recordedVideoPath)
        assertTrue(video.readText().startsWith("placeholder recording")) // the camera's file, in the gallery

        val list = resumed<ManualMatchListActivity>()
        // Row 0 is the history header, so clickRow(1) below opens the one match.
        AppStart.idleUntil { list.binding.matchList.adapter!!.itemCount == 2 } // the history header, then the match
        list.binding.matchList.clickRow(1)
        val details = AppStart.follow(list) as ManualMatchDetailsActivity
        details.binding.confirmButton.performClick() // play
        val player = AppStart.follow(details) as VideoPlayerActivity
        val played = player.exoPlayer.currentMediaItem!!.localConfiguration!!.uri
        // The URI the player got resolves through the media store back to the very file the match
        // stored.
        assertEquals(video, mediaStore.fileOf(played))
    }
}
