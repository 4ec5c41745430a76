/*
 * Runs the change-email request through ChangeEmailInteractor and turns its progress, success and
 * failure into three event streams, alongside the stored user's email from UserStorage. The
 * fragment calls changeEmail and listens to the hidden relays. Because they are PublishRelays,
 * they replay nothing, so events sent before a subscription are lost.
 */
package com.fenmero.rankedin.ui.menu.changeemail

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.ui.menu.changeemail.interactor.ChangeEmailInteractor
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ChangeEmailViewModel(
    private val interactor: ChangeEmailInteractor,
    userStorage: UserStorage
) : BaseViewModel() {

    /**
     * Carries the request's progress flag, not a success result; the fragment shows its progress
     * bar while the flag is true.
     */
    private val successRelay = PublishRelay.create<Boolean>()
    private val resetRelay = PublishRelay.create<Unit>()
    private val errorRelay = PublishRelay.create<Throwable>()

    private val currentEmail =
        userStorage.userStream
            .map { it.email }

    /**
     * hide() exposes plain Observables, so subscribers cannot push events into the relays.
     */
    private val successEvents = successRelay.hide()
    private val resetEvents = resetRelay.hide()
    private val errorEvents = errorRelay.hide()

    fun getCurrentEmail(): Observable<String> = currentEmail
    fun getResetEvents(): Observable<Unit> = resetEvents
    fun getErrorEvents(): Observable<Throwable> = errorEvents
    fun getSuccessEvents(): Observable<Boolean> = successEvents

    /**
     * On success the returned User is ignored and only a Unit reset event is sent. Errors go to
     * errorRelay rather than ending a stream, so later requests still reach the same subscribers.
     */
    fun changeEmail(email: String): Disposable =
        interactor.change(email)
            .mapToAsyncObservable()
            .subscribeAsync(
                AsyncObserverBuilder<User>()
                    .setProgressChangedFunc { successRelay.accept(it) }
                    .setSuccessFunc { resetRelay.emitUnit() }
                    .setErrorFunc { errorRelay.accept(it) }
                    .build()
            )
}
