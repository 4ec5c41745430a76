/*
 * Plays a paired watch against the streaming phone over the data layer. ask puts watch requests,
 * and a listener collects the phone's forced match-data answers. The test checks the stored
 * points, the on-screen scoreboard, the timer, the RTMP connection and the record button state.
 * Last it runs the work the screen left behind, which finishes the match. A loopback server socket
 * stands in for the RTMP endpoint, so starting the stream shows up as an accepted connection.
 */
package com.fenmero.rankedin.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenmero.R
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.model.TimerState
import com.fenmero.rankedin.shared.model.WearableDataRequestType
import com.fenmero.rankedin.shared.model.WearableDataRequestWrapper
import com.fenmero.rankedin.shared.model.WearableDataSyncUtilsKt
import com.fenmero.rankedin.shared.model.WearableManualMatchData
import com.fenmero.rankedin.service.manualmatch.FinishManualMatchService
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.DataMapItem
import com.patloew.rxwear.RxWear
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Date
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The paired watch scoring and controlling a manual match on the phone, over the data layer. */
@RunWith(RobolectricTestRunner::class)
class WatchJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A Pro user's streaming screen of a stored match streamed to an RTMP server (the manual match wizard's job stores one). */
    private fun streamingPhone(rtmpUrl: String): ManualStreamRecordActivity {
        AppStart.logInWithEmail("pro@example.com")
        // The DAO comes from the app's own database, so the screen opened below loads this
        // inserted match.
        val dao = DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(app))
        val id = Single.fromCallable { dao.insertManualMatch(ManualMatch().apply {
            entity = ManualMatchEntity(
                firstPlayer = Player("Ann", PlayerColor.Blue, PlayerPosition.First), secondPlayer = Player("Bo", PlayerColor.Green, PlayerPosition.Second),
                date = Date(), historyState = ManualMatchHistoryState.New, sportType = SportType.Squash, streamingPlatform = StreamingPlatform.Rtmp
            )
            points = mutableListOf()
        }) }.subscribeOn(Schedulers.io()).blockingGet()
        // RTMP stream data with a stream key goes into the intent, so the screen knows where to
        // stream the match.
        val intent = ManualStreamRecordActivity.createIntentWithStreamData(
            app, StreamPlatformData(rtmpUrl, rtmpStreamKey = "key"), id, StreamingPlatform.Rtmp
        )
        return AppStart.follow(Robolectric.buildActivity(ManualStreamRecordActivity::class.java, intent).setup().get()) as ManualStreamRecordActivity
    }

    /**
     * This reads the first emission of the repository's match stream off the main thread; single()
     * requires exactly one stored match.
     */
    private fun storedMatch(): ManualMatch = DatabaseModule.provideManualMatchRepository(
        DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(app))
    ).observeMatches().subscribeOn(Schedulers.io()).blockingFirst().single()

    /** The watch's own node of the data layer. */
    private val watch by lazy { RxWear(app) }

    /** A request of the watch, put as a watch puts it. */
    private fun ask(type: WearableDataRequestType, id: Int = WearableDataSyncUtilsKt.nextRandomInt()) {
        // The chain passes the request path, a random value under SYNC_ITEM_KEY, the data-request
        // message type and a nested request map. blockingGet makes ask return only once the chain
        // completes.
        watch.a().d().b()
            .a(WearableDataSyncUtilsKt.WEARABLE_DATA_REQUEST_PATH)
            .b(WearableDataSyncUtilsKt.SYNC_ITEM_KEY, WearableDataSyncUtilsKt.nextOtherRandomInt())
            .c(WearableDataSyncUtilsKt.MESSAGE_TYPE_KEY, WearableDataSyncUtilsKt.MESSAGE_TYPE_DATA_REQUEST)
            .putDataMap(WearableDataSyncUtilsKt.WEARABLE_DATA_REQUEST_KEY, DataMap().apply {
                putString("REQUEST_TYPE_KEY", type.rawValue)
                // The phone echoes this id in its answer, which lets the test match an answer to
                // its request, as with 7 below.
                putInt("REQUEST_ID_KEY", id)
            })
            .d().blockingGet()
    }

    /**
     * This collects the text of visible TextViews, depth first, and a hidden view hides its whole
     * subtree. For example, a scoreboard showing two scores yields ["0", "0"].
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun theWatchScoresTimesStartsAndStopsTheStreamOfAManualMatch() {
        // Port 0 lets the system pick a free port, and the backlog of 1 and loopback binding keep
        // the server local and small.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        var connection: Socket? = null
        // The accept call blocks, so it runs in a daemon thread that cannot keep the JVM alive.
        // runCatching drops the failure if no connection ever comes.
        thread(isDaemon = true) { runCatching { connection = server.accept() } }
        val phone = streamingPhone("rtmp://127.0.0.1:${server.localPort}/live")
        assertTrue(AppStart.idleUntil { phone.getCurrentMatch() != null })
        // Blank texts are dropped so that only the two visible score values remain.
        val scoreboard = { texts(phone.binding.manualStreamRecord.scoreboardParent.currentScoreboard.scoresLayout).filter { it.isNotBlank() } }

        val answers = mutableListOf<DataMap>()
        // The listener is subscribed before the first request, so the answer cannot arrive unseen;
        // FILTER_LITERAL matches the exact path only.
        watch.a().listen(WearableDataSyncUtilsKt.WEARABLE_FORCED_MANUAL_MATCH_DATA_PATH, DataClient.FILTER_LITERAL).subscribe {
            answers += DataMapItem.fromDataItem(it.dataItem).dataMap.getDataMap(WearableDataSyncUtilsKt.WEARABLE_FORCED_MANUAL_MATCH_DATA_KEY)!!
        }
        ask(WearableDataRequestType.GET_MATCH_INFO, 7)
        assertTrue(AppStart.idleUntil { answers.isNotEmpty() })
        val info = answers.single()
        assertEquals(7, WearableDataRequestWrapper.fromDataMap(info).id)
        // A fresh match reports both names, 0–0 and a main button in its RECORD state.
        assertEquals(
            listOf("Ann", "Bo", "0", "0", "RECORD"),
            listOf(
                WearableManualMatchData.FIRST_PLAYER_NAME_KEY, WearableManualMatchData.SECOND_PLAYER_NAME_KEY,
                WearableManualMatchData.FIRST_PLAYER_POINT_SCORE_KEY, WearableManualMatchData.SECOND_PLAYER_POINT_SCORE_KEY,
                WearableManualMatchData.MAIN_BUTTON_STATE_KEY
            ).map { info.getString(it) }
        )
        assertEquals(listOf("0", "0"), scoreboard())

        ask(WearableDataRequestType.FIRST_PLAYER_SCORES)
        ask(WearableDataRequestType.SECOND_PLAYER_SCORES)
        // Both requests are stored in the order sent, so the scoreboard reads 1–1.
        assertTrue(AppStart.idleUntil { storedMatch().points.size == 2 })
        assertEquals(listOf(PlayerPosition.First, PlayerPosition.Second), storedMatch().points.map { it.scoringPlayerPosition })
        assertTrue(AppStart.idleUntil { scoreboard() == listOf("1", "1") })
        // Undo removes the latest point, Second's, which leaves one First point and a 1–0
        // scoreboard.
        ask(WearableDataRequestType.UNDO)
        assertTrue(AppStart.idleUntil { storedMatch().points.size == 1 })
        assertEquals(PlayerPosition.First, storedMatch().points.single().scoringPlayerPosition)
        assertTrue(AppStart.idleUntil { scoreboard() == listOf("1", "0") })

        // A toggle from the stopped state starts the chronometer and stores TimerState.Running.
        ask(WearableDataRequestType.TOGGLE_MATCH_TIMER)
        assertTrue(AppStart.idleUntil { phone.binding.manualStreamRecord.scoreboardParent.currentScoreboard.chronometer.isRunning })
        assertEquals(TimerState.Running, phone.getCurrentMatch()!!.entity.timerState)

        ask(WearableDataRequestType.RECORD_BUTTON_CLICKED)
        // The accepted socket shows the phone opened the stream to the loopback server.
        assertTrue("the stream reached the RTMP server", AppStart.idleUntil { connection != null })
        // The record button's state reaches the watch: an RTMP stream has no pause, so it stops the stream.
        assertTrue(AppStart.idleUntil { phone.getRecordButtonText().text == phone.getString(R.string.text_stop) })
        // A second info request, using a random id, reads the record button state as the watch now
        // sees it.
        ask(WearableDataRequestType.GET_MATCH_INFO)
        assertTrue(AppStart.idleUntil { answers.size == 2 })
        assertEquals("STOP", answers.last().getString(WearableManualMatchData.MAIN_BUTTON_STATE_KEY))
        // With the stream running, a second click ends it, and the screen finishes.
        ask(WearableDataRequestType.RECORD_BUTTON_CLICKED)
        assertTrue(AppStart.idleUntil { phone.isFinishing })
        // The system runs the work the screen left: the stopped match is finished.
        assertTrue(HostJobScheduler.runWork().any { it is FinishManualMatchService })
        assertTrue(AppStart.idleUntil { storedMatch().entity.historyState == ManualMatchHistoryState.Finished })
    }
}
