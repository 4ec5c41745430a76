/*
 * Checks a referee's phone remote-controlling a streamed match, and the job left behind when the
 * streaming screen closes. streamingPhone writes a match straight through the DAO and opens the
 * streaming screen on it. refereePhone follows the deep link shown on that screen to a
 * remote-control activity, whose view model it builds by hand with a separate id store. The tests
 * then score from the referee screen and read the streaming phone's match. HostJobScheduler
 * records the job work the app enqueues, and its runWork runs each JobIntentService in the test
 * thread.
 */
package com.fenmero.rankedin.jobs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import com.fenmero.R
import com.fenmero.rankedin.app.MyApp
import com.fenmero.rankedin.app.ZonedDateTimeSerializer
import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.app.di.modules.NetworkModule
import com.fenmero.rankedin.common.battery.BatteryStatusService
import com.fenmero.rankedin.common.deeplink.DeepLinkFactory
import com.fenmero.rankedin.common.network.helpers.BooleanGsonAdapter
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchEntity
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.Point
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.start.AppStart
import com.fenmero.rankedin.ui.deeplink.DeepLinkLauncherActivity
import com.fenmero.rankedin.ui.stream.record.ManualStreamRecordActivity
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteControlProvider
import com.fenmero.rankedin.ui.stream.remotecontrol.RemoteController
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlActivity
import com.fenmero.rankedin.ui.stream.remotecontrol.StreamRemoteControlViewModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.app.job.JobInfo
import androidx.core.app.JobIntentService
import com.fenmero.rankedin.service.wearable.HideWatchUiAfterQuittingStreamViewService
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.patloew.rxwear.RxWear
import android.app.job.JobWorkItem
import java.util.Date

