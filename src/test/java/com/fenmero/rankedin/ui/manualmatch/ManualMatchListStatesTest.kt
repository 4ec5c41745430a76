package com.fenmero.rankedin.ui.manualmatch

import android.os.Looper
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.common.ads.SmartwatchAdManager
import com.fenmero.rankedin.common.feedback.FeedbackManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.platform.youtube.YoutubeService
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatch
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
import com.fenmero.rankedin.ui.manualmatch.matchlist.ResumeManualMatchAbilityState
import com.fenmero.stubs.youtube.YoutubeServer
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import com.pierfrancescosoffritti.webbasedoauth.SharedPreferencesCredentialPersister
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.net.Socket
import java.net.URI
import java.util.Date

/**
 * The manual match list: resumable matches first, then a history header and the finished ones; a
 * resumable YouTube match can be taken up again while its broadcast is active and goes to history
 * once it is not.
 */
@RunWith(RobolectricTestRunner::class)
class ManualMatchListStatesTest {

    companion object {
        private lateinit var server: YoutubeServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = YoutubeServer.start(0)
            System.setProperty("youtube.apiUrl", server.apiUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var repository: ManualMatchRepository
    private lateinit var viewModel: ManualMatchListViewModel
    private lateinit var youtube: YoutubeService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        repository = DatabaseModule.provideManualMatchRepository(
            DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(app))
        )
        val configuration = Configuration(app.getSharedPreferences("list-test", 0))
        val analytics = Proxy.newProxyInstance(
            AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)
        ) { _, _, _ -> null } as AnalyticsManager
        youtube = YoutubeService(app, CredentialStore(SharedPreferencesCredentialPersister(app)).apply {
            accessToken = server.issueToken("streamer@example.com")
        })
        viewModel = ManualMatchListViewModel(
            configuration, repository, analytics, FeedbackManager(configuration), SmartwatchAdManager(configuration)
        ).apply { youtubeService = youtube }
    }

    private fun save(name: String, state: ManualMatchHistoryState, platform: StreamingPlatform, at: Long, broadcastId: String? = null) =
        repository.createMatch(
            ManualMatchEntity(
                firstPlayer = Player(name, PlayerColor.Blue, PlayerPosition.First),
                secondPlayer = Player("Away", PlayerColor.Green, PlayerPosition.Second),
                date = Date(at),
                historyState = state,
                sportType = SportType.Tennis,
                streamingPlatform = platform,
                streamPlatformData = StreamPlatformData("rtmp://ingest", youtubeBroadcastId = broadcastId)
            )
        ).subscribeOn(Schedulers.io()).blockingGet()

    private fun listNames() = viewModel.matchListItems.blockingFirst().map {
        if (it is MatchListItemType) it.match.entity.firstPlayer.name else "history"
    }

    @Test
    fun `resumable matches come first, then the history of finished ones`() {
        save("old final", Finished, StreamingPlatform.Facebook, at = 1_000)
        save("live now", Resumable, StreamingPlatform.Youtube, at = 2_000)
        save("not started", New, StreamingPlatform.Twitch, at = 3_000)
        save("new final", Finished, StreamingPlatform.None, at = 4_000)
        save("rtmp", Resumable, StreamingPlatform.Rtmp, at = 5_000)

        assertEquals(listOf("live now", "history", "new final", "old final"), listNames())
        assertTrue(viewModel.matchListItems.blockingFirst()[1] === HistoryHeaderItemType.INSTANCE)
    }

    /** The outcome of the resume check of one match, once the YouTube answer is in. */
    private fun resumeOutcome(match: ManualMatch): ResumeManualMatchAbilityState {
        val outcomes = viewModel.resumeStateObservable.filter { it !is ResumeManualMatchAbilityState.Checking }.test()
        viewModel.checkIfResumable(match)
        for (i in 1..100) {
            if (outcomes.valueCount() > 0) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return outcomes.values().single()
    }

    /** A broadcast that went live and was then ended, as after a finished stream. */
    private fun endedBroadcast(): String {
        val data = youtube.createLiveEvent("Semi", "Court 2", true).blockingLast().data!!
        val ingest = URI.create(data.rtmpUrl)
        Socket(ingest.host, ingest.port).use {
            for (i in 1..50) {
                if (youtube.broadcastInfo(data.youtubeBroadcastId!!).blockingLast().data?.status?.lifeCycleStatus == "live") break
                Thread.sleep(100)
            }
            youtube.completeBroadcast(data.youtubeBroadcastId!!).blockingLast()
        }
        return data.youtubeBroadcastId!!
    }

    @Test
    fun `a resumable match is offered again while its broadcast is active and goes to history after`() {
        val active = youtube.createLiveEvent("Final", "Centre court", true).blockingLast().data!!.youtubeBroadcastId!!
        save("active", Resumable, StreamingPlatform.Youtube, at = 1_000, broadcastId = active)
        save("ended", Resumable, StreamingPlatform.Youtube, at = 2_000, broadcastId = endedBroadcast())
        val matches = viewModel.matchListItems.blockingFirst().filterIsInstance<MatchListItemType>()
            .associate { it.match.entity.firstPlayer.name to it.match }

        assertTrue(resumeOutcome(matches.getValue("active")) is ResumeManualMatchAbilityState.CanResume)
        assertTrue(resumeOutcome(matches.getValue("ended")) is ResumeManualMatchAbilityState.CannotResume)
        for (i in 1..100) if (listNames() != listOf("active", "history", "ended")) Thread.sleep(20)
        assertEquals(listOf("active", "history", "ended"), listNames())
    }
}
