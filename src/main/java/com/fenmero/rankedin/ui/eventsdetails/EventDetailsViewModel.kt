/*
 * Holds the event details screen's state in relays and decides whether a paused stream can be
 * resumed. loadEventDetails publishes a loading status, then either Done plus the details or an
 * error status, while requestAccess forwards each access request result into its own relay.
 * checkResumeAbility reads the cached platform data for a stream and asks YouTube for the
 * broadcast's lifecycle. Only when the broadcast is active does it call resumeEvent, which gathers
 * creation info, logotypes and the stream before emitting CanResume. Views read everything through
 * the observe methods, which expose the relays without letting callers push values.
 */
package com.fenmero.rankedin.ui.eventsdetails

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.common.network.helpers.toApiResponseStatus
import com.fenmero.rankedin.common.network.service.RequestService
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.youtube.LiveBroadcast
import com.fenmero.rankedin.model.platform.youtube.YoutubeBroadcastStatus
import com.fenmero.rankedin.model.platform.youtube.isActive
import com.fenmero.rankedin.model.rankedin.EventDetails
import com.fenmero.rankedin.model.rankedin.RequestAccess
import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo
import com.fenmero.rankedin.model.rankedin.stream.RankedInStream
import com.fenmero.rankedin.model.rankedin.stream.StreamType
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber

