/*
 * Backs the details page of a new manual match, turning user edits, login checks and saved-match
 * queries into streams and LiveData for the view. Title, description, Facebook target, logotypes,
 * thumbnail and commercials each live in a behavior relay, and start() combines them so every edit
 * writes a fresh details copy into the pages coordinator. start() must run first, because it also
 * wires the refresh pipeline and the stored-match pipeline that the request methods only trigger.
 * A refresh saves the match, connects to the current platform, parses the reply with the chosen
 * thumbnail stream, may post stream data, and publishes the outcome as an async request.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLiveApiService
import com.fenmero.rankedin.common.uniqueid.DeviceIdProvider
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.model.newmatch.NewMatchDetails
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup
import com.fenmero.rankedin.model.platform.facebook.FacebookLogin
import com.fenmero.rankedin.model.platform.facebook.FacebookPage
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.platform.youtube.YouTubeStreamVisibility
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.streamexample.SendStreamDataBody
import com.fenmero.rankedin.model.user.UserDevice
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenFree
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenPremium
import com.fenmero.rankedin.ui.stream.creation.StreamingMode
import com.fenmero.rankedin.ui.streamexamples.interactor.StreamExamplesInteractor
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * userStorage is read only at construction to obtain the trial availability stream.
 * pagesCoordinator and changeStreamTargetManager are public, so the view can reach them directly.
 */
class NewMatchDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    userStorage: UserStorage,
    val pagesCoordinator: NewMatchPagesCoordinator,
    val changeStreamTargetManager: ChangeFacebookStreamTargetManager,
    private val streamExamplesInteractor: StreamExamplesInteractor,
    private val analyticsManager: AnalyticsManager,
    private val manualMatchRepository: ManualMatchRepository,
    private val pausedStreamsCache: PausedStreamsCache,
    private val networkManager: NetworkManager, private val credentialStore: CredentialStore,
    private val deviceIdProvider: DeviceIdProvider,
) : BaseViewModel(savedStateHandle) {

    /**
     * Set by loadManualMatch to the id that createMatch returns, on the io thread. It stays null
     * until the first successful save.
     */
    var matchId: Long? = null
        private set

    /**
     * Set only by setThumbnailData and read by publishStreamData at refresh time, so a refresh
     * uses whichever stream was chosen last.
     */
    private var thumbnailStream: InputStream? = null

    /**
     * A publish relay, so observers see only results emitted after they subscribe. Failures arrive
     * here too, wrapped as error requests by the refresh pipeline.
     */
    private val asyncRequestRelay: PublishRelay<AsyncRequest<*>> = PublishRelay.create()

    val asyncRequestChanges: Observable<AsyncRequest<StreamPlatformData>>
        get() = asyncRequestRelay.hide() as Observable<AsyncRequest<StreamPlatformData>>


    /**
     * Has no default value, so subscribers get nothing until a YouTube channel lookup succeeds. A
     * missing snippet or title is published as an empty string.
     */
    private val channelNameRelay: BehaviorRelay<Optional<String>> =
        BehaviorRelay.create()

    private val refreshRelay: PublishRelay<Unit> = PublishRelay.create()

    private val loadMatchesRelay: PublishRelay<Unit> = PublishRelay.create()

    /**
     * All six relays feeding combineLatest in start() are seeded, which lets the combination emit
     * as soon as it is subscribed.
     */
    private val titleRelay: BehaviorRelay<String> = BehaviorRelay.createDefault(newMatchDetails.title)
    private val descriptionRelay: BehaviorRelay<String> = BehaviorRelay.createDefault(newMatchDetails.description)
    /**
     * Seeded from the configuration rather than from the details, so the first combination writes
     * the configuration's last target into the details.
     */
    private val facebookTargetRelay: BehaviorRelay<FacebookStreamTarget> =
        BehaviorRelay.createDefault(configuration.lastFacebookStreamTarget)
    private val logotypesRelay: BehaviorRelay<Map<Int, String>> = BehaviorRelay.createDefault(newMatchDetails.logotypes)
    private val commercialsRelay: BehaviorRelay<Map<Int, String>> =
        BehaviorRelay.createDefault(newMatchDetails.commercials)

    private val thumbnailRelay: BehaviorRelay<String> = BehaviorRelay.createDefault(newMatchDetails.thumbnailUri)

    private val matchRequestRelay: PublishRelay<Unit> = PublishRelay.create()
    private val selectedIndexRelay: PublishRelay<Optional<Int>> = PublishRelay.create()
    private val removeIndexRelay: PublishRelay<Int> = PublishRelay.create()
    private val resetRelay: PublishRelay<Unit> = PublishRelay.create()

    val facebookStreamTargetChanges = changeStreamTargetManager.shouldRefreshUi
    val facebookAuthStates = changeStreamTargetManager.pages as Observable<AsyncRequest<List<FacebookPage>>>
    val facebookStreamStates = changeStreamTargetManager.groups as Observable<AsyncRequest<List<FacebookGroup>>>
    val channelNameChanges: Observable<Optional<String>> = channelNameRelay.hide()
    val logotypesChanges: Observable<Map<Int, String>> = logotypesRelay.hide()
    val commercialsChanges: Observable<Map<Int, String>> = commercialsRelay.hide()
    /**
     * The coordinator's match is read at each emission, not at subscription, so observers get the
     * match as it stands when resetMatchSelection runs.
     */
    val matchDetailsChanges: Observable<NewManualMatch> = matchRequestRelay.map { pagesCoordinator.match }
    val userChanges = userStorage.trialAvailabilityStream
    /**
     * Selection and removal requests go through triggerWhenPremium with the trial stream.
     * matchSelectionChanges merges both, reduces them to Unit, then applies triggerWhenFree.
     */
    val selectedIndexWithUser = selectedIndexRelay.triggerWhenPremium(userChanges)
    val removeIndexWithUser = removeIndexRelay.triggerWhenPremium(userChanges)
    val matchSelectionChanges = selectedIndexRelay
        .map { }
        .mergeWith(removeIndexRelay.map { })
        .triggerWhenFree(userChanges)
        .map { }

    var facebookLoginType: FacebookLogin.Type = FacebookLogin.Type.CreateStream

    /**
     * Passed as the third argument to connect on every refresh. It changes only through
     * setUseStreamDefaults.
     */
    private var useStreamDefaults = true

    private val streamingMode = StreamingMode.Manual

    /**
     * Each state pairs a private mutable holder with a read-only view. The isXLoggedIn helpers
     * treat a null value as false.
     */
    private val googleLoggedInState = MutableLiveData(false)
    val googleLoggedIn: LiveData<Boolean> = googleLoggedInState

    private val twitchLoggedInState = MutableLiveData(false)
    val twitchLoggedIn: LiveData<Boolean> = twitchLoggedInState

    private val errorMessageState = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> = errorMessageState

    /**
     * Both relays receive the results of loadStoredMatches, so observers must subscribe before
     * calling it.
     */
    private val manualMatchRelay: PublishRelay<ManualMatch> = PublishRelay.create()
    val manualMatchChanges: Observable<ManualMatch> = manualMatchRelay.hide()

    private val selectedMatchRelay: PublishRelay<ManualMatch> = PublishRelay.create()
    val selectedMatchChanges: Observable<ManualMatch> = selectedMatchRelay.hide()

    private fun trackStreamingStarted() {
        analyticsManager.logStreamingMode(streamingMode)
    }

    fun trackStreamingModeSelected() {
        analyticsManager.logModeChosen(streamingMode)
    }

    /**
     * Returns early unless the platform is YouTube. The lookup runs on io and delivers on main.
     * Errors are only logged, so the channel name keeps its previous value. It runs from start()
     * and again from checkGoogleLoggedIn, so the lookup can happen twice.
     */
    private fun loadYoutubeChannel() {
        val platform = getStreamingPlatform()

        if (platform != StreamingPlatform.Youtube) return

        val observable = youtubeService.myChannelInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable
            .subscribeAsync(
                AsyncObserverBuilder<YoutubeLiveApiService.ChannelResponse>()
                    .setSuccessFunc {
                        channelNameRelay.accept(Optional.Some(it.snippet?.title ?: ""))
                    }
                    .setErrorFunc {
                        Timber.d(it, "Error while getting youtube channel info")
                    }
                    .build()
            )
            .addTo(disposables)
    }

    /**
     * Posts stream data only for a successful request that carries data on a non-RTMP match. The
     * upload's own result is dropped and the original request re-emitted. For example, a
     * successful RTMP request goes straight to Observable.just(request).
     */
    private fun trySendStreamData(request: AsyncRequest<*>): Observable<AsyncRequest<*>> =
        if (request.isSuccess && request.data != null && pagesCoordinator.match.platform.platform != StreamingPlatform.Rtmp)
            streamExamplesInteractor.sendStreamData(
                SendStreamDataBody(
                    pagesCoordinator.match,
                    request.data as StreamPlatformData
                )
            )
                .map { request }
                .toObservable()
        else
            Observable.just(request)

    /**
     * RTMP connects with the stream key where other platforms pass the title. Description and
     * useStreamDefaults are passed the same way in both branches.
     */
    private fun createStreamObservable(id: Long): Observable<AsyncRequest<*>> =
        if (getPlatformLogicActions().streamingPlatform == StreamingPlatform.Rtmp) {
            getPlatformLogicActions().connect(
                newMatchDetails.streamKey,
                newMatchDetails.description,
                useStreamDefaults
            ) as Observable<AsyncRequest<*>>
        } else {
            getPlatformLogicActions().connect(
                newMatchDetails.title,
                newMatchDetails.description,
                useStreamDefaults
            ) as Observable<AsyncRequest<*>>
        }

    private fun publishStreamData(request: AsyncRequest<*>): Observable<AsyncRequest<*>> =
        getPlatformLogicActions().parseResponse(thumbnailStream, request) as Observable<AsyncRequest<*>>

    /**
     * The combineLatest writer in start() pushes each edited copy into the coordinator's details
     * via setDetails.
     */
    fun getPagesChanges(): Observable<NewMatchDetails> =
        pagesCoordinator.detailsStream


    fun checkGoogleLoggedIn() {
        viewModelScope.launch {
            // the credential store reports state 2 when a Google account is signed in
            googleLoggedInState.value = credentialStore.e() == 2

            // Reads the value assigned just above, so the channel lookup follows only a positive
            // check.
            if (isGoogleLoggedIn()) {
                loadYoutubeChannel()
            }
        }
    }

    fun checkTwitchLoggedIn() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception. On failure the logged-in
                // state keeps its old value and the message is posted for the view.
                twitchLoggedInState.value = twitchService.isAuthorized().getOrThrow()
            } catch (error: Exception) {
                Timber.e(error)
                errorMessageState.postValue(error.message)
            }
        }
    }


    /**
     * Feeds both removeIndexWithUser and matchSelectionChanges.
     */
    fun requestRemoveIndex(index: Int) {
        removeIndexRelay.accept(index)
    }

    fun logoutTwitch() {
        twitchService.logout()
        // Set directly after logout, without asking the service again.
        twitchLoggedInState.value = false
    }

    fun putCommercial(index: Int, uri: String) {
        val map = commercialsRelay.value ?: emptyMap()
        // Map plus replaces an existing key, so {1:"a"} with (1 to "b") becomes {1:"b"}. Emitting
        // a new map re-runs the combination and rewrites the details.
        commercialsRelay.accept(map + (index to uri))
    }

    fun getResetChanges(): Observable<Unit> = resetRelay.hide()

    fun setDescription(description: String) {
        descriptionRelay.accept(description)
    }

    fun getStreamingModeValue(): StreamingMode = streamingMode

    fun setThumbnailData(data: Optional<Pair<Uri, InputStream>>) {
        // An empty optional is ignored, which keeps the previous thumbnail stream and URI.
        data.valueOrNull?.let { (uri, stream) ->
            thumbnailStream = stream
            thumbnailRelay.accept(uri.toString())
        }
    }

    fun setTitle(title: String) {
        titleRelay.accept(title)
    }

    fun isTwitchLoggedIn(): Boolean = twitchLoggedIn.value == true

    fun putLogotype(index: Int, uri: String) {
        val map = logotypesRelay.value ?: emptyMap()
        logotypesRelay.accept(map + (index to uri))
    }

    fun requestRefresh() {
        // Only has an effect after start() has subscribed the refresh pipeline.
        refreshRelay.emitUnit()
    }

    /**
     * Returns an empty string when the service has no login.
     */
    fun getTwitchChannelName(): String = twitchService.getLogin().orEmpty()

    fun isGoogleLoggedIn(): Boolean = googleLoggedIn.value == true

    fun selectIndex(index: Optional<Int>) {
        selectedIndexRelay.accept(index)
    }

    fun selectFacebookTarget(target: FacebookStreamTarget) {
        // Updates the local relay, and through it the details, and also informs the target
        // manager.
        facebookTargetRelay.accept(target)
        changeStreamTargetManager.setStreamTarget(target)
    }

    fun setYoutubeVisibility(youTubeStreamVisibility: YouTubeStreamVisibility) {
        // Stored only in the configuration. None of the detail relays carry it.
        configuration.setLastYouTubeStreamVisibility(youTubeStreamVisibility)
    }

    fun removeCommercial(index: Int) {
        val map = commercialsRelay.value ?: emptyMap()
        // Removing an absent index still emits an equal map, so the details are rewritten anyway.
        val newMap = map.filterNot { it.key == index }
        commercialsRelay.accept(newMap)
    }

    fun removeLogotype(index: Int) {
        val map = logotypesRelay.value ?: emptyMap()
        val newMap = map.filterNot { it.key == index }
        logotypesRelay.accept(newMap)
    }

    override fun start() {
        super.start()

        trackStreamingStarted()

        loadYoutubeChannel()

        changeStreamTargetManager.subscribeToChanges()

        // Each refresh runs on io through flatMap, so overlapping refreshes run concurrently and
        // their results may interleave. Every step's error becomes an error request, which keeps
        // this subscription alive for later refreshes.
        refreshRelay
            .observeOn(Schedulers.io())
            .flatMap {
                loadManualMatch(pagesCoordinator.match).toObservable()
                    .flatMap { createStreamObservable(it) }
                    .flatMap { publishStreamData(it) }
                    .flatMap { trySendStreamData(it) }
                    .doOnError { Timber.e(it) }
                    .onErrorReturn { AsyncRequest<Any>(Error(it)) }
            }
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = {
                    if (it.isSuccess) {
                       // Device registration runs in viewModelScope, apart from the Rx chain. The
                       // request is relayed whether or not registration succeeds.
                       viewModelScope.launch {
                            try{
                            networkManager.registerUserDevice(UserDevice(deviceIdProvider.deviceId))
                            }catch (e: Exception){
                                //do nothing
                            }
                        }
                    }

                    asyncRequestRelay.accept(it)
                }
            )
            .addTo(disposables)

        loadMatchesRelay
            .observeOn(Schedulers.io())
            .flatMapMaybe {
                // Save errors are logged and turned into completion, so a failed save emits
                // nothing and sends no reset.
                loadManualMatch(pagesCoordinator.match).toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribeBy(
                onNext = {
                    viewModelScope.launch {
                        try {
                            networkManager.registerUserDevice(UserDevice(deviceIdProvider.deviceId))
                        } catch (e: Exception){
                            //do nothing
                        }
                    }

                    resetRelay.emitUnit()

                }
            )
            .addTo(disposables)

        // Each edit copies the coordinator's current details with these six fields replaced. For
        // example, setTitle("Final") yields a copy titled "Final" whose other five fields come
        // from the relays' latest values. The result of setDetails is discarded.
        Observable
            .combineLatest(
                titleRelay,
                descriptionRelay,
                facebookTargetRelay,
                logotypesRelay,
                thumbnailRelay,
                commercialsRelay,
                Function6 { title, description, target, logotypes, logotype, commercials ->
                    pagesCoordinator.setDetails(newMatchDetails.copy(
                        facebookStreamTarget = target,
                        title = title,
                        description = description,
                        logotypes = logotypes,
                        thumbnailUri = logotype,
                        commercials = commercials
                    ))
                }
            )
            .subscribe()
            .addTo(disposables)



        // Only the login check for the current platform runs.
        if (getStreamingPlatform() == StreamingPlatform.Twitch) checkTwitchLoggedIn()
        if (getStreamingPlatform() == StreamingPlatform.Youtube) checkGoogleLoggedIn()
    }

    fun loadStoredMatches() {
        // Each call adds two more subscriptions to disposables. Both queries only log errors, so
        // observers receive nothing on failure.
        manualMatchRepository.getAllMatches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    manualMatchRelay.accept(list)
                },
                { error ->
                    Timber.e("There are no matches in database")
                }
            )
            .addTo(disposables)


        // Only RTMP matches are sent to selectedMatchChanges.
        manualMatchRepository.getMatchesByPlatform(StreamingPlatform.Rtmp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    selectedMatchRelay.accept(list)
                },
                { error ->
                    Timber.e("There are no matches in database")
                }
            )
            .addTo(disposables)
    }

    fun requestMatchLoad(){
        loadMatchesRelay.emitUnit()
    }

    fun setUseStreamDefaults(flag: Boolean) {
        this.useStreamDefaults = flag
    }

    /**
     * Converts the new match to an entity and saves it. matchId is set before downstream steps see
     * the returned id, which the refresh pipeline passes on to createStreamObservable.
     */
    private fun loadManualMatch(match: NewManualMatch) =
        manualMatchRepository
            .createMatch(match.toManualMatchEntity())
            .doOnSuccess { this@NewMatchDetailsViewModel.matchId = it }

    fun resetMatchSelection() {
        // Makes matchDetailsChanges emit the coordinator's current match, then logs a stream
        // start.
        matchRequestRelay.emitUnit()
        analyticsManager.logStreamStart()
    }

    /**
     * Read from the coordinator on every access. The relay seeds above take whatever details the
     * coordinator holds at construction.
     */
    val newMatchDetails: NewMatchDetails get() = pagesCoordinator.details

}
