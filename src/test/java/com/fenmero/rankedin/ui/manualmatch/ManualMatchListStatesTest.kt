/*
 * Checks the order of the manual match list built from a real repository. setUp creates the
 * repository through DatabaseModule on the Robolectric application and gives it to
 * ManualMatchListViewModel, together with a Configuration and an analytics proxy that does
 * nothing. The test saves five matches, each with a different state, platform and date, and then
 * reads the first list the view model emits. listNames turns that list into player names plus a
 * "history" marker, so a single assertion covers which matches appear, the order they appear in,
 * and where the header sits.
 */
package com.fenmero.rankedin.ui.manualmatch

import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.common.ads.SmartwatchAdManager
import com.fenmero.rankedin.common.feedback.FeedbackManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState.Finished
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState.New
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState.Resumable
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.manualmatch.matchlist.HistoryHeaderItemType
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListViewModel
import com.fenmero.rankedin.ui.manualmatch.matchlist.MatchListItemType
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The manual match list: resumable matches first, then a history header and the finished ones.
 */
@RunWith(RobolectricTestRunner::class)
class ManualMatchListStatesTest {

    /**
     * Set in setUp, which JUnit runs before each test; save writes through it and the view model
     * reads from it.
     */
    private lateinit var repository: ManualMatchRepository
    private lateinit var viewModel: ManualMatchListViewModel

    @Before
    fun setUp() {
        // The Robolectric application is the context for the database and for the shared
        // preferences.
        val app = RuntimeEnvironment.getApplication()
        repository = DatabaseModule.provideManualMatchRepository(
            DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(app))
        )
        // Mode 0 is private shared preferences; FeedbackManager and SmartwatchAdManager get this
        // same Configuration instance.
        val configuration = Configuration(app.getSharedPreferences("list-test", 0))
        // A dynamic proxy for AnalyticsManager whose handler returns null for every call, so no
        // analytics event is recorded anywhere.
        val analytics = Proxy.newProxyInstance(
            AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)
        ) { _, _, _ -> null } as AnalyticsManager
        viewModel = ManualMatchListViewModel(
            configuration, repository, analytics, FeedbackManager(configuration), SmartwatchAdManager(configuration)
        )
    }

    /**
     * The first player's name is the label listNames reports, and `at` is epoch milliseconds that
     * become the match date. subscribeOn(io) runs the insert off the test thread, and blockingGet
     * waits for it, so the row is stored before the list is read.
     */
    private fun save(name: String, state: ManualMatchHistoryState, platform: StreamingPlatform, at: Long) =
        repository.createMatch(
            ManualMatchEntity(
                firstPlayer = Player(name, PlayerColor.Blue, PlayerPosition.First),
                secondPlayer = Player("Away", PlayerColor.Green, PlayerPosition.Second),
                date = Date(at),
                historyState = state,
                sportType = SportType.Tennis,
                streamingPlatform = platform,
                streamPlatformData = StreamPlatformData("rtmp://ingest")
            )
        ).subscribeOn(Schedulers.io()).blockingGet()

    /**
     * blockingFirst takes only the first list emitted. Each match item maps to its first player's
     * name and every other item maps to "history".
     */
    private fun listNames() = viewModel.matchListItems.blockingFirst().map {
        if (it is MatchListItemType) it.match.entity.firstPlayer.name else "history"
    }

    @Test
    fun `resumable matches come first, then the history of finished ones`() {
        // The dates rise from 1_000 to 5_000, so any newest-first ordering can be seen in the
        // result.
        save("old final", Finished, StreamingPlatform.Facebook, at = 1_000)
        save("live now", Resumable, StreamingPlatform.Youtube, at = 2_000)
        save("not started", New, StreamingPlatform.Twitch, at = 3_000)
        save("new final", Finished, StreamingPlatform.None, at = 4_000)
        save("rtmp", Resumable, StreamingPlatform.Rtmp, at = 5_000)

        // The assertion leaves out the New match and the Resumable RTMP match. It also expects the
        // finished matches newest first: "new final" (4_000) comes before "old final" (1_000).
        assertEquals(listOf("live now", "history", "new final", "old final"), listNames())
        // The === check requires the header to be the HistoryHeaderItemType.INSTANCE singleton,
        // not merely an equal object.
        assertTrue(viewModel.matchListItems.blockingFirst()[1] === HistoryHeaderItemType.INSTANCE)
    }
}
