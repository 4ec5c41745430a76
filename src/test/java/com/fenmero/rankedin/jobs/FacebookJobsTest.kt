/*
 * Robolectric tests stream to Facebook from an email login onward: once from a new manual match
 * and three times from a tournament match. They check both AppStart's Facebook object and the
 * backend's streams. home clears any Facebook token and login status left in the JVM.
 * facebookAnswers builds an access token for the requested permissions and hands it back as the
 * result of the Facebook login screen the app started. After going live, tests either stop and run
 * the queued work through HostJobScheduler, or feed a broken-pipe exception or a closed-channel
 * report and check what the app keeps.
 */
package com.fenmero.rankedin.jobs

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.fenmero.R
import com.fenmero.rankedin.common.platform.facebook.FacebookPlatformUiActions
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.parent.NewMatchParentActivity
import com.fenmero.rankedin.ui.search.SearchActivity
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Streaming to Facebook from the start, against the Graph API stand-in (AppStart.facebook). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostJobScheduler::class])
class FacebookJobsTest {
    /**
     * Runs once before any test of the class, so every test shares what AppStart.pointAppAtStubs
     * sets up.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    /**
     * A getter, so each access reads AppStart.facebook afresh.
     */
    private val facebook get() = AppStart.facebook

    /**
     * Logged in with email at home. This JVM keeps the Facebook SDK's session and the app's login status
     * of an earlier test; the phone's new app process starts without them.
     */
    private fun home(): ChooseScoringModeActivity {
        val home = AppStart.logInWithEmail("pro@example.com")
        AccessToken.setCurrentAccessToken(null)
        FacebookPlatformUiActions.setLoginStatus(FacebookLogin.Status.Idle)
        return home
    }

    /** Facebook's login screen, which [screen] started, answers with a token of the stand-in's sample account. */
    private fun facebookAnswers(screen: Activity) {
        // Waits until the screen has started an activity for a result, the Facebook login.
        AppStart.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        // Takes that start off the screen's queue of starts for a result.
        val started = shadowOf(screen).nextStartedActivityForResult
        // Also pops the next plain start recorded on the application, so that entry does not turn
        // up in later reads of that queue.
        shadowOf(screen.application).nextStartedActivity
        // The login request sits in the intent as a LoginClient.Request inside the bundle under
        // REQUEST_KEY; either !! fails the test if it is missing.
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries exactly the requested permissions and the request's app id, was issued
        // now and expires one hour ahead (3,600,000 ms).
        val accessToken = AccessToken(facebook.issueToken(*request.permissions.toTypedArray()), request.applicationId, facebook.userId(),
            request.permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        // Wraps a token result for that same request as the reply intent's extra.
        val result = Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken))
        // Delivers RESULT_OK to the screen as if the started login activity had returned this
        // intent.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /**
     * Depth-first flattening: each fragment, then its children's subtrees, so nested fragments are
     * found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun positiveButtonOfLatestDialog() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    /** Home → manual matches → a new tennis match, its players, platform Facebook, on to the details page. */
    private fun facebookMatchDetails(): Pair<NewMatchParentActivity, NewMatchDetailsFragment> {
        // A tennis match with two named players; the wizard is returned with its details page so
        // tests can act on either.
        val wizard = setUpPlayers(home(), SportType.Tennis, "Afacebook", "Bfacebook")
        return wizard to toDetails(wizard) { it.binding.imageButton1 } // Facebook
    }

