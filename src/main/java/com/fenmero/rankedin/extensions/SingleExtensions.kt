/*
 * Wraps Rx Singles as Observables of AsyncRequest: Loading first, then the result, with failures
 * emitted as an Error item.
 */
package com.fenmero.rankedin.extensions

import com.fenmero.rankedin.model.AsyncRequest
import com.fenmero.rankedin.model.Error
import com.fenmero.rankedin.model.Loading
import com.fenmero.rankedin.model.Success
import io.reactivex.Observable
import io.reactivex.Single

/**
 * onErrorReturn comes after startWith, so an error becomes an Error item and the stream completes
 * normally.
 */
fun <T : Any> Single<AsyncRequest<T>>.toAsyncObservable(): Observable<AsyncRequest<T>> =
    toObservable().startWith(AsyncRequest<T>(Loading)).onErrorReturn { exception ->
        AsyncRequest(Error(exception))
    }

fun <T : Any> Single<T>.mapToAsyncObservable(): Observable<AsyncRequest<T>> =
    map { AsyncRequest(data = it, status = Success) }.toAsyncObservable()
