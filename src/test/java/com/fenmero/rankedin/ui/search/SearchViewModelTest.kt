/*
 * Runs SearchViewModel against ScreensBackend, which provides the network manager, the unique id
 * provider, the configuration and a server that records every request. Registration is counted as
 * POST requests to /api/v1/Users made after the view model exists. The tests check that several
 * searches register the device only once, that a search still succeeds when the server answers a
 * repeated registration with 409, and that the onboarding trigger emits only to its first
 * subscriber.
 */
package com.fenmero.rankedin.ui.search

import android.app.Application
import com.fenmero.rankedin.common.feedback.FeedbackManager
import com.fenmero.rankedin.common.firebase.DefaultAnalyticsManager
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.ui.ScreensBackend
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Event search: the device user is registered once, then each term lists the events it matches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own backend, and close
     * releases it afterwards.
     */
    private val backend = ScreensBackend()
    private val viewModel = SearchViewModel(
        backend.networkManager, backend.uniqueIdProvider, backend.configuration,
        DefaultAnalyticsManager(FirebaseAnalytics.getInstance(backend.context)), FeedbackManager(backend.configuration)
    )

    @After
    fun close() = backend.close()

    /**
     * This field is initialised after viewModel, so anything the view model registers while it is
     * being built is already in the baseline and is not counted.
     */
    private val registrationsBefore = registrations()

    private fun registrations() = backend.server.requests.count { it.method == "POST" && it.path == "/api/v1/Users" }

    private fun userRegistrations() = registrations() - registrationsBefore

    @Test
    fun eachTermListsItsEventsAndTheDeviceIsRegisteredOnlyOnce() {
        // Subscribing before the first search captures each Loading and Done status.
        val statuses = viewModel.observeStatus().test()

        viewModel.search("padel")
        // "padel" matches two events; adding "open" narrows the result to one; "curling" matches
        // none, which leaves the list empty.
        assertEquals(listOf("Oslo Padel Open", "Closed Padel Challenge"), viewModel.getResults().map { it.name })
        viewModel.search("padel open")
        assertEquals(listOf("Oslo Padel Open"), viewModel.getResults().map { it.name })
        viewModel.search("curling")
        assertTrue(viewModel.getResults().isEmpty())

        // Three searches give three Loading, Done pairs, and flattening them yields the six values
        // expected in order.
        statuses.assertValues(*Array(3) { listOf(ApiResponseStatus.Loading, ApiResponseStatus.Done) }.flatMap { it }.toTypedArray())
        assertEquals(1, userRegistrations())
    }

    @Test
    fun aDeviceTheServerAlreadyKnowsStillSearches() {
        viewModel.search("tennis")
        // Clearing the flag makes the next search register the device again.
        backend.uniqueIdProvider.isUserRegistered = false

        viewModel.search("tennis") // the server answers 409 to the second registration

        // Both registration attempts reached the server, and the 409 answer to the second still
        // leaves the device marked as registered.
        assertEquals(2, userRegistrations())
        assertTrue(backend.uniqueIdProvider.isUserRegistered)
        assertEquals(listOf("Bergen Tennis Cup"), viewModel.getResults().map { it.name })
    }

    @Test
    fun theTutorialIsOfferedOnTheFirstVisitOnly() {
        // The first subscriber receives a single false; a second subscription receives nothing.
        viewModel.observeOnboardingTrigger().test().assertValues(false)
        viewModel.observeOnboardingTrigger().test().assertNoValues()
    }
}
