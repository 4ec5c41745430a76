/*
 * Runs a password change through the interactor and republishes its progress, success and failure
 * on three separate streams that the fragment subscribes to. Each stream is a PublishRelay, so an
 * event sent while nobody is subscribed is lost and nothing is replayed later.
 */
package com.fenmero.rankedin.ui.menu.changepassword

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.model.user.changepassword.ChangePasswordModel
import com.fenmero.rankedin.ui.menu.changepassword.interactor.ChangePasswordInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val interactor: ChangePasswordInteractor
) : BaseViewModel() {

    /**
     * Relays never emit error or completion, so a failed attempt does not end these streams and
     * later attempts still reach subscribers.
     */
    private val loadingRelay = PublishRelay.create<Boolean>()
    private val successRelay = PublishRelay.create<Unit>()
    private val errorRelay = PublishRelay.create<Throwable>()

    /**
     * hide() gives subscribers a plain Observable, so they cannot push values into the relays.
     */
    private val loadingEvents: Observable<Boolean> = loadingRelay.hide()
    private val successEvents: Observable<Unit> = successRelay.hide()
    private val errorEvents: Observable<Throwable> = errorRelay.hide()

    /**
     * The progress flag goes to loadingRelay, success drops the returned User and emits Unit, and
     * failures forward the Throwable. The caller owns the returned Disposable.
     */
    fun changePassword(model: ChangePasswordModel): Disposable = interactor
        .change(model)
        .mapToAsyncObservable()
        .subscribeAsync(
            AsyncObserverBuilder<User>()
                .setProgressChangedFunc { loadingRelay.accept(it) }
                .setSuccessFunc { successRelay.emitUnit() }
                .setErrorFunc { errorRelay.accept(it) }
                .build()
        )

    fun observeSuccess(): Observable<Unit> {
        return successEvents
    }

    fun observeErrors(): Observable<Throwable> {
        return errorEvents
    }

    fun observeLoading(): Observable<Boolean> {
        return loadingEvents
    }
}
