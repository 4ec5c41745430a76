/*
 * Robolectric tests drive the app's event features from an email login onward, with
 * AppStart.pointAppAtStubs run once per class. The helpers build on each other. home records every
 * created activity through lifecycle callbacks. search walks from home past the first-visit
 * tutorial and types a term, and openEvent taps the first result and waits for the courts
 * fragment. openCourt and the YouTube helpers extend that path to stream creation and recording,
 * while tests poll with AppStart.idleUntil between steps and assert on visible texts, dialogs,
 * AppStart.backend's recorded data and the YouTube object's broadcast status.
 */
package com.fenmero.rankedin.jobs

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.view.children
import com.fenmero.databinding.ItemEventLayoutSearchActivityBinding
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment
import com.fenmero.rankedin.ui.eventsdetails.pager.PagerFragment
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.search.SearchActivity
import com.fenmero.rankedin.ui.stream.creation.StreamCreationActivity
import com.fenmero.rankedin.ui.stream.record.EventStreamRecordActivity
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity
import com.fenmero.rankedin.shared.model.SportType
import android.content.Intent
import com.fenmero.rankedin.common.firebase.FCMService
import com.google.firebase.messaging.RemoteMessage
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLogInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The event jobs, each from the start: log in with email, then from the home screen on. */
@RunWith(RobolectricTestRunner::class)
class EventsJobsTest {
    /**
     * Runs once before any test of the class, so every test shares whatever
     * AppStart.pointAppAtStubs sets up.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    /** Every screen the app created, in order (AppStart.follow returns only the one in front). */
    private val opened = mutableListOf<Activity>()

    /**
     * Picks the most recently created activity of type T from opened; it throws
     * NoSuchElementException when none of that type was created, so callers must reach the screen
     * first.
     */
    private inline fun <reified T : Activity> screen(): T = opened.filterIsInstance<T>().last()