/** A referee's phone controlling a streamed match (deep link, Pusher) and the background services. */
@RunWith(RobolectricTestRunner::class)
class RemoteServicesJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun stubs() = AppStart.pointAppAtStubs()
    }

    private val app = RuntimeEnvironment.getApplication()

    /** A Pro user's streaming screen of a stored match (the manual match wizard's job stores one). */
    private fun streamingPhone(sport: SportType, points: List<Point>): ManualStreamRecordActivity {
        AppStart.logInWithEmail("pro@example.com")
        // The DAO comes from the same app database that the streaming screen reads, so the
        // inserted match is the one the screen loads.
        val dao = DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(app))
        // The insert runs on the io scheduler, and blockingGet hands back the new row id, which
        // the intent then carries.
        val id = Single.fromCallable { dao.insertManualMatch(ManualMatch().apply {
            entity = ManualMatchEntity(
                firstPlayer = Player("Ann", PlayerColor.Blue, PlayerPosition.First), secondPlayer = Player("Bo", PlayerColor.Green, PlayerPosition.Second),
                date = Date(), historyState = ManualMatchHistoryState.New, sportType = sport, streamingPlatform = StreamingPlatform.None
            )
            // Preset points set the starting score; for example, ten First points in squash make
            // the next First point win the set.
            this.points = points.toMutableList()
        }) }.subscribeOn(Schedulers.io()).blockingGet()
        val intent = ManualStreamRecordActivity.createIntent(app, id, StreamingPlatform.None)
        return AppStart.follow(Robolectric.buildActivity(ManualStreamRecordActivity::class.java, intent).setup().get()) as ManualStreamRecordActivity
    }

    /**
     * The referee indicator shows the deep link; the link opens the remote control on the referee's
     * phone, which has its own device id and Pusher connection (each phone holds one of each).
     */
    private fun refereePhone(streaming: ManualStreamRecordActivity): StreamRemoteControlActivity {
        // The streaming screen must have sent its stream/create request to the stub backend before
        // the referee link exists.
        assertTrue("paired on the backend", AppStart.idleUntil { AppStart.backend.requests.any { it.path.contains("stream/create") } })
        // Tapping the referee indicator opens a dialog whose title text is the deep link.
        streaming.binding.manualStreamRecordControllers.imageView7.performClick()
        AppStart.idleUntil { ShadowDialog.getLatestDialog() != null }
        val link = ShadowDialog.getLatestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        ShadowDialog.getLatestDialog().dismiss()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // This resolves the link through the package manager, so the manifest's own intent filter
        // is checked before the launcher is built.
        assertEquals(DeepLinkLauncherActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        Robolectric.buildActivity(DeepLinkLauncherActivity::class.java, view).setup()
        var intent = shadowOf(app).nextStartedActivity
        // The launcher may start other activities first, so started intents are drained until the
        // remote-control activity's intent turns up.
        while (intent.component?.className != StreamRemoteControlActivity::class.java.name) intent = shadowOf(app).nextStartedActivity
        // A preferences file of its own gives the referee phone a device id that differs from the
        // streaming phone's.
        val ids = SimpleUniqueIdProvider(app.getSharedPreferences("referee-phone", Context.MODE_PRIVATE))
        val gson = NetworkModule().provideGson(BooleanGsonAdapter(), ZonedDateTimeSerializer())
        val token = intent.getStringExtra(StreamRemoteControlViewModel.REMOTE_STREAM_TOKEN_ARGS_KEY)
        // The view model is built by hand so that it uses those ids, with the intent's token
        // placed in its SavedStateHandle as the activity would receive it.
        val viewModel = StreamRemoteControlViewModel(
            SavedStateHandle(mapOf(StreamRemoteControlViewModel.REMOTE_STREAM_TOKEN_ARGS_KEY to token)),
            BatteryStatusService(app), RemoteController(app, ids, gson),
            RemoteControlProvider(ids, (app as MyApp).networkManager, DeepLinkFactory())
        )
        val controller = Robolectric.buildActivity(StreamRemoteControlActivity::class.java, intent)
        // The store key matches ViewModelProvider's default key for this class, so the activity's
        // lookup returns this instance. It must be put in before setup, when onCreate asks for the
        // view model.
        controller.get().viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + StreamRemoteControlViewModel::class.java.canonicalName, viewModel)
        val referee = controller.setup().get()
        // A non-null state means the streaming phone's state made the round trip to the referee.
        assertTrue("the streaming phone's state reached the referee", AppStart.idleUntil { referee.viewModel.currentState != null })
        return referee
    }

    @Test
    fun aRefereesPhoneScoresTheSetPointAndConfirmsTheNextSetOnTheStreamingPhone() {
        // The squash set is played to 11, and ten straight First points make the referee's next
        // point a set point.
        val tenNil = (1..10).map { Point(PlayerPosition.First, 1, 1, 1) }
        val streaming = streamingPhone(SportType.Squash, tenNil)
        val referee = refereePhone(streaming)

        referee.binding.scoringHome.findViewById<View>(R.id.firstStatusImage)!!.performClick()
        // Eleven stored points prove that the referee's tap was applied on the streaming phone.
        assertTrue(AppStart.idleUntil { streaming.getCurrentMatch()!!.points.size == 11 })
        assertEquals(PlayerPosition.First, streaming.getCurrentMatch()!!.points.last().scoringPlayerPosition)
        // 11-0 wins the set: both phones ask whether the next set starts, and the referee says yes.
        assertTrue(AppStart.idleUntil { referee.viewModel.currentState?.isNextSetPeriodDialogVisible == true })
        // Both phones run in one process, so two showing dialogs means the next-set prompt is open
        // on each phone.
        assertTrue(AppStart.idleUntil { ShadowDialog.getShownDialogs().count { it.isShowing } == 2 })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Answering yes on one phone moves the streaming phone's match to set 2, and both prompts
        // then close.
        assertTrue(AppStart.idleUntil { streaming.getCurrentMatch()!!.entity.currentSet == 2 })
        assertTrue(AppStart.idleUntil { referee.viewModel.currentState?.isNextSetPeriodDialogVisible == false })
        assertTrue("the prompt closes on the streaming phone too", ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun aRefereesGameGoesToTheStreamingPhoneAsItsOwnGameButton() {
        val streaming = streamingPhone(SportType.Padel, emptyList())
        val referee = refereePhone(streaming)
        // The third status image adds a game rather than a point, so the period moves to 2 while
        // the point list stays empty.
        referee.binding.scoringHome.findViewById<View>(R.id.thirdStatusImage)!!.performClick()
        assertTrue(AppStart.idleUntil { streaming.getCurrentMatch()!!.entity.currentPeriod == 2 })
        assertTrue(streaming.getCurrentMatch()!!.points.isEmpty())
    }

    @Test
    @Config(shadows = [HostJobScheduler::class])
    fun leavingTheStreamingScreenHidesTheWatchUi() {
        val streaming = streamingPhone(SportType.Squash, emptyList())
        @Suppress("DEPRECATION") streaming.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppStart.idleUntil { streaming.isFinishing })
        // The system runs the job the screen left; it tells the watch (the data layer) to hide its UI.
        val service = HostJobScheduler.runWork().filterIsInstance<HideWatchUiAfterQuittingStreamViewService>().single()
        @Suppress("UNCHECKED_CAST")
        val watch = RxWear::class.java.getDeclaredField("dataItems").apply { isAccessible = true }.get(service.rxWear) as Map<String, DataItem>
        assertTrue(AppStart.idleUntil { watch["/hideui"] != null })
        // The item's payload is a DataMap in bytes, and its message type key tells the watch to
        // hide the stream UI.
        assertEquals("MESSAGE_TYPE_HIDE_UI_AFTER_STREAM_CLOSED", DataMap.fromByteArray(watch["/hideui"]!!.data!!).getString("MESSAGE_TYPE_KEY"))
    }
}

/** The phone's job scheduler, which keeps the work the app enqueues so that the test can run it as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class HostJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        // The intent is recorded before delegating, so the parent shadow still tracks the job as
        // usual.
        HostJobScheduler.work += work.intent
        return super.enqueue(job, work)
    }

    companion object {
        /**
         * This list lives in the companion, so it outlasts each test and is emptied only by
         * runWork.
         */
        val work = mutableListOf<Intent>()

        /** Runs the work enqueued so far as the system would, each item in a new instance of its service. */
        fun runWork(): List<JobIntentService> = work.map { intent ->
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(intent.component!!.className) as Class<JobIntentService>).create().get()
            // onHandleWork is protected in JobIntentService. The reflective call dispatches to the
            // subclass override and runs the work right away in the test thread, with no queue
            // involved.
            JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
            // The service instance is returned so a test can inspect its fields, such as rxWear.
            service
        }.also { work.clear() }
    }
}
