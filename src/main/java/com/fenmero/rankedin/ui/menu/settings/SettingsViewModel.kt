/*
 * Backs the settings screen: user fields are read from UserStorage's user stream and republished
 * as observables, while a state relay tells the view which step or dialog to show. start must be
 * called before refresh requests take effect; it loads the YouTube channel title and turns each
 * refreshRelay emission into a log-in or log-out state. handleViewState, given a state, finishes
 * paused streams and resumable manual matches and, for LogOutYoutube, reports ClosingPaused and
 * then that state again. Logout and account deletion call the network layer, then delete stored
 * matches before logging out of the session store, with every subscription added to disposables.
 */
package com.fenmero.rankedin.ui.menu.settings

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager
import com.fenmero.rankedin.common.platform.youtube.activity.YoutubeLiveApiService
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.ManualMatchHistoryState
import com.fenmero.rankedin.model.rankedin.stream.RankedInUpdateStreamState
import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager
import com.pierfrancescosoffritti.webbasedoauth.CredentialStore
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class SettingsViewModel(
    savedStateHandle: SavedStateHandle,
    userStorage: UserStorage,
    private val networkManager: NetworkManager,
    private val pausedStreamsCache: PausedStreamsCache,
    val configuration: Configuration,
    private val manualMatchRepository: ManualMatchRepository,
    val changeStreamTargetManager: ChangeFacebookStreamTargetManager,
    val googleLoginManager: GoogleLoginManager,
    private val sessionStore: SessionStore,
    private val credentialStore: CredentialStore
) : BaseViewModel(savedStateHandle) {

    /**
     * Holds the latest channel title with no initial value, so subscribers get nothing until a
     * load or reload emits one, and a late subscriber still receives the last title.
     */
    private val channelTitleRelay: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * Starts at Idle and replays the latest state, so a view that subscribes after an event still
     * sees the current state.
     */
    private val viewStateRelay: BehaviorRelay<SettingsState> = BehaviorRelay.createDefault(SettingsState.Idle)

    /**
     * Each of these maps the same userStream separately, so every emission of the user yields a
     * new value on all of them.
     */
    private val userEmail = userStorage.userStream.map { getUserEmail(it) }
    private val userName = userStorage.userStream.map { getUserName(it) }
    private val expiryDate = userStorage.userStream.map { getExpiryDate(it) }
    private val loginProvider = userStorage.userStream.map { getLoginProvider(it) }
    private val premiumStatus = userStorage.userStream.map { getPremiumStatus(it) }
    private val passwordLogin = userStorage.userStream.map { isPasswordLogin(it) }

    /**
     * A PublishRelay keeps no value, so refresh requests sent before start subscribes are dropped.
     */
    val refreshRelay: PublishRelay<Unit> = PublishRelay.create()

    private val channelTitle = channelTitleRelay.hide()

    private val viewState = viewStateRelay.hide()

    /**
     * Failures from logout and deletion are signalled as Unit with no detail, and only to
     * subscribers present at that moment.
     */
    private val errorRelay = PublishRelay.create<Unit>()
    private val errors = errorRelay

    private val actionRelay = PublishRelay.create<Any>()
    val actions: Observable<Any> = actionRelay

    val premiumStatusObservable: Observable<User.PremiumStatus> = premiumStatus
    val errorsObservable: Observable<Unit> = errors
    val expiryDateObservable: Observable<ZonedDateTime> = expiryDate
    val userNameObservable: Observable<String> = userName
    val loginProviderObservable: Observable<LoginProvider> = loginProvider
    val userEmailObservable: Observable<String> = userEmail
    val viewStateObservable: Observable<SettingsState> = viewState
    val passwordLoginObservable: Observable<Boolean> = passwordLogin
    val channelTitleObservable: Observable<String> = channelTitle

    /**
     * On success LogoutAccount goes out before clearSession, so the view may react while matches
     * are still being deleted in the background; a failure only emits on errorRelay and leaves the
     * state unchanged.
     */
    fun logoutAccount() {
        networkManager.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewStateRelay.accept(SettingsState.LogoutAccount)
                    clearSession()
                    Timber.d("Successfully logout")
                },
                {
                    errorRelay.emitUnit()
                }
            )
            .addTo(disposables)
    }

    /**
     * Blanking the title first lets observers show an empty title during the reload; if the load
     * then fails, the error is only logged and the title stays empty.
     */
    fun reloadYoutubeChannel() {
        channelTitleRelay.accept("")
        loadYoutubeChannel()
    }

    /**
     * Both clean-ups run at once and independently; with LogOutYoutube each emits ClosingPaused
     * when subscribed and LogOutYoutube again when done, so observers may see each of these twice.
     */
    fun handleViewState(viewState: SettingsState) {
        stopPausedStreams(viewState)
        stopAllManualMatches(viewState)
    }

    override fun start() {
        super.start()
        loadYoutubeChannel()
        changeStreamTargetManager.subscribeToChanges()
        // Each refresh reads the cached paused stream ids at that moment: when credentialStore.e()
        // returns 2, an empty cache gives LogOutYoutube and a non-empty one
        // LogOutYoutubeConfirmation; any other value gives LogInYoutube.
        refreshRelay.map {
            pausedStreamsCache.getCachedStreamIds()
        }.subscribe { cachedStreamIds ->
            val state = when {
                credentialStore.e() == 2 -> when {
                    cachedStreamIds.isEmpty() -> SettingsState.LogOutYoutube
                    else -> SettingsState.LogOutYoutubeConfirmation
                }
                else -> SettingsState.LogInYoutube
            }
            viewStateRelay.accept(state)
        }
    }

    override fun onCleared() {
        // Manager subscriptions are cleared before the base class disposes its own.
        changeStreamTargetManager.clearDisposables()
        super.onCleared()
    }

    /**
     * Same flow as logoutAccount but emits DeleteAccount; the session is cleared only when the
     * network call succeeds.
     */
    fun deleteAccount() {
        networkManager.fetchNewUsers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewStateRelay.accept(SettingsState.DeleteAccount)
                    clearSession()
                    Timber.d("Successfully user delete")
                },
                {
                    errorRelay.emitUnit()
                }
            )
            .addTo(disposables)
    }

    private fun getUserEmail(user: User) = user.email
    private fun getExpiryDate(user: User) = user.createdAt!!
    private fun isPasswordLogin(user: User) = user.loginProvider == LoginProvider.Password
    private fun getUserName(user: User) = user.name
    private fun getPremiumStatus(user: User) = user.premiumStatus
    private fun getLoginProvider(user: User) = user.loginProvider

    private fun loadYoutubeChannel() {
        youtubeService.myChannelInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAsync(
                AsyncObserverBuilder<YoutubeLiveApiService.ChannelResponse>()
                    .setSuccessFunc(::onChannelLoaded)
                    .setErrorFunc(::onChannelError)
                    .build()
            )
            .addTo(disposables)
    }

    private fun onChannelLoaded(
        it: YoutubeLiveApiService.ChannelResponse
    ) {
        // A missing snippet or title becomes an empty string, the same value reloadYoutubeChannel
        // uses while loading.
        channelTitleRelay.accept(it.snippet?.title ?: "")
    }

    private fun onChannelError(error: Throwable) {
        Timber.d(error, "Error while getting channel info")
    }

    private fun stopPausedStreams(state: SettingsState) {
        val cachedStreamIds = pausedStreamsCache.getCachedStreamIds()
        // Builds one list of completables: a Finish update for every cached stream id, plus a
        // completeBroadcast for each id whose platform data has a YouTube broadcast id; for ids a
        // (broadcast X) and b (none), that is three calls run in parallel.
        Completable.merge(
            cachedStreamIds
                .map { networkManager.updateStreamState(it, RankedInUpdateStreamState.Finish).ignoreElement() } +
                cachedStreamIds
                    .map { it to pausedStreamsCache.getStreamPlatformData(it) }
                    .mapNotNull { (_, platformData) -> platformData.youtubeBroadcastId }
                    .map { youtubeService.completeBroadcast(it).ignoreElements() }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .doOnSubscribe {
                if (state == SettingsState.LogOutYoutube) {
                    viewStateRelay.accept(SettingsState.ClosingPaused)
                }
            }
            .subscribe {
                // The first failure ends the merge and onErrorComplete turns it into completion,
                // so the cache is cleared and LogOutYoutube is re-emitted even when some network
                // calls failed.
                pausedStreamsCache.clear()
                if (state == SettingsState.LogOutYoutube) {
                    viewStateRelay.accept(state)
                }
            }
            .addTo(disposables)
    }

    private fun stopAllManualMatches(state: SettingsState) {
        // Takes each emitted list of matches, finishes every resumable one, then completes the
        // YouTube broadcast of each match that has a broadcast id.
        manualMatchRepository.observeMatches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                if (state == SettingsState.LogOutYoutube) {
                    viewStateRelay.accept(SettingsState.ClosingPaused)
                }
            }
            .flatMapIterable { it }
            .flatMapSingle(::finishMatch)
            .flatMap {
                // Missing platform data or broadcast id yields Flowable.empty, so that match adds
                // nothing to the collected list.
                val data = it.entity.streamPlatformData
                val broadcastId = data?.youtubeBroadcastId
                return@flatMap broadcastId?.let { bid ->
                    youtubeService.completeBroadcast(bid).toFlowable(BackpressureStrategy.BUFFER)
                } ?: Flowable.empty()
            }
            .toList()
            .subscribe({
                // Runs only once the source completes and toList emits; any error along the chain,
                // including a failed broadcast completion, skips this and is just logged.
                if (state == SettingsState.LogOutYoutube) {
                    viewStateRelay.accept(state)
                }
            }, {
                Timber.d(it, "Failed to stop all manual matches")
            })
            .addTo(disposables)
    }

    /**
     * Resumable matches are marked Finished in memory and then saved, emitting the same match
     * after the update; matches in any other history state pass through unchanged without a write.
     */
    private fun finishMatch(match: ManualMatch): Single<ManualMatch> {
        return when (match.entity.historyState) {
            ManualMatchHistoryState.Resumable -> {
                match.entity.historyState = ManualMatchHistoryState.Finished
                manualMatchRepository.updateMatch(match) // update match state
                    .subscribeOn(Schedulers.io())
                    .map { match }
            }
            else -> Single.just(match)
        }
    }

    private fun clearSession() {
        // sessionStore.logout runs only after all manual matches are deleted; the error handler is
        // empty, so a failed deletion skips the logout without any signal.
        manualMatchRepository.deleteAllMatches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sessionStore.logout()
            }, {})
            .addTo(disposables)
    }
}
