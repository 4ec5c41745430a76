/*
 * Keeps the RankedIn server in step with an event-mode stream. start() registers the stream over
 * the network and, separately, sends the user's account ids. When registration succeeds, the
 * returned id is stored on the RankedInStream, YouTube streams are cached as paused, an earlier
 * stream id kept in configuration is finished, and Live is pushed to observers; a failure pushes
 * Error instead. Once the id exists, RTMP connect and disconnect events become Resume and Pause
 * calls, and new-match pushes are passed to the view model's notification scheduler. Most
 * subscriptions share one CompositeDisposable that dispose() releases.
 */
package com.fenmero.rankedin.common.streamingmode

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.model.RTMPConnectionState
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.firebase.NewMatchPushNotification
import com.fenmero.rankedin.model.rankedin.stream.InternalRankedInStreamState
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.rankedin.stream.isYoutube
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.stream.record.StreamRecordViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber

class EventModeLogicInterface(
    private val configuration: Configuration,
    private val networkManager: NetworkManager,
    private val pausedStreamsCache: PausedStreamsCache,
    private val simpleUniqueIdProvider: SimpleUniqueIdProvider,
    override val rankedInStream: RankedInStream,
    override val widgetLink: String,
    override val logotypes: ArrayList<String>,
    override val commercials: ArrayList<String>,
    private val streamData: StreamPlatformData
) : StreamingModeLogicInterface {

    override val streamingMode = StreamingMode.Event

    /**
     * A PublishRelay keeps no last value, so an observer that subscribes after onStreamCreated or
     * onStreamCreateError has run never sees Live or Error.
     */
    private val streamStateRelay = PublishRelay.create<InternalRankedInStreamState>()
    private val disposables = CompositeDisposable()

    override val streamStateObservable: Observable<InternalRankedInStreamState>
        get() = streamStateRelay.hide()

    override fun start() {
        createRankedInStream()
        updateUserDetails()
    }

    /**
     * The id is null until onStreamCreated sets it, and withStreamId gates stopping, clearing and
     * state updates on it.
     */
    override fun isStreamCreated() = rankedInStream.rankedInId != null

    override fun hasLogotypes(): Boolean =
        logotypes.isNotEmpty()

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it at once, so calls such as
     * start() after this have no lasting subscription.
     */
    override fun dispose() {
        disposables.dispose()
    }

    /**
     * Does nothing when the stream was never created.
     */
    override fun stopStream() {
        withStreamId { id ->
            stopAndRemoveStream(id)
        }
    }

    override fun clearPausedStream() {
        withStreamId { id ->
            removePausedStream(id)
        }
    }

    override fun subscribeToNewMatchNotifications(
        newMatchOnCourtPushNotificationRelay: PublishRelay<NewMatchPushNotification>,
        viewModel: StreamRecordViewModel) {
        // A push equal to the previous one is dropped, so a repeated notification is not scheduled
        // twice in a row.
        val newMatchNotifications = newMatchOnCourtPushNotificationRelay.distinctUntilChanged()
        newMatchNotifications.subscribe {
            sendNewMatchNotification(it.courtId, it.matchStartedId, viewModel)
        }.addTo(disposables)
    }

    /**
     * Returns null without calling func while no id is set.
     */
    override fun <T> withStreamId(func: (Int) -> T?): T? {
        return rankedInStream.rankedInId?.let { func(it) }
    }

    override fun subscribeToRtmpConnectionState(rtmpConnectionState: BehaviorRelay<RTMPConnectionState>) {
        // Report pause/resume to RankedIn once the stream exists
        val disposable = rtmpConnectionState
            .filter { it == RTMPConnectionState.Disconnected || it == RTMPConnectionState.Connected }
            .subscribeOn(Schedulers.io())
            .filter { this.isStreamCreated() }
            .flatMap { state ->
                val streamState = if (state == RTMPConnectionState.Connected) {
                    RankedInUpdateStreamState.Resume
                } else {
                    RankedInUpdateStreamState.Pause
                }
                // The isStreamCreated filter above means an id is present here, so withStreamId
                // returns an observable rather than null.
                updateStreamState(streamState)!!
            }
            .subscribe()
        // The relay replays its current value, so a Connected or Disconnected state already held
        // triggers a call on subscription if the stream exists.
        disposable.addTo(disposables)
    }

    private fun createRankedInStream() {
        // Avoids registering a second stream, for example when start() runs again after a
        // successful creation.
        if (isStreamCreated()) {
            return
        }
        networkManager
            .updateStream(rankedInStream)
            .subscribeOn(Schedulers.io())
            .subscribe(::onStreamCreated, ::onStreamCreateError)
            .addTo(disposables)
    }

    /**
     * Yields null when there is no id.
     */
    private fun updateStreamState(state: RankedInUpdateStreamState) =
        withStreamId { rankedInId ->
            networkManager.updateStreamState(
                rankedInId,
                state
            ).mapToAsyncObservable()
        }

    private fun onStreamCreated(rankedInId: Int) {
        Timber.i("Successfully created RankedIn stream")
        rankedInStream.rankedInId = rankedInId
        cachePausedStream(rankedInId)
        // close previous RankedIn stream if we have started one
        // (YouTube streams are never stored as the latest one)
        if ((configuration.latestRankedinStreamId != rankedInId)
            && configuration.latestRankedinStreamId != -1
        ) {
            // With a stored id of 42 and a new id of 57, stream 42 is finished and 57 is then
            // stored. A stored value of -1 means none is kept, and an equal id is skipped.
            stopPreviousStream(configuration.latestRankedinStreamId)
        }
        // YouTube ids are never stored here, so a later start never finishes a YouTube stream
        // through this path.
        if(!rankedInStream.platform.isYoutube) {
            configuration.latestRankedinStreamId = rankedInId
        }
        // Emitted only after the id and the configuration are updated, so observers reacting to
        // Live can already rely on both.
        streamStateRelay.accept(InternalRankedInStreamState.Live)
    }

    private fun cachePausedStream(rankedInId: Int) {
        // Only YouTube streams are cached. Missing YouTube ids are saved as empty strings.
        if (rankedInStream.platform.isYoutube) {
            pausedStreamsCache
                .save(
                    rankedInId,
                    streamData.rtmpUrl,
                    streamData.youtubeBroadcastId.orEmpty(),
                    streamData.youtubeStreamId.orEmpty())
        }
    }

    private fun onStreamCreateError(throwable: Throwable) {
        Timber.e("Error sending stream info to RankedIn")
        streamStateRelay.accept(InternalRankedInStreamState.Error)
    }

    private fun updateUserDetails() {
        Timber.i("Updating user details...")

        networkManager.updateUserAccounts(
            googleId = configuration.googleUserName,
            facebookId = configuration.facebookUserId,
            xiaomiId = simpleUniqueIdProvider.getOrCreateId()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUserDetailsUpdated, ::onUserDetailsUpdateError)
            .addTo(disposables)
    }

    private fun onUserDetailsUpdated(body: ResponseBody) {
        Timber.i("Successfully updated user details")
    }

    private fun onUserDetailsUpdateError(throwable: Throwable) {
        Timber.e(throwable, "Failed to update user details")
    }

    private fun stopPreviousStream(id: Int) {
        Timber.i("Closing previous RankedIn stream")
        // Without subscribeOn, this subscribes on the thread running onStreamCreated. It is not
        // added to disposables, so dispose() does not cancel it.
        networkManager.updateStreamState(id, RankedInUpdateStreamState.Finish)
            .subscribe(::onStopPreviousStreamSuccess, ::onStopPreviousStreamError)
    }

    private fun onStopPreviousStreamSuccess(body: ResponseBody) {
        Timber.i("Successfully stopped previous RankedIn stream")
    }

    private fun onStopPreviousStreamError(throwable: Throwable) {
        Timber.e(throwable, "Failed to stop previous RankedIn stream")
    }

    private fun removePausedStream(id: Int) {
        pausedStreamsCache.remove(id)
    }

    private fun stopAndRemoveStream(id: Int) {
        // The paused-stream entry is removed at once, without waiting for this request to succeed.
        // The request is not tracked in disposables.
        networkManager.updateStreamState(id, RankedInUpdateStreamState.Finish)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it, "Failed to stop RankedIn stream") })
        pausedStreamsCache.remove(id)
    }

    private fun sendNewMatchNotification(courtId: Int, matchStartedId: Int, viewModel: StreamRecordViewModel) {
        // Nothing is scheduled when the view model has no scheduled start or notifications are
        // off.
        val streamStartDate = viewModel.scheduledStart ?: return
        if (viewModel.isNotificationEnabled) {
            viewModel.notificationScheduler().scheduleUpdate(streamStartDate, streamData, networkManager, courtId, matchStartedId)
        }
    }
}
