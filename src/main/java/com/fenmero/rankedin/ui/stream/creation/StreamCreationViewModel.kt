/*
 * Drives the stream-creation screen for either an event stream or a manual match stream, whichever
 * request the saved state holds. start() fills the title and description relays (from server data
 * in event mode, from the player names in manual mode), logs the mode, and wires the create
 * pipeline. Each push on createTrigger takes the latest title and description and connects through
 * the platform logic actions on an IO thread. The result and the currently selected logotype then
 * go to parseResponse, and the outcome is published on uploadRequests. The logotypes list is
 * shared state: event mode fills it from loaded data, and manual mode re-saves it to the match on
 * every add or remove.
 */
package com.fenmero.rankedin.ui.stream.creation

import android.annotation.SuppressLint
import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.common.network.helpers.toApiResponseStatus
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.manualmatch.CreateManualStreamRequest
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.rankedin.stream.CreateEventStreamRequest
import com.fenmero.rankedin.model.rankedin.stream.DefaultStreamCreationInfo
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.io.InputStream
import java.util.Date

class StreamCreationViewModel(
    savedStateHandle: SavedStateHandle,
    private val networkManager: NetworkManager,
    private val configuration: Configuration,
    private val changeStreamTargetManager: ChangeFacebookStreamTargetManager,
    private val analyticsManager: AnalyticsManager,
    private val manualStreamRepository: ManualMatchRepository
) :
    BaseViewModel(savedStateHandle) {

    /**
     * Read once at construction; streamingMode throws unless this or the manual request below is
     * present.
     */
    private val createEventStreamRequest =
        savedStateHandle.get<CreateEventStreamRequest>("CREATE_EVENT_STREAM_REQUEST_KEY")

    private val createManualStreamRequest =
        savedStateHandle.get<CreateManualStreamRequest>("CREATE_MANUAL_STREAM_REQUEST_KEY")

    /**
     * Behavior relays keep the latest value, so text published before the create flow subscribes
     * in start() is still seen by withLatestFrom.
     */
    private val titleRelay = BehaviorRelay.create<String>()
    private val descriptionRelay = BehaviorRelay.create<String>()
    private val statusRelay = BehaviorRelay.create<ApiResponseStatus>()
    /**
     * Publish relay: results emitted while nothing observes uploadRequests are dropped, not
     * replayed.
     */
    private val uploadRequestRelay = PublishRelay.create<AsyncRequest<StreamPlatformData>>()
    /**
     * Starts as Optional.None so it always holds a value, which lets loadLogotypeUpload get an
     * immediate firstOrError result.
     */
    private val selectedLogotypeRelay = BehaviorRelay.createDefault<Optional<InputStream>>(Optional.None)
    private val createTriggerRelay = PublishRelay.create<Unit>()

    var facebookLoginType: FacebookLogin.Type = FacebookLogin.Type.CreateStream

    var defaultDescription: String = ""
        private set

    /**
     * Ordered by insertion; removeLogotype indexes into it by position, and in manual mode
     * saveManualMatch writes it as the match banners.
     */
    val logotypes: ArrayList<String> = arrayListOf()

    var pendingUploads: ArrayList<Any> = arrayListOf()
        private set

    /**
     * Read at each create trigger rather than at start, so a change made before pressing create is
     * used.
     */
    var autoStartEnabled = true

    /**
     * Exposed as the relay itself so the screen can push a Unit to request creation.
     */
    val createTrigger: PublishRelay<Unit>
        get() = createTriggerRelay

    val facebookTargetManager: ChangeFacebookStreamTargetManager
        get() = changeStreamTargetManager

    val descriptionChanges: Observable<String>
        get() = descriptionRelay.hide()

    val eventStreamRequest: CreateEventStreamRequest?
        get() = createEventStreamRequest

    val statusChanges: Observable<ApiResponseStatus>
        get() = statusRelay.hide()

    val manualStreamRequest: CreateManualStreamRequest?
        get() = createManualStreamRequest

    val eventChanges: Observable<Unit> = changeStreamTargetManager.shouldRefreshUi

    val selectedLogotype: BehaviorRelay<Optional<InputStream>>
        get() = selectedLogotypeRelay

    /**
     * Because of type erasure the cast only checks AsyncRequest at run time, not the list element
     * type.
     */
    val groupChanges: Observable<AsyncRequest<List<FacebookGroup>>> = changeStreamTargetManager.groups.map { it as AsyncRequest<List<FacebookGroup>> }

    val pageChanges: Observable<AsyncRequest<List<FacebookPage>>> = changeStreamTargetManager.pages.map { it as AsyncRequest<List<FacebookPage>> }

    val uploadRequests: Observable<AsyncRequest<StreamPlatformData>>
        get() = uploadRequestRelay.hide()

    /**
     * Event wins when both requests are present; with only the manual key it gives Manual. With
     * neither, start() fails on the first access in startStreaming.
     */
    val streamingMode: StreamingMode
        get() = when {
            createEventStreamRequest != null -> StreamingMode.Event
            createManualStreamRequest != null -> StreamingMode.Manual
            else -> throw IllegalStateException(
                "Intent for StreamCreationActivity did not include a valid stream request"
            )
        }

    val titleChanges: Observable<String>
        get() = titleRelay.hide()

    /**
     * The title and description are filled before the create flow is built; the behavior relays
     * replay them, so this order loses nothing.
     */
    override fun start() {
        super.start()
        startStreaming()
        trackStreamMode()
        changeStreamTargetManager.subscribeToChanges()

        // withLatestFrom drops any trigger that arrives before both title and description have a
        // value; switching to Schedulers.io() before createStream keeps the connect call off the
        // main thread.
        val streamFlow = createTriggerRelay
            .withLatestFrom(
                titleRelay,
                descriptionRelay,
                Function3 { _: Unit, title: String, description: String -> title to description }
            )
            .observeOn(Schedulers.io())
            .flatMap { createStream(it) }
            .flatMap { streamRequest ->
                loadLogotypeUpload(streamRequest as AsyncRequest<*>)
            }
            .observeOn(AndroidSchedulers.mainThread())

        // An error from any step is logged and ends this subscription, so later triggers produce
        // nothing.
        streamFlow.subscribe(
            { uploadRequestRelay.accept(it as AsyncRequest<StreamPlatformData>) },
            ::logError
        )
            .addTo(disposables)
    }

    @Suppress("CheckResult")
    private fun startStreaming() {
        when (streamingMode) {
            StreamingMode.Event -> loadEventInitialData()
            StreamingMode.Manual -> publishManualStreamTitle()
        }
    }

    fun removeLogotype(id: Int) {
        // Index is positional: with three logotypes, id 2 removes the last and id 3 is ignored.
        if (id < logotypes.size) {
            logotypes.removeAt(id)
            loadManualMatch()
        }
    }

    fun setTitleAndDescription(title: String, description: String) {
        titleRelay.accept(title)
        descriptionRelay.accept(description)
    }

    /**
     * Returns null in event mode. In manual mode it writes the whole current logotypes list as the
     * match logotypes, so each add or remove re-saves the full list.
     */
    fun loadManualMatch(): Any? {
        val createManualStream = createManualStreamRequest ?: return null

        // Loads the match, replaces its banners with the current list and updates it, all on IO;
        // failures are only logged.
        return manualStreamRepository.getMatch(createManualStream.manualMatchId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap(::saveManualMatch)
            .subscribe({ }, ::logError)
    }

    /**
     * apply changes the loaded match in place and returns it, so updateMatch receives that same
     * object with its banners set.
     */
    private fun saveManualMatch(match: ManualMatch) = manualStreamRepository.updateMatch(
        match.apply { entity.banners = logotypes }
    )

    fun addLogotype(uri: String) {
        logotypes.add(uri)
        loadManualMatch()
    }

    private fun trackStreamMode() {
        analyticsManager.logStreamingMode(streamingMode)
    }

    /**
     * first is the title and second the description, in the order the Function3 in start() pairs
     * them.
     */
    private fun createStream(credentials: Pair<String, String>) =
        getPlatformLogicActions().connect(credentials.first, credentials.second, autoStartEnabled)

    /**
     * firstOrError takes only the current value, so a logotype chosen after the trigger does not
     * affect this request.
     */
    private fun loadLogotypeUpload(streamRequest: AsyncRequest<*>) =
        selectedLogotypeRelay.firstOrError()
            .toObservable()
            .flatMap({ uploadLogotype(streamRequest, it) })

    /**
     * Optional.None becomes null here, so no logotype is passed.
     */
    private fun uploadLogotype(request: AsyncRequest<*>, logotype: Optional<InputStream>) =
        getPlatformLogicActions().parseResponse(
            logotype.valueOrNull,
            request
        )

    private fun logError(error: Throwable) {
        Timber.e(error)
    }

    @SuppressLint("CheckResult")
    private fun loadEventInitialData() {
        // Non-null in practice because startStreaming calls this only in Event mode.
        val createEventStream = requireNotNull(createEventStreamRequest)

        Timber.d("Getting event initial data")
        // Loading emissions are filtered out so combineLatest pairs only finished results.
        val refreshEvent = networkManager
            .getEvents(createEventStream.eventType, createEventStream.eventId)
            .subscribeOn(Schedulers.io())
            .mapToAsyncObservable()
            .filter { !it.isLoading }

        val logotypes = networkManager
            .getStreamCreationInfo(createEventStream.id, createEventStream.streamType)
            .subscribeOn(Schedulers.io())
            .filter { !it.isLoading }

        // combineLatest emits only once both sources have emitted; Loading is pushed at
        // subscription, before either result arrives.
        Observable
            .combineLatest(
                refreshEvent,
                logotypes,
                BiFunction { first: AsyncRequest<*>, second: AsyncRequest<*> ->
                    Pair(first, second)
                })
            .doOnSubscribe { statusRelay.accept(ApiResponseStatus.Loading) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleLoadResult)
            .addTo(disposables)
    }

    private fun handleLoadResult(loadData: Pair<AsyncRequest<*>, AsyncRequest<*>>) {

        // The first element is the getEvents result and the second the getStreamCreationInfo
        // result, matching the combineLatest argument order.
        val (logotypesRequest, infoRequest) = loadData

        when {
            // The first element's error is checked first, so when both fail only its error reaches
            // statusRelay.
            logotypesRequest.isError -> {
                val error = (logotypesRequest.status as Error).throwable
                Timber.e(error, "Error while fetching logotypes")
                statusRelay.accept(error.toApiResponseStatus())
            }
            infoRequest.isError -> {
                val error = (infoRequest.status as Error).throwable
                Timber.e(error, "Error while fetching default stream info")
                statusRelay.accept(error.toApiResponseStatus())
            }
            else -> {
                statusRelay.accept(ApiResponseStatus.Done)

                // Reached only when neither request errored.
                val data = infoRequest.data as DefaultStreamCreationInfo
                getPlatformLogicActions().publishCredentials(
                    titleRelay,
                    descriptionRelay,
                    data.title,
                    data.description
                )

                // A missing widget link leaves the default description empty.
                defaultDescription = data.widgetLink ?: ""
                // Appends rather than replaces, so existing entries stay; null data adds nothing.
                logotypes.addAll((logotypesRequest.data as ArrayList<String>?) ?: emptyList())
                Timber.d("Initial fields filled. Logotypes: $logotypes")
            }
        }
    }

    private fun publishManualStreamTitle() {
        val request = requireNotNull(createManualStreamRequest)
        // Produces "A vs B - <formatted date>", which is passed as both the title and the
        // description.
        val title =
            "${request.firstPlayerName} vs ${request.secondPlayerName} - ${Date().formatDateOrPlaceholder(
            )}"
        getPlatformLogicActions().publishCredentials(titleRelay, descriptionRelay, title, title)
    }

    /**
     * Logs the mode at the moment creation is confirmed, separate from trackStreamMode at start.
     */
    fun trackStreamCreated() {
        analyticsManager.logModeChosen(streamingMode)
    }
}