    /**
     * Flattens the fragment tree depth-first, each fragment followed by its children's subtrees: a
     * fragment A holding child B, then a sibling C, yields [A, B, C].
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first fragment of type T in that order, or null while none is attached, which
     * lets idleUntil polls wait for a fragment to appear.
     */
    private inline fun <reified T : Fragment> FragmentActivity.fragment(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * The creation hook is registered before logging in, so the login's own screens and every
     * later one land in opened; JUnit builds a fresh test instance per test, so opened starts
     * empty each time.
     */
    private fun home(): ChooseScoringModeActivity {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only creation is recorded and destroyed activities stay in the list, which is why
            // screen takes the last match.
            override fun onActivityCreated(a: Activity, b: Bundle?) { opened += a }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        return AppStart.logInWithEmail("pro@example.com")
    }

    /** Home → Search (the tutorial of the first visit closed with its back button) → the term typed. */
    private fun search(term: String): SearchActivity {
        val home = home()
        home.binding.option1Card.performClick()
        val front = AppStart.follow(home)
        // The click happens only when the tutorial is in front; otherwise the front screen is
        // taken as already past it.
        if (front is TutorialActivity) front.binding.tutorialbackbtn.performClick()
        // Read from opened rather than from AppStart.follow, so it works whether or not the
        // tutorial was shown.
        val search = screen<SearchActivity>()
        search.binding.toolbarLayout.editText.setText(term)
        // Waits for at least one result row; a missing adapter counts as zero items, so an unset
        // list keeps the wait going.
        AppStart.idleUntil { search.binding.resultsList.isShown && (search.binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        return search
    }

    private fun openEvent(term: String): EventDetailsActivity {
        val search = search(term)
        // Taps the first result row, so the term must put the wanted event first.
        search.binding.resultsList.clickRow(0)
        // The cast fails with ClassCastException if tapping did not bring the details screen to
        // the front.
        val details = AppStart.follow(search) as EventDetailsActivity
        // Waits only for the courts fragment to be attached, not for its view.
        AppStart.idleUntil { details.fragment<CourtsFragment>() != null }
        return details
    }

    /**
     * Requires the latest dialog to be an AlertDialog; with none shown, the cast fails.
     */
    private fun positiveButtonOfLatestDialog() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)

    @Test
    fun searchEventsListsTheStubsResults() {
        val home = home()
        home.binding.option1Card.performClick()
        val front = AppStart.follow(home)
        assertTrue(front is TutorialActivity) // the first visit shows the tutorial
        (front as TutorialActivity).binding.tutorialbackbtn.performClick()
        val search = screen<SearchActivity>()
        // A condition that is never true makes idleUntil run for its whole given span, giving the
        // screen time to show anything it would show unasked before the empty-state check.
        AppStart.idleUntil(500) { false }
        assertFalse(search.binding.emptyText.isShown || search.binding.resultsList.isShown)
        search.binding.toolbarLayout.editText.setText("oslo")
        AppStart.idleUntil { search.binding.resultsList.isShown && (search.binding.resultsList.adapter?.itemCount ?: 0) > 0 }
        val texts = AppStart.visibleTexts(search)
        // The message lists every visible text, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Oslo Padel Open") && texts.contains("Closed Padel Challenge"))
        assertFalse(texts.contains("Bergen Tennis Cup") || search.binding.titleText.isShown)
        // Only an accessible event's row can be tapped: the blocked one doesn't open.
        val tappable = search.binding.resultsList.children.associate { ItemEventLayoutSearchActivityBinding.bind(it).secondLabel.text.toString() to it.isClickable }
        // Map equality ignores row order but needs exactly these two rows with these clickable
        // flags.
        assertEquals(mapOf("Oslo Padel Open" to true, "Closed Padel Challenge" to false), tappable)
        // Checks that the backend logged at least one request to the events path, so the rows came
        // from that call.
        assertTrue(AppStart.backend.requests.any { it.path == "/api/v1/Events" })
        search.binding.toolbarLayout.editText.setText("no such event")
        AppStart.idleUntil { search.binding.emptyText.isShown }
        assertTrue(AppStart.visibleTexts(search).contains("No events found"))
    }

    @Test
    fun streamExamplesListedBySportOpenTheChosenVideo() {
        val home = home()
        home.binding.option3Card.performClick()
        val examples = AppStart.follow(home) as StreamExamplesActivity
        val list = examples.binding.examplesRecyclerView
        AppStart.idleUntil { list.childCount == 3 } // "All", the spinner's first item, lists the stub's three
        assertEquals(3, list.childCount)
        // Spinner position 0 is "All", so a sport with ordinal n sits at position n + 1.
        examples.binding.recordSeekSpinner.setSelection(SportType.Tennis.ordinal + 1)
        AppStart.idleUntil { list.childCount == 1 }
        // Checks the adapter too, since childCount counts only laid-out rows.
        assertEquals(1, list.adapter!!.itemCount)
        list.clickRow(0)
        // Takes the next activity start recorded on the examples screen; the tapped row must fire
        // a view intent at the video's address.
        val opened = org.robolectric.Shadows.shadowOf(examples).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://video.example/watch/tennis-semifinal", opened.dataString)
    }

    @Test
    fun eventShowsItsMatchesAndCourtsAndTheirDetails() {
        val details = openEvent("Oslo Padel Open")
        assertEquals("Oslo Padel Club", details.binding.titleText.text.toString())
        val matches = details.fragment<MatchesFragment>()!!
        matches.binding.recyclerView.clickRow(1) // row 0 is the players search field
        // Waits for the match details fragment's view, since its binding is read right after.
        AppStart.idleUntil { details.fragment<MatchDetailsFragment>()?.view != null }
        val match = details.fragment<MatchDetailsFragment>()!!
        // A substring check on any visible text, so the name may sit inside a longer line.
        assertTrue(AppStart.visibleTexts(details).toString(), AppStart.visibleTexts(details).any { "Anna Berg" in it })
        assertTrue(match.binding.youtubeButton.isEnabled)
        // Back closes the match details; the pager's view must exist again before openCourt reads
        // its binding.
        details.onBackPressed()
        AppStart.idleUntil { details.fragment<PagerFragment>()?.view != null }
        openCourt(details, 2)
        assertTrue(AppStart.visibleTexts(details).toString(), AppStart.visibleTexts(details).contains("Centre Court"))
    }

    @Test
    fun requestAccessToALimitedEvent() {
        val details = openEvent("Bergen Tennis Cup")
        // The button must be both visible and enabled before it is pressed.
        assertTrue(details.binding.requestAccessButton.isShown && details.binding.requestAccessButton.isEnabled)
        details.binding.requestAccessButton.performClick()
        // The request is confirmed in a dialog, whose positive button sends it.
        AppStart.idleUntil { ShadowDialog.getLatestDialog() != null }
        positiveButtonOfLatestDialog().performClick()
        // 1 = Pending, for this device's user
        assertTrue(AppStart.idleUntil { AppStart.backend.data.deviceUsers.values.any { it.accessByEvent[102] == 1 } })
        // Idles the full 2000 so the screen can react to the stored request before the button
        // state is checked.
        AppStart.idleUntil(2000) { false }
        assertFalse(details.binding.requestAccessButton.isEnabled)
    }

    /** Event → Courts tab → the court's details. */
    private fun openCourt(details: EventDetailsActivity, row: Int): CourtDetailsFragment {
        // Page 1 of the view pager is the Courts tab; setting currentItem switches to it without a
        // swipe.
        details.fragment<PagerFragment>()!!.binding.viewPager.currentItem = 1
        details.fragment<CourtsFragment>()!!.binding.recyclerView.clickRow(row)
        // Waits for the court details fragment's view, since the caller reads its binding.
        AppStart.idleUntil { details.fragment<CourtDetailsFragment>()?.view != null }
        return details.fragment<CourtDetailsFragment>()!!
    }

    /**
     * The last entry in the stream map's iteration order, read fresh on each call so polls see
     * state changes.
     */
    private fun stream() = AppStart.backend.data.streams.values.last()

    /** Oslo Padel Open's first court → YouTube → the stream's details, signed in to YouTube through the browser's part. */
    private fun youtubeStreamCreation(): StreamCreationActivity {
        // With camera and microphone granted up front, the app's permission checks pass without a
        // prompt during recording.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val details = openEvent("Oslo Padel Open")
        openCourt(details, 0).binding.youtubeButton.performClick()
        val creation = AppStart.follow(details) as StreamCreationActivity
        // Waits until the description field has been filled in; its text must not be null.
        AppStart.idleUntil { creation.binding.descriptionInput.text!!.isNotEmpty() }
        // The same button first opens the YouTube login; after sign-in, streamCourtOnYoutube
        // presses it again to go on to recording.
        creation.binding.youtubeLoginButton.performClick()
        val login = AppStart.follow(creation) as YoutubeLogInActivity
        AppStart.signInToYoutube(login)
        // Waits for the login screen to finish, so the creation screen is in front again.
        AppStart.idleUntil { login.isFinishing }
        return creation
    }

    /** The stream's details → its record screen, streaming live to YouTube. */
    private fun streamCourtOnYoutube(): EventStreamRecordActivity {
        val creation = youtubeStreamCreation()
        creation.binding.youtubeLoginButton.performClick()
        val record = AppStart.follow(creation) as EventStreamRecordActivity
        // The first press of the pause button starts the stream; later presses pause and resume
        // it.
        record.binding.pauseButton.performClick()
        // The !! fails the test if the record screen holds no YouTube broadcast id.
        val broadcast = record.viewModel.streamPlatformData.youtubeBroadcastId!!
        // Polls for up to 15000 and asserts that the YouTube object reports the broadcast live.
        assertTrue(AppStart.idleUntil(15000) { AppStart.youtube.broadcastStatus(broadcast) == "live" })
        // The stream stored by the backend must name court 201.
        assertEquals(201, stream().courtId)
        return record
    }

    /**
     * Reads the latest dialog's title through its alertTitle view; !! fails if that dialog has no
     * such view.
     */
    private fun latestDialogTitle() =
        ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.fenmero.R.id.alertTitle)!!.text.toString()

    @Test
    fun aYoutubeStreamWithoutATitleIsNotCreated() {
        val creation = youtubeStreamCreation()
        val streams = AppStart.backend.data.streams.size
        // A description of only a space must count as no title.
        creation.binding.descriptionInput.setText(" ")
        creation.binding.youtubeLoginButton.performClick()
        // Pressing on must leave the creation screen in front, show the required-title dialog and
        // add no stream to the backend.
        assertTrue(AppStart.follow(creation) is StreamCreationActivity)
        assertEquals(creation.getString(com.fenmero.R.string.required_youtube_title_message), latestDialogTitle())
        assertEquals(streams, AppStart.backend.data.streams.size)
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun streamACourtWithYoutubePauseResumeStop() {
        val record = streamCourtOnYoutube()
        // The second press pauses and the third resumes; each change is polled for up to 5000 on
        // the backend stream's state.
        record.binding.pauseButton.performClick()
        assertTrue(AppStart.idleUntil(5000) { stream().state == "Paused" })
        record.binding.pauseButton.performClick()
        assertTrue(AppStart.idleUntil(5000) { stream().state == "Live" })
        record.binding.stopButton.performClick()
        // Stop asks for confirmation; its positive button ends the stream and brings search to the
        // front.
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        positiveButtonOfLatestDialog().performClick()
        assertTrue(AppStart.follow(record) is SearchActivity)
        // The phone runs the work the stop queued: the broadcast completes once its ingest is idle, the tournament stream finishes.
        val broadcast = record.viewModel.streamPlatformData.youtubeBroadcastId!!
        HostJobScheduler.runWork()
        // Each poll advances the main looper by two seconds, so delayed tasks queued by the work
        // can run before the status is read.
        assertTrue(AppStart.idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); AppStart.youtube.broadcastStatus(broadcast) == "complete" })
        assertTrue(AppStart.idleUntil(5000) { stream().state == "Finished" })
    }

    @Test
    fun aPushThatTheOrganiserBlockedTheStreamStopsIt() {
        val record = streamCourtOnYoutube()
        // The payload carries the current backend stream's id, so the message targets the stream
        // just started.
        val push = """{"NotificationType":1,"StreamId":${stream().id}}"""
        // Creates the messaging service through Robolectric and calls onMessageReceived directly,
        // with the payload under the data key message, as if the push had arrived.
        org.robolectric.Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("hub").addData("message", push).build())
        AppStart.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(record.getString(com.fenmero.R.string.admin_blocked_stream), latestDialogTitle())
        // The backend stream must reach Finished before the dialog is confirmed.
        assertTrue(AppStart.idleUntil(5000) { stream().state == "Finished" })
        positiveButtonOfLatestDialog().performClick()
        // Confirming the dialog brings the search screen back to the front.
        assertTrue(AppStart.follow(record) is SearchActivity)
    }
}
