/*
 * Bridges RxJava streams of AsyncRequest to an AsyncObserver. Each emitted request first reports
 * its loading flag. Then Success calls successFunc with the non-null data, Error calls errorFunc,
 * and other statuses only update progress. Stream errors also go to errorFunc. subscribeAsync
 * returns the Disposable so the caller can end the subscription, while observeAsync returns Unit.
 */
package com.fenmero.rankedin.extensions

import com.jakewharton.rxrelay2.Relay
import com.fenmero.rankedin.model.AsyncObserver
import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.Success
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun Relay<Unit>.emitUnit() = accept(Unit)

fun <T : Any> Observable<AsyncRequest<T>>.observeAsync(asyncObserver: AsyncObserver<T>) {
    val function: (AsyncRequest<T>) -> Unit = { asyncRequest ->
        asyncObserver.progressChangedFunc(asyncRequest.isLoading)

        when (val status = asyncRequest.status) {
            is Success -> asyncObserver.successFunc(
                asyncRequest.data ?: throw NullPointerException("Data should not be null")
            )

            is Error -> asyncObserver.errorFunc(status.throwable)
            else -> Unit
        }
    }

    subscribe({ function(it) }, { asyncObserver.errorFunc(it) })
}

fun <T : Any> Observable<AsyncRequest<T>>.subscribeAsync(asyncObserver: AsyncObserver<T>): Disposable =
    subscribe({ asyncRequest ->
        asyncObserver.progressChangedFunc(asyncRequest.isLoading)

        // Success with null data throws inside onNext; RxJava routes that throwable to the error
        // consumer, so errorFunc receives the NullPointerException.
        when (val status = asyncRequest.status) {
            is Success -> asyncObserver.successFunc(
                asyncRequest.data ?: throw NullPointerException("Data should not be null")
            )

            is Error -> asyncObserver.errorFunc(status.throwable)
            else -> Unit
        }
    }, {
        asyncObserver.errorFunc(it)
    })
