/*
 * Runs event searches for the search screen and reports their progress. search() switches to an IO
 * thread and, if this device's id is not yet registered, creates the user first. It then fetches
 * matching events and delivers them on the main thread. Results go into a plain list that the
 * screen reads through getResults, while the status relay carries Loading, then Done or an error
 * status. Done is pushed only after the list has been replaced, so an observer reacting to Done
 * reads the new results.
 */
package com.fenmero.rankedin.ui.search

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.feedback.FeedbackManager
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.common.network.helpers.toApiResponseStatus
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.rankedin.Event
import com.fenmero.rankedin.shared.util.addTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber

class SearchViewModel(
        private val networkManager: NetworkManager,
        private val uniqueIdProvider: SimpleUniqueIdProvider,
        private val configuration: Configuration,
        private val analyticsManager: AnalyticsManager,
        private val feedbackManager: FeedbackManager
) : BaseViewModel() {

    /**
     * A BehaviorRelay replays the latest status to late subscribers. Relays never terminate, so
     * failures travel as status values rather than ending the stream.
     */
    private val statusRelay = BehaviorRelay.create<ApiResponseStatus>()
    /**
     * Replaced only from the main-thread result callback. getResults hands out this same instance,
     * so callers see later replacements.
     */
    private val results = ArrayList<Event>()

    fun askForFeedbackIfNeeded() {
        feedbackManager.maybeAskForFeedback()
    }

    fun search(term: String) {
        // For example, search("padel") by an unregistered user runs createNewUser first and then
        // searchEvents("padel"). Loading is pushed as soon as the chain is subscribed, before
        // either request runs.
        Single
                .just(term)
                .subscribeOn(Schedulers.io())
                .flatMap { registerUserIfNeeded(it) }
                .flatMap { networkManager.searchEvents(it) }
                .doOnSubscribe(::showLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSearchResults, ::onSearchError)
                .addTo(disposables)
    }

    fun getFeedbackManager(): FeedbackManager = feedbackManager

    fun observeStatus(): Observable<ApiResponseStatus> = statusRelay.hide()

    fun getResults() = results

    /**
     * The flag is read once, when this method is called. If it is false, false is emitted and the
     * flag is set, so later calls emit nothing.
     */
    fun observeOnboardingTrigger(): Observable<Boolean> =
            Observable.just(configuration.wasEventModeTutorialShown)
                    .filter { !it }
                    .doOnNext { configuration.wasEventModeTutorialShown = true }

    fun trackSearchScreen() {
        analyticsManager.logStop()
    }

    private fun showLoading(disposable: Disposable) {
        statusRelay.accept(ApiResponseStatus.Loading)
    }

    private fun onSearchResults(items: List<Event>) {
        replaceResults(items)
    }

    private fun onSearchError(throwable: Throwable) {
        Timber.e(throwable)
        // Only the status changes here, so results from an earlier successful search stay in the
        // list.
        statusRelay.accept(throwable.toApiResponseStatus())
    }

    private fun replaceResults(items: List<Event>) {
        results.clear()
        results.addAll(items)
        statusRelay.accept(ApiResponseStatus.Done)
    }

    private fun registerUserIfNeeded(searchTerm: String): Single<String> {
        // The response body is dropped by mapping back to the search term, which the next flatMap
        // in search() needs. A 409 recovered in handleRegistrationError also reaches doOnSuccess.
        return if (!uniqueIdProvider.isUserRegistered) {
            networkManager
                    .createNewUser(uniqueIdProvider.getOrCreateId())
                    .onErrorResumeNext { throwable -> handleRegistrationError(throwable) }
                    .doOnSuccess { onRegistrationSuccess(it) }
                    .map { searchTerm }
        } else {
            Single.just(searchTerm)
        }
    }

    // A 409 response means the user is already registered, so it is treated as success.
    private fun handleRegistrationError(throwable: Throwable): Single<ResponseBody> {
        Timber.e(throwable)
        if (throwable is RetrofitException) {
            if (throwable.response()?.raw()?.code == 409) {
                Timber.d("User already registered with ID: ${uniqueIdProvider.getOrCreateId()}")
                uniqueIdProvider.isUserRegistered = true
                // The empty body is a placeholder that lets the chain continue, and it is
                // discarded afterwards.
                return Single.just(ResponseBody.create(null, ""))
            }
        }
        // Any other failure ends in onSearchError, so no search request is sent.
        return Single.error<ResponseBody>(throwable)
    }

    private fun onRegistrationSuccess(body: ResponseBody) {
        uniqueIdProvider.isUserRegistered = true
        Timber.d("Successfully registered UserId: ${uniqueIdProvider.getOrCreateId()}")
    }
}