class EventDetailsViewModel(
    private val networkManager: NetworkManager,
    private val requestService: RequestService,
    private val streamsCache: PausedStreamsCache
) : BaseViewModel() {

    /**
     * A publish relay, so resume states reach only current subscribers, and a screen that
     * subscribes late misses earlier Checking or result states.
     */
    private val resumeStateRelay: PublishRelay<ResumeEventAbilityState> = PublishRelay.create()
    /**
     * Behavior relays replay their latest value, so a view that subscribes again immediately gets
     * the last status, details or access result.
     */
    private val statusRelay: BehaviorRelay<ApiResponseStatus> = BehaviorRelay.create()
    private val eventDetailsRelay: BehaviorRelay<EventDetails> = BehaviorRelay.create()
    /**
     * Latest result of requestAccess, fed directly by that request's stream.
     */
    private val resumeAccessRelay: BehaviorRelay<AsyncRequest<ResponseBody>> = BehaviorRelay.create()

    /**
     * Read-only view of resumeStateRelay, created once so every caller of observeResumeStates gets
     * the same stream and none can push states.
     */
    private val resumeStates: Observable<ResumeEventAbilityState> = resumeStateRelay.hide()

    fun checkResumeAbility(
        rankedInStreamId: Int,
        eventId: Int,
        streamType: StreamType,
        eventDetails: EventDetails
    ) {
        // The cached entry must hold a YouTube broadcast id, because a null id throws on the next
        // line before any request is made.
        val streamPlatformData = streamsCache.getStreamPlatformData(rankedInStreamId)
        youtubeService.broadcastInfo(streamPlatformData.youtubeBroadcastId!!)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeAsync(
            AsyncObserverBuilder<LiveBroadcast>()
                .setProgressChangedFunc(::showResumeChecking)
                .setSuccessFunc { broadcast ->
                    val broadcastLifeCycle = broadcast.status?.lifeCycleStatus.orEmpty()
                        .let(YoutubeBroadcastStatus.Companion::fromRawValue)

                    // A missing status or lifecycle value is parsed as an empty string. Only an
                    // active broadcast goes on to fetch the resume data. Otherwise the cached
                    // entry is dropped and CannotResume carries the stream id and type back to the
                    // UI.
                    if (broadcastLifeCycle.isActive()) {
                        resumeEvent(
                            rankedInStreamId,
                            eventId,
                            streamType,
                            streamPlatformData,
                            eventDetails
                        )
                    } else {
                        streamsCache.remove(rankedInStreamId)
                        resumeStateRelay.accept(ResumeEventAbilityState.CannotResume(rankedInStreamId, streamType))
                    }
                }
                .setErrorFunc(::onBroadcastError)
                .build()
        )
    }

    private fun showResumeChecking(show: Boolean) {
        resumeStateRelay.accept(ResumeEventAbilityState.Checking)
    }

    /**
     * Unlike the inactive-broadcast branch, a failure leaves the cached stream data in place and
     * only publishes Error.
     */
    private fun onBroadcastError(error: Throwable) {
        Timber.d(error, "Could not check if able to resume event")
        resumeStateRelay.accept(ResumeEventAbilityState.Error)
    }

    private fun onDetailsLoading(disposable: Disposable) {
        statusRelay.accept(ApiResponseStatus.Loading)
    }

    /**
     * Done is published before the details, so a status observer sees completion just before the
     * details relay updates.
     */
    private fun onDetailsLoaded(eventDetails: EventDetails) {
        statusRelay.accept(ApiResponseStatus.Done)
        eventDetailsRelay.accept(eventDetails)
    }

    /**
     * The details relay keeps whatever it last held, and only the status changes.
     */
    private fun onDetailsError(error: Throwable) {
        Timber.d(error, "Loading event details failed")
        statusRelay.accept(error.toApiResponseStatus())
    }

    private fun resumeEvent(
        rankedInStreamId: Int,
        eventId: Int,
        streamType: StreamType,
        streamPlatformData: StreamPlatformData,
        eventDetails: EventDetails
    ) {
        // combineLatest emits once each of the three sources has produced a value, and
        // firstOrError keeps just that first triple. Creation info responses that are not
        // successful are dropped. If that source completes without a success, firstOrError fails
        // with NoSuchElementException and the Error state is emitted. A success with null data
        // throws in the map and also ends as Error.
        val combined = Observable.combineLatest(
            networkManager
                .getStreamCreationInfo(eventId, streamType)
                // only successful responses carry the creation info
                .filter(AsyncRequest<*>::isSuccess)
                .map { it.data!! },
            networkManager.getEvents(eventDetails.type, eventDetails.id).toObservable(),
            networkManager.getStreamById(rankedInStreamId).toObservable()
        ) { defaultStreamCreationInfo: DefaultStreamCreationInfo, logotypes: ArrayList<String>,
            rankedInStream: RankedInStream ->
            ResumeCombinedInfo(defaultStreamCreationInfo, logotypes, rankedInStream)
        }.firstOrError()

        // The subscription is kept in disposables. On success, the platform data, fetched stream,
        // widget link and logotypes are wrapped into a single CanResume state.
        combined.mapToAsyncObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeAsync(
            AsyncObserverBuilder<ResumeCombinedInfo>()
                .setSuccessFunc { (defaultStreamCreationInfo, logotypes, rankedInStream) ->
                    resumeStateRelay.accept(
                        ResumeEventAbilityState.CanResume(
                            ResumeStreamInfo(
                                streamData = streamPlatformData,
                                rankedInStream = rankedInStream,
                                widgetLink = defaultStreamCreationInfo.widgetLink,
                                logotypes = logotypes,
                            )
                        )
                    )
                }
                .setErrorFunc { error: Throwable ->
                    Timber.d(error, "Could not resume event")
                    resumeStateRelay.accept(ResumeEventAbilityState.Error)
                }
                .build()
        ).addTo(disposables)
    }

    fun observeEventDetails(): Observable<EventDetails> {
        return eventDetailsRelay.hide()
    }

    /**
     * Unlike observeEventDetails, this returns the relay itself, so callers can push details into
     * it.
     */
    fun getEventDetailsRelay() = eventDetailsRelay

    fun observeStatus(): Observable<ApiResponseStatus> {
        return statusRelay.hide()
    }

    fun observeResumeAccess(): Observable<AsyncRequest<ResponseBody>> {
        return resumeAccessRelay.hide()
    }

    fun observeResumeStates(): Observable<ResumeEventAbilityState> = resumeStates

    /**
     * doOnSubscribe publishes Loading before the request starts, and the outcome goes to
     * onDetailsLoaded or onDetailsError on the main thread.
     */
    fun loadEventDetails(type: String, eventId: String) {
        networkManager.getEventDetails(type = type, eventId = eventId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(this::onDetailsLoading)
            .subscribe(this::onDetailsLoaded, this::onDetailsError)
            .addTo(disposables)
    }

    /**
     * Each result emitted by the request goes straight into resumeAccessRelay, which replays the
     * latest one to observeResumeAccess subscribers.
     */
    fun requestAccess(eventDetails: EventDetails) {
        requestService.requestAccess(RequestAccess(eventDetails.type, eventDetails.id))
            .mapToAsyncObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resumeAccessRelay)
            .addTo(disposables)
    }

}
