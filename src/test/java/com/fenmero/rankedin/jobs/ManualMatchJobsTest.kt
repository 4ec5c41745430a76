/*
 * Runs end-to-end manual match scenarios under Robolectric. Each test logs in, walks the new-match
 * wizard with setUpPlayers, toDetails and start, acts on the record screen, then checks the stored
 * match through storedMatches or the texts the screens show. The app is pointed at its stubs once,
 * before any test runs. A screen started for a result reaches its caller only when the test passes
 * it on with returnResult. The streaming tests open a local server socket for the app to connect
 * to, and the gallery test swaps in PhoneContentResolver, declared at the end.
 */
package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.ContentResolver
import android.content.Intent
import android.content.UriPermission
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.fenmero.R
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.ui.manualmatch.matchdetails.ManualMatchDetailsActivity
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeFragment
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.RecordViewState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.Date
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/**
 * Native graphics mode gives real bitmap encoding and decoding, which the gallery test's PNG and
 * its 360 by 270 check depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManualMatchJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubs() {
            AppStart.pointAppAtStubs()
        }
    }

    @Test
    fun settingUpAManualMatch() {
        // Every test logs in as the same account and starts a fresh wizard; the player names
        // default to "Home" and "Guests", which the asserts below expect.
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        val players = wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players)
        players.binding.colorView.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ((popup.contentView as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick() // Red
        players.binding.matchTypeIcon.performClick()
        // The cast expects the match type icon to have opened the scoreboard customisation screen.
        val customisation = AppStart.follow(wizard) as ScoreboardCustomizationActivity
        (customisation.supportFragmentManager.fragments.first { it is ScoreboardSizeFragment } as ScoreboardSizeFragment)
            .binding.primaryText.performClick()
        // The confirm button stays disabled until a size is chosen; idleUntil's result is
        // asserted, so the test fails if the button never enables.
        assertTrue(AppStart.idleUntil { customisation.binding.button.isEnabled })
        customisation.binding.button.performClick()
        AppStart.follow(customisation)
        // The size asserted below comes back to the wizard only through this handed-over result.
        returnResult(wizard, customisation)
        AppStart.follow(wizard)
        // Choosing relativeLayout on the platform page gives a match with StreamingPlatform.None,
        // as checked below.
        val record = start(wizard, toDetails(wizard) { it.binding.relativeLayout })
        // single() fails unless starting stored exactly one match.
        val match = storedMatches().single()
        assertEquals(listOf("Home", "Guests"), listOf(match.entity.firstPlayer.name, match.entity.secondPlayer.name))
        assertEquals(PlayerColor.Red, match.entity.firstPlayer.color)
        // Tapping the size page's primaryText chose LARGE.
        assertEquals(ScoreboardSize.LARGE, match.entity.scoreboard.size)
        assertEquals(StreamingPlatform.None, match.entity.streamingPlatform)
        assertTrue(AppStart.visibleTexts(record).containsAll(listOf("Home", "Guests")))
    }

    /**
     * The gallery's part (the host's): the picture the user chooses, a PNG in the app's cache, goes back to the
     * picker that asked; then the crop screen (uCrop's stand-in) takes it whole and returns its output.
     */
    private fun pickFromGallery(wizard: NewMatchParentActivity, picker: View, name: String) {
        // The click starts the gallery for a result; the wait lets that request appear before it
        // is taken.
        picker.performClick()
        AppStart.idleUntil { shadowOf(wizard).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(wizard).nextStartedActivityForResult
        val file = File(wizard.cacheDir, name)
        // An 800 by 600 red bitmap saved at full PNG quality; its 4:3 shape is why the stored
        // copies below come out 360 by 270.
        FileOutputStream(file).use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result is matched to the gallery request by its intent and carries the file's URI as
        // its data.
        shadowOf(wizard).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // follow gives the screen started after the gallery result, and that screen's result goes
        // straight back to the wizard.
        returnResult(wizard, AppStart.follow(wizard))
    }

    /**
     * Null until the picker shows the chosen picture; the !! fails at once if the picker has no
     * such image view.
     */
    private fun shownImage(picker: View) = picker.findViewById<ImageView>(R.id.viewLogotypePickerSecondImage)!!.drawable

    @Test
    @Config(shadows = [PhoneContentResolver::class])
    fun pickingAPlayersLogoAndABannerFromTheGallery() {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        val players = wizard.page<NewMatchPlayersFragment>(NewMatchPage.Players)
        pickFromGallery(wizard, players.binding.nameLogotypePicker, "home.png")
        assertTrue(AppStart.idleUntil { shownImage(players.binding.nameLogotypePicker) != null })
        val details = toDetails(wizard) { it.binding.relativeLayout }
        // The first banner slot of the details page; the !! fails if that slot is absent.
        val banner = details.binding.logotypePickerLayout.logotypes[0]!!
        pickFromGallery(wizard, banner, "banner.png")
        assertTrue(AppStart.idleUntil { shownImage(banner) != null })
        start(wizard, details)
        val match = storedMatches().single().entity
        // Each picture is stored scaled to the logo's 360 px.
        for (uri in listOf(match.firstPlayer.logotype, match.banners.single())) {
            val stored = BitmapFactory.decodeFile(Uri.parse(uri).path)
            // 800 by 600 scaled to a width of 360 gives a height of 600 × 360 / 800 = 270.
            assertEquals(listOf(360, 270), listOf(stored.width, stored.height))
        }
    }

    @Test
    fun scoringAManualMatchOnTheStreamScreen() {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Volleyball)
        val record = start(wizard, toDetails(wizard) { it.binding.relativeLayout })
        // Each tap is followed by a wait whose condition is never true, so the wait always runs
        // its whole limit.
        val plusOne = { scoring: View -> scoring.findViewById<View>(R.id.firstStatusImage)!!.performClick(); AppStart.idleUntil(700) { false } }
        plusOne(record.binding.playerScoringOne)
        plusOne(record.binding.playerScoringOne)
        plusOne(record.binding.playerScoringTwo)
        // Counts the stored points by scoring side; a side with no points is missing from the map
        // rather than mapped to zero.
        val points = { storedMatches().single().points.groupingBy { it.scoringPlayerPosition }.eachCount() }
        // The points are written asynchronously, so the test waits for all three before it
        // compares the counts.
        AppStart.idleUntil { points().values.sum() == 3 }
        // Two taps on player one and one tap on player two give First 2 and Second 1.
        assertEquals(mapOf(PlayerPosition.First to 2, PlayerPosition.Second to 1), points())
        // Each player's own scoring view reads its points as the scoreboard does.
        val shown = { listOf(record.binding.playerScoringOne, record.binding.playerScoringTwo).map { it.findViewById<TextView>(R.id.seventhText)!!.text.toString() } }
        AppStart.idleUntil { shown() == listOf("2", "1") }
        assertEquals(listOf("2", "1"), shown())
        // Undo removes the last point, which is Second's, so three points become two.
        record.binding.streamControls.fourthImageButton.performClick() // undo
        AppStart.idleUntil { points().values.sum() == 2 }
        // Second has no points left, so its key is gone rather than holding 0.
        assertEquals(mapOf(PlayerPosition.First to 2), points())
        AppStart.idleUntil { shown() == listOf("2", "0") }
        assertEquals(listOf("2", "0"), shown())
    }

    /** A paying user's tennis match streamed to an RTMP server on this machine; true once it connects. */
    /** The record view: Default once the preview starts; each end of a zoom drag toggles full screen. */
    @Test
    fun theZoomBarTogglesTheRecordViewBetweenDefaultAndFullScreen() {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        val record = start(wizard, toDetails(wizard) { it.binding.relativeLayout })
        // Reads the view model's current record view state on each call.
        val state = { record.viewModel.recordViewState.value }
        // The preview starts 100 ms after the screen opens: the host's clock moves on as a phone's would.
        assertTrue(AppStart.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); state() == RecordViewState.Default })
        val zoom = record.binding.manualStreamRecordControllers.seekBar
        // Calling the listener directly acts as the end of a drag; the first one ends in
        // FullScreen.
        shadowOf(zoom).onSeekBarChangeListener.onStopTrackingTouch(zoom)
        assertEquals(RecordViewState.FullScreen, state())
        // A second drag end returns to Default.
        shadowOf(zoom).onSeekBarChangeListener.onStopTrackingTouch(zoom)
        assertEquals(RecordViewState.Default, state())
    }

    /**
     * Returns the record screen once streaming has started, paired with a probe that tells whether
     * the local server accepted a connection.
     */
    private fun streamToRtmp(): Pair<ManualStreamRecordActivity, () -> Boolean> {
        // Port 0 lets the system pick a free port, with a backlog of 1 and listening on loopback
        // only; the stream URL below names that port through localPort.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        var connection: Socket? = null
        // A daemon thread accepts the first connection in the background; runCatching drops any
        // failure of accept, so the probe then simply stays false.
        thread(isDaemon = true) { runCatching { connection = server.accept() } }
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        // imageButton2 selects the platform that has URL and key fields; the stored platform is
        // checked to be Rtmp later.
        val details = toDetails(wizard) { it.binding.imageButton2 }
        details.binding.editText2.setText("https://127.0.0.1/live") // the URL check takes only rtmp:// and rtmps://
        // An https URL puts the invalid RTMP URL error on the field.
        assertEquals(details.getString(R.string.invalid_rtmp_url_exception), details.binding.editText2.error)
        details.binding.editText2.setText("rtmps://127.0.0.1/live")
        assertNull(details.binding.editText2.error)
        // The actual target is plain rtmp to the local server's port, with the key set next.
        details.binding.editText2.setText("rtmp://127.0.0.1:${server.localPort}/live")
        details.binding.editText1.setText("key")
        val record = start(wizard, details)
        // The first stream control button starts streaming to that URL.
        record.binding.streamControls.firstImageButton.performClick()
        // The probe reads the connection that the accept thread sets.
        return record to { connection != null }
    }

    @Test
    fun streamingAManualMatchToAnRtmpServer() {
        // Only the probe is needed here; the record screen is discarded.
        val (_, connected) = streamToRtmp()
        // Passes once the app has opened a socket to the local server.
        assertTrue(AppStart.idleUntil { connected() })
        assertEquals(StreamingPlatform.Rtmp, storedMatches().single().entity.streamingPlatform)
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun stoppingAStreamedMatchFinishesIt() {
        val (record, connected) = streamToRtmp()
        AppStart.idleUntil { connected() }
        // Pressing back on the record screen asks for confirmation in a dialog before stopping.
        record.onBackPressed()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The record screen must be finishing before the queued work is run.
        assertTrue(AppStart.idleUntil { record.isFinishing })
        HostJobScheduler.runWork() // the stop queued FinishManualMatchService
        // The match counts as Finished only after the queued work has run.
        assertTrue(AppStart.idleUntil { storedMatches().single().entity.historyState == ManualMatchHistoryState.Finished })
    }

    /** The details page's "Log in with Google", signed in through the browser's part. */
    private fun logInWithGoogle(wizard: NewMatchParentActivity, details: NewMatchDetailsFragment) {
        // button3 is the sign-in button; it opens the YouTube login screen.
        details.binding.button3.performClick()
        val login = AppStart.follow(wizard) as YoutubeLogInActivity
        // AppStart.signInToYoutube completes the sign-in on that screen.
        AppStart.signInToYoutube(login)
        assertTrue(AppStart.idleUntil { login.isFinishing })
        // Hands the login screen's result back to the wizard.
        returnResult(wizard, login)
        // The button's label switching to the logout text shows that the wizard took the sign-in.
        assertTrue(AppStart.idleUntil { details.binding.button3.text == wizard.getString(R.string.logout_from_google) })
    }

    @Test
    fun aCancelledYoutubeSignInDoesNotGoLiveAtALaterSignIn() {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        val details = toDetails(wizard) { it.binding.imageButton4 } // YouTube
        details.binding.button4.performClick() // "Go live" asks to sign in to YouTube first
        val cancelled = AppStart.follow(wizard) as YoutubeLogInActivity
        // Finishing the login screen without setting a result is the cancellation.
        cancelled.finish()
        returnResult(wizard, cancelled)
        logInWithGoogle(wizard, details) // alone
        // The wait runs its whole 5000 limit unless a match appears; a stored match would mean the
        // earlier Go live was carried out after the later sign-in.
        assertFalse(AppStart.idleUntil(5000) { storedMatches().isNotEmpty() }) // no stream was created
    }

    @Test
    fun aManualMatchGoesLiveOnYoutubeWithThePickedVisibility() {
        val wizard = setUpPlayers(AppStart.logInWithEmail("pro@example.com"), SportType.Tennis)
        val details = toDetails(wizard) { it.binding.imageButton4 } // YouTube
        logInWithGoogle(wizard, details)
        // Chooses the private option of the visibility picker before starting.
        details.binding.youTubeStreamVisibilityView.findViewById<View>(R.id.yotubePrivacyPrivateRadioTxt)!!.performClick()
        // The broadcast id comes from the record screen's view model; the !! fails if no broadcast
        // was created.
        val broadcast = start(wizard, details).viewModel.streamPlatformData.youtubeBroadcastId!!
        // AppStart.youtube reports the privacy the broadcast was created with.
        assertEquals("private", AppStart.youtube.broadcastPrivacy(broadcast))
    }

    @Test
    fun aFinishedMatchInTheListOpensItsDetails() {
        val home = AppStart.logInWithEmail("pro@example.com")
        // Reaches the same database the app uses, through DatabaseModule with the application
        // context.
        val dao = DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()))
        // The insert runs on an io thread and blockingGet waits for it, so the row exists before
        // the list opens.
        Single.fromCallable { dao.insertManualMatch(ManualMatch().apply {
            entity = ManualMatchEntity(
                firstPlayer = Player("Ann", PlayerColor.Blue, PlayerPosition.First), secondPlayer = Player("Bo", PlayerColor.Green, PlayerPosition.Second),
                date = Date(), historyState = ManualMatchHistoryState.Finished, sportType = SportType.Tennis, streamingPlatform = StreamingPlatform.None
            )
            // A finished match with no points.
            points = mutableListOf()
        }) }.subscribeOn(Schedulers.io()).blockingGet()
        // The same steps as matchList, written out inline.
        home.binding.option2Card.performClick()
        val front = AppStart.follow(home)
        // The tutorial shows only on the first visit, so its back button is pressed only when it
        // is the screen in front.
        if (front is TutorialActivity) front.binding.tutorialbackbtn.performClick()
        // resumed gives the last resumed ManualMatchListActivity.
        val list = resumed<ManualMatchListActivity>()
        AppStart.idleUntil { list.binding.matchList.adapter!!.itemCount == 2 } // the history header, then the match
        assertTrue(AppStart.visibleTexts(list).containsAll(listOf("Ann", "Bo")))
        // Row 0 is the history header, so row 1 is the inserted match.
        list.binding.matchList.clickRow(1)
        val details = AppStart.follow(list) as ManualMatchDetailsActivity
        // The details screen must show both names and the finished match's message.
        assertTrue(AppStart.visibleTexts(details).containsAll(listOf("Ann", "Bo", "The match is over. Watch the video.")))
    }
}

/** The phone's content resolver hands out a copy of the persisted URI grants; Robolectric's hands out its own list, which a release then changes under the caller's loop. */
@Implements(ContentResolver::class)
class PhoneContentResolver : ShadowContentResolver() {
    /**
     * Robolectric routes ContentResolver's getPersistedUriPermissions here while this shadow is
     * configured; each call returns a new ArrayList.
     */
    @Implementation
    override fun getPersistedUriPermissions(): List<UriPermission> = ArrayList(super.getPersistedUriPermissions())
}
