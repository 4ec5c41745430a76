/*
 * Exercises the two-phone remote control without a device. NetworkModule builds Gson and Retrofit,
 * and each Phone bundles a device id, a RemoteControlProvider and a RemoteController stored under
 * its own preferences name. sentState serialises RemoteStateBuilder output to JSON and parses it
 * back through a referee controller, the same path a state takes between the phones. The tests
 * check the scoring round trip, how the timer is encoded, and the pairing through the deep-link
 * token, which ends with an action travelling over the Pusher channel.
 */
package com.fenmero.rankedin.ui.stream.remotecontrol

import android.app.Application
import android.content.Context
import android.net.Uri
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.app.ZonedDateTimeSerializer
import com.fenmero.rankedin.app.di.modules.NetworkModule
import com.fenmero.rankedin.common.deeplink.DeepLinkFactory
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter
import com.fenmero.rankedin.common.network.helpers.EnumConverterFactory
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.manualmatch.createPreviewMatch
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.remotecontrol.device.RemoteAction
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionData
import com.fenmero.rankedin.model.remotecontrol.device.RemoteActionEvent
import com.fenmero.rankedin.model.remotecontrol.device.RemoteScoreValue
import com.fenmero.rankedin.model.remotecontrol.device.RemoteState
import com.fenmero.rankedin.model.remotecontrol.device.StreamState
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.stream.record.RemoteStateBuilder
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionStateChange
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.create
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A referee's phone controlling the match another phone streams: what goes between them and how. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteControlTest {

    companion object {
        @BeforeClass @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Both ends of every JSON round trip use this same Gson, with the app's boolean and
     * ZonedDateTime adapters.
     */
    private val gson = NetworkModule().provideGson(BooleanGsonAdapter(), ZonedDateTimeSerializer())
    /**
     * Each api.create() takes its service interface from the type of the NetworkManager
     * constructor parameter it fills.
     */
    private val networkManager = NetworkModule().provideRetrofit(OkHttpClient(), gson, EnumConverterFactory()).let { api ->
        val prefs = context.getSharedPreferences("remote-test", Context.MODE_PRIVATE)
        NetworkManager(
            Configuration(prefs), api.create(), api.create(), api.create(), api.create(), api.create(), api.create(),
            api.create(), api.create(), api.create(), api.create(), api.create(), api.create(), PausedStreamsCache(context),
            api.create(), api.create(), api.create(), api.create()
        )
    }

    /** One phone: its own device id, remote-control pairing and Pusher client. */
    private inner class Phone(name: String) {
        /**
         * The device id is stored in preferences named after the phone, so "streaming" and
         * "referee" get different ids.
         */
        val ids = SimpleUniqueIdProvider(context.getSharedPreferences(name, Context.MODE_PRIVATE))
        val provider = RemoteControlProvider(ids, networkManager, DeepLinkFactory())
        val controller = RemoteController(context, ids, gson)
    }

    /** The streaming phone's match as the state it sends, read back the way the referee's phone reads it. */
    private fun sentState(match: ManualMatch, timer: ExtChronometer, previous: RemoteState? = null): RemoteState {
        // Only the match, the timer and the previous state change between calls; every other
        // argument is a fixed literal.
        val state = RemoteStateBuilder().buildRemoteState(
            match, previous, 2, timer, true, true, false, false, false, false,
            StreamState.Running, StreamingPlatform.None, null, null, 0
        )
        // The !! makes the test fail if the referee controller cannot parse the JSON.
        return Phone("referee").controller.parseState(gson.toJson(state))!!
    }

    @Test
    fun refereesPointsGoToThePlayerTheyNameAndComeBackInThatPlayersCurrentPeriod() {
        // The match is basketball, currently in set 2 and period 2, and already has one small
        // point for the second player in period 1.
        val match = ManualMatch().apply {
            entity = createPreviewMatch().copy(sportType = SportType.Basketball, currentSet = 2, currentPeriod = 2)
            points = mutableListOf(Point(scoringPlayerPosition = PlayerPosition.Second, game = 1, set = 1, period = 1, type = Point.Type.SmallPoint))
            updateScoringLogic()
        }
        val timer = ExtChronometer(context, null)
        val before = sentState(match, timer)

        // The referee's scoring view: 2 points for the second player, sent as a client event.
        val sent = RemoteAction(
            RemoteActionEvent.ScoreAdded,
            RemoteActionData(player = before.matchData.getPlayer(PlayerPosition.Second), score = RemoteScoreValue(before.matchData.type, 2, null))
        )
        // The action makes the trip through JSON that it would make between the phones.
        val received = Phone("streaming").controller.parseAction(gson.toJson(sent))!!
        // The streaming phone scores them for the player whose id the action names.
        val side = before.matchData.players.indexOfFirst { it.id == received.state!!.player!!.id }
        // The point value the referee sent, 2, goes to the player that side resolves to.
        match.addPoints(if (side == 1) PlayerPosition.Second else PlayerPosition.First, received.state!!.score!!.point)

        // The earlier state is passed in as previous.
        val after = sentState(match, timer, before)
        // After merging, the last entry is the current period, period 2.
        val current = RemoteControlUtils.mergePeriodScores(after.matchData.type, after.matchData.getScoresUpToCurrentPeriod()).last()
        // Period 2 shows 0 to 2; the point scored in period 1 is not counted here.
        assertEquals(listOf(0, 2), current.playerScores.map { it.scoreValue.point })
        assertEquals(before.matchData.players, after.matchData.players)
    }

    @Test
    fun streamingPhonesCountdownIsACountdownOfTheSameTimeOnTheRefereesPhone() {
        val match = ManualMatch().apply { entity = createPreviewMatch(); points = mutableListOf() }
        // A countdown from 600_000 ms, which is ten minutes.
        val timer = ExtChronometer(context, null).apply { setCountDown(600_000) }

        val countdown = sentState(match, timer).matchData
        assertTrue(RemoteControlUtils.hasDuration(countdown.timerType))
        // The remaining time read back equals the full countdown, because the timer has not run.
        assertEquals(600_000, RemoteControlUtils.toMillisRemaining(countdown.timer, countdown.timerType))

        // Switching the same timer to count up from 42 s changes the timer type that is sent.
        timer.setCountUp(42_000)
        val countUp = sentState(match, timer).matchData
        assertFalse(RemoteControlUtils.hasDuration(countUp.timerType))
        // For a count-up, toMillisRemaining gives back the 42_000 ms that were set.
        assertEquals(42_000, RemoteControlUtils.toMillisRemaining(countUp.timer, countUp.timerType))
    }

    @Test
    fun refereeJoinsWithTheDeepLinksTokenAndItsActionReachesTheStreamingPhone() {
        val streaming = Phone("streaming")
        val referee = Phone("referee")
        // The streaming phone creates the remote control; blockingGet waits for the server to
        // answer.
        val created = streaming.provider.fetchRemoteControl().blockingGet()
        // The deep link's path carries the token, as DeepLinkLauncherActivity reads it.
        val token = Uri.parse(streaming.provider.getDeepLink()).path!!.removePrefix("/remote-control/")
        // The referee resolves the token to the same remote-control id.
        assertEquals(created.id, referee.provider.fetchRemoteControlByToken(token).blockingGet().id)

        // The queue passes actions from the listener's callback to the test thread, and poll waits
        // for one.
        val actions = LinkedBlockingQueue<RemoteAction>()
        // One count for each phone's successful subscription to the channel.
        val subscribed = CountDownLatch(2)
        // Builds a channel listener that counts a successful subscription and passes events to the
        // given handler; an authentication failure only leaves the latch short, so the wait times
        // out.
        val listener = { onEvent: (PusherEvent) -> Unit ->
            object : PrivateChannelEventListener {
                override fun onSubscriptionSucceeded(channelName: String) = subscribed.countDown()
                override fun onAuthenticationFailure(message: String?, e: Exception?) = Unit
                override fun onEvent(event: PusherEvent) = onEvent(event)
            }
        }
        for (phone in listOf(streaming, referee)) {
            // Any change of connection state releases this latch, within ten seconds for each
            // phone.
            val connected = CountDownLatch(1)
            phone.controller.addConnectionListener(object : ConnectionEventListener {
                override fun onConnectionStateChange(change: ConnectionStateChange) = connected.countDown()
                override fun onError(message: String?, code: String?, e: Exception?) = Unit
            })
            assertTrue("connected to the Pusher stand-in", connected.await(10, TimeUnit.SECONDS))
        }
        // The streaming phone parses each incoming event as an action and queues only the ones
        // that parse to non-null.
        streaming.controller.subscribeActions(created.id, listener { e -> streaming.controller.parseAction(e.data)?.let(actions::add) })
        // The referee's handler ignores states; the subscription is there so the latch counts both
        // phones.
        referee.controller.subscribeStates(created.id, listener { })
        assertTrue("both phones authorized on the stream's channel", subscribed.await(10, TimeUnit.SECONDS))

        val action = RemoteAction(RemoteActionEvent.RefereeConnected)
        referee.controller.triggerAction(action)

        // poll returns null after ten seconds, so the action must arrive within that time and
        // equal the one sent.
        assertEquals(action, actions.poll(10, TimeUnit.SECONDS))
        // Both phones disconnect from the remote control's channel.
        streaming.controller.disconnect(created.id)
        referee.controller.disconnect(created.id)
    }
}
