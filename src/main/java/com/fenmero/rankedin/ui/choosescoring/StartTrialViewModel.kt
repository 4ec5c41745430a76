/*
 * Publishes trial screen events to the view as read-only streams. A retry tap, or a failed start
 * whose server response carried a client-side status, emits on retryEvents. The failure path first
 * drops the use case's current email.
 */
package com.fenmero.rankedin.ui.choosescoring

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import io.reactivex.Observable

class StartTrialViewModel(
  private val trialUseCase: TrialUseCase
) : BaseViewModel() {

  private val startRelay = PublishRelay.create<Boolean>()
  private val stopRelay = PublishRelay.create<ApiMessage>()
  private val retryRelay = PublishRelay.create<Unit>()
  private val scoringRelay = PublishRelay.create<Throwable>()

  /**
   * hide() exposes each relay as a plain Observable, so subscribers can listen but cannot push
   * values.
   */
  val startEvents: Observable<Boolean> = startRelay.hide()
  val stopEvents: Observable<ApiMessage> = stopRelay.hide()
  val retryEvents: Observable<Unit> = retryRelay.hide()
  val scoringEvents: Observable<Throwable> = scoringRelay.hide()

  // True when the server answered with a status code below 500
  private fun isClientError(e: Throwable): Boolean {
    val response = (e as? RetrofitException)?.response
    return response != null && response.code() < 500
  }

  fun onRetryClicked() = retryRelay.emitUnit()

  fun startTrial() = trialUseCase.removeCurrentEmail()

  /**
   * For example, a 404 response clears the email and emits retry, while a 503 or an error with no
   * response does nothing.
   */
  fun onStartTrialError(error: Throwable) {
    if (isClientError(error)) {
      trialUseCase.removeCurrentEmail()
      retryRelay.emitUnit()
    }
  }
}
