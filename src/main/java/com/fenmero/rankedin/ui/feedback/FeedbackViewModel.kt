/*
 * Sends app feedback after making sure the device's id is registered with the backend, and reports
 * the outcome as a Boolean stream. submitFeedback chains registerUser into the feedback call and
 * runs the work on the io scheduler. It delivers the result on the main thread, where it is pushed
 * into a relay that the screen observes. The registered flag in the id provider is shared state:
 * once it is set, later submissions skip registration.
 */
package com.fenmero.rankedin.ui.feedback

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.network.NetworkManager
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.common.network.service.FeedbackService
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.feedback.FeedbackRequest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import timber.log.Timber

class FeedbackViewModel(
    private val feedbackService: FeedbackService,
    private val networkManager: NetworkManager,
    private val simpleUniqueIdProvider: SimpleUniqueIdProvider
) : BaseViewModel() {

    /**
     * A PublishRelay only reaches current subscribers, so a result emitted while no screen is
     * subscribed is lost; hide exposes it read-only.
     */
    private val feedbackRelay = PublishRelay.create<Boolean>()
    val feedbackEvents: Observable<Boolean>
        get() = feedbackRelay.hide()

    private fun registerUser(): Single<Unit> {
        return if (simpleUniqueIdProvider.isUserRegistered) {
            Single.just(Unit)
        } else {
            // Because onErrorResumeNext comes before doOnSuccess, the empty body returned for a
            // 409 also passes through onRegistrationSuccess.
            networkManager.createNewUser(
                userId = simpleUniqueIdProvider.getOrCreateId()
            )
                .onErrorResumeNext(::handleRegistrationError)
                .doOnSuccess(::onRegistrationSuccess)
                .map { _ -> Unit }
        }
    }

    // A 409 response means the id is already registered, so it counts as success
    private fun handleRegistrationError(error: Throwable): SingleSource<ResponseBody> {
        Timber.e(error)
        if (error is RetrofitException && error.response?.raw()?.code == 409) {
            Timber.w("User already registered with ID: ${simpleUniqueIdProvider.getOrCreateId()}")
            simpleUniqueIdProvider.isUserRegistered = true
            return Single.just(ResponseBody.create(null, ""))
        }
        // Any other error is passed on, which ends the chain before the feedback call and reaches
        // onFeedbackSubmitFailed as false.
        return Single.error(error)
    }

    private fun onRegistrationSuccess(body: ResponseBody) {
        simpleUniqueIdProvider.isUserRegistered = true
        Timber.d("Successfully registered UserId: ${simpleUniqueIdProvider.getOrCreateId()}")
    }

    private fun submitFeedbackRequest(
        rating: Int,
        sportDescription: String,
        improvementDescription: String,
        unit: Unit
    ): SingleSource<Int> {
        return feedbackService.sendFeedback(
            FeedbackRequest(
                rating = rating,
                sport = sportDescription,
                comment = improvementDescription
            )
        )
    }

    private fun onFeedbackSubmitted(id: Int?) {
        Timber.d("Feedback submitted, id: $id")
        feedbackRelay.accept(true)
    }

    private fun onFeedbackSubmitFailed(error: Throwable) {
        Timber.d(error, "Failed to submit feedback")
        feedbackRelay.accept(false)
    }

    fun submitFeedback(
        rating: Int,
        sportDescription: String,
        improvementDescription: String
    ) {
        // Because observeOn sits after flatMap, the relay is fed on the main thread, so the
        // activity can touch views directly in its handler.
        registerUser()
            .subscribeOn(Schedulers.io())
            .flatMap { submitFeedbackRequest(rating, sportDescription, improvementDescription, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFeedbackSubmitted, ::onFeedbackSubmitFailed)
    }
}