    @Test
    fun aManualMatchStreamedToAFacebookPageEndsItsLiveVideoOnStop() {
        val (wizard, details) = facebookMatchDetails()
        details.binding.facebookStreamTargetView.findViewById<android.view.View>(R.id.fbPrivacyEveryone)!!.performClick() // a page
        // Choosing a page starts the Facebook login from the wizard, answered here.
        facebookAnswers(wizard)
        // Waits until the latest dialog is an AlertDialog with a list; the as? cast keeps a
        // missing or other dialog from failing the poll.
        AppStart.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView != null } // the page picker
        val pages = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks item 0 at position 0 with id 0, picking the first page; getView builds the row
        // view passed with the click.
        pages.performItemClick(pages.adapter.getView(0, null, pages), 0, 0)
        positiveButtonOfLatestDialog().performClick()
        val page = details.binding.facebookStreamTargetView.findViewById<android.widget.TextView>(R.id.fbPrivacyEveryoneSubtitle)!!
        assertTrue(AppStart.idleUntil { page.text.toString() == "Sample Sports Club" }) // the OK is handled, the page stored
        details.binding.button4.performClick() // "Go live on Facebook"
        allowPermissions(wizard)
        val record = AppStart.follow(wizard) as ManualStreamRecordActivity
        // The first control button starts the stream.
        record.binding.streamControls.firstImageButton.performClick()
        val video = record.viewModel.streamPlatformData.facebookVideoId!!
        // The live video must target the page picked above.
        assertEquals("Sample Sports Club", facebook.videoTarget(video))
        assertTrue(AppStart.idleUntil(15000) { facebook.videoStatus(video) == "LIVE" })
        // Back on the record screen asks to confirm the stop; confirming finishes the activity.
        record.onBackPressed()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        positiveButtonOfLatestDialog().performClick()
        assertTrue(AppStart.idleUntil { record.isFinishing })
        HostJobScheduler.runWork() // the stop queued FacebookLiveVideoStopService
        assertTrue(AppStart.idleUntil { facebook.videoStatus(video) == "LIVE_STOPPED" })
    }

    /** Home → Oslo Padel Open's first match → Facebook → its record screen, live on the stand-in's video. */
    private fun eventsMatchLiveOnFacebook(): Pair<EventStreamRecordActivity, String> {
        // With camera and microphone granted up front, recording needs no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val home = home()
        home.binding.option1Card.performClick()
        val front = AppStart.follow(home)
        if (front is TutorialActivity) front.binding.tutorialbackbtn.performClick()
        val search = resumed<SearchActivity>()
        search.binding.toolbarLayout.editText.setText("Oslo Padel Open")
        search.binding.resultsList.clickRow(0)
        val details = AppStart.follow(search) as EventDetailsActivity
        // Waits for the matches fragment to be attached before its list is read.
        AppStart.idleUntil { details.fragment<MatchesFragment>() != null }
        details.fragment<MatchesFragment>()!!.binding.recyclerView.clickRow(1) // row 0 is the players search field
        AppStart.idleUntil { details.fragment<MatchDetailsFragment>()?.view != null }
        details.fragment<MatchDetailsFragment>()!!.binding.menuButton.performClick() // Facebook
        val creation = AppStart.follow(details) as StreamCreationActivity
        // The Facebook button starts the login answered by facebookAnswers, after which the record
        // screen comes to the front.
        creation.binding.facebookLoginButton.performClick()
        facebookAnswers(creation)
        val record = AppStart.follow(creation) as EventStreamRecordActivity
        // The first press of the pause button starts the stream.
        record.binding.pauseButton.performClick()
        val video = record.viewModel.streamPlatformData.facebookVideoId!!
        // Polls for up to 15000 until the video reports LIVE.
        assertTrue(AppStart.idleUntil(15000) { facebook.videoStatus(video) == "LIVE" })
        return record to video
    }

    @Test
    fun anEventsMatchStreamedToFacebookFromItsDetails() {
        val (record, video) = eventsMatchLiveOnFacebook()
        // The last entry of the backend stream map in iteration order.
        val stream = AppStart.backend.data.streams.values.last()
        assertEquals(video, stream.body.get("link").asString) // the tournament's stream names the live video
        // Stop, confirm, and the search screen must be in front before the queued work runs.
        record.binding.stopButton.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        positiveButtonOfLatestDialog().performClick()
        assertTrue(AppStart.follow(record) is SearchActivity)
        HostJobScheduler.runWork()
        assertTrue(AppStart.idleUntil { facebook.videoStatus(video) == "LIVE_STOPPED" })
        // The backend stream must reach Finished within 5000.
        assertTrue(AppStart.idleUntil(5000) { AppStart.backend.data.streams.values.last().state == "Finished" })
    }

    @Test
    fun aWriteChannelAbortThatTheAppLetsPassLeavesTheMatchLive() {
        val (_, video) = eventsMatchLiveOnFacebook()
        // A lambda, so each call reads the current state.
        val stream = { AppStart.backend.data.streams.values.last().state }
        // The state while live, the baseline that must not change.
        val live = stream()
        // Hands an IOException from a thread named io straight to the process's default handler,
        // as an uncaught failure off the main thread would; !! fails if no handler is set.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread("io"), java.io.IOException("Broken pipe"))
        // Returns early only if the video status or stream state changes; otherwise it idles the
        // full 3000.
        AppStart.idleUntil(3000) { facebook.videoStatus(video) != "LIVE" || stream() != live }
        // Both values are compared in one list, so a failure shows the video status and stream
        // state together.
        assertEquals(listOf("LIVE", live), listOf(facebook.videoStatus(video), stream()))
    }

    @Test
    fun cancellingTheRestartAfterFacebookClosedTheChannelLeavesTheEventScreenReadyToStreamAgain() {
        val (record, _) = eventsMatchLiveOnFacebook()
        record.streamingManager.a("Channel is closed") // the encoder's report of the lost connection
        assertTrue(AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }) // "Stream not recording"
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // "Cancel"
        shadowOf(Looper.getMainLooper()).idle() // the dialog's click is delivered through the main looper
        // The record screen must stay open with its full-screen progress bar hidden; !! fails if
        // the getter returns null.
        assertFalse(record.isFinishing)
        assertFalse(record.getFullScreenProgressBar()!!.isShown)
    }
}
