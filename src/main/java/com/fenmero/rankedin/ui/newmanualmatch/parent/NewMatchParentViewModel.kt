/*
 * Decides where the new-match flow goes once the user's profile is known. `start` triggers a
 * single profile request. Progress flags are forwarded to `userProfileObservable`. On success, the
 * user's `isPremium` is compared with the eligibility flag read from `UserStorage`, and either the
 * guest or the user navigation event fires. On failure, network errors also lead to guest
 * navigation, and every other error goes to `errorObservable`.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent

import android.annotation.SuppressLint
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.network.helpers.RetrofitException
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator

import io.reactivex.Observable

class NewMatchParentViewModel(
    val pagesCoordinator: NewMatchPagesCoordinator,
    private val userStorage: UserStorage,
    private val userProfileInteractor: UserProfileInteractor
) : BaseViewModel() {

    /**
     * Emits the loader's progress flag. Like the other relays here, a `PublishRelay` keeps
     * nothing, so an observer that subscribes after an emission never sees it.
     */
    private val userProfileRelay = PublishRelay.create<Boolean>()
    val userProfileObservable: Observable<Boolean> = userProfileRelay.hide()

    private val guestNavigationRelay = PublishRelay.create<Unit>()
    val guestObservable: Observable<Unit> = guestNavigationRelay.hide()

    private val userNavigationRelay = PublishRelay.create<Unit>()
    val userObservable: Observable<Unit> = userNavigationRelay.hide()

    private val errorRelay = PublishRelay.create<Throwable>()
    val errorObservable: Observable<Throwable> = errorRelay.hide()

    val streamingPlatform: StreamingPlatform?
        @JvmName("getChosenStreamingPlatform") get() = pagesCoordinator.platform.platform

    override fun start() {
        super.start()
        fetchUserProfile()
    }

    /**
     * Returns the coordinator's `handleBack` result unchanged.
     */
    fun isReady(): Boolean = pagesCoordinator.handleBack()

    @SuppressLint("CheckResult")
    private fun fetchUserProfile() {
        // The eligibility flag is read once, before the request starts, so the comparison uses its
        // value at fetch time.
        val premium = userStorage.isUserEligible()
        userProfileInteractor.getUser()
            .mapToAsyncObservable()
            .subscribeAsync(
                AsyncObserverBuilder<User>()
                    .setProgressChangedFunc(userProfileRelay::accept)
                    .setSuccessFunc { user -> onUserProfileLoaded(premium, this, user) }
                    .setErrorFunc { error -> onUserProfileError(this, error) }
                    .build()
            ).addTo(disposables)
    }

    private fun onUserProfileLoaded(premium: Boolean, model: NewMatchParentViewModel, user: User) {
        // When the flags are equal, guest navigation fires; otherwise user navigation fires. For
        // example, eligible true and premium true lead to guest navigation.
        if (user.isPremium == premium) model.guestNavigationRelay.emitUnit()
        else model.userNavigationRelay.emitUnit()
    }

    // Network failures fall back to guest navigation; other errors are reported
    private fun onUserProfileError(model: NewMatchParentViewModel, error: Throwable) {
        // A throwable that is not a `RetrofitException` yields a null kind here, so it goes to
        // `errorRelay`.
        val kind = (error as? RetrofitException)?.kind
        if (kind == RetrofitException.Kind.NETWORK) model.guestNavigationRelay.emitUnit()
        else model.errorRelay.accept(error)
    }
}
