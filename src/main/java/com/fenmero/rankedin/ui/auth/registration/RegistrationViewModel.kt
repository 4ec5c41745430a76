/*
 * Drives the registration screen by running email registration and Facebook or Google login as
 * background reactive chains. It reports progress, errors, messages and navigation through relays
 * that the view subscribes to. A login first sends the provider credential, then fetches the user
 * profile through a shared transformer. A successful login routes to home or onboarding depending
 * on trial access.
 */
package com.fenmero.rankedin.ui.auth.registration

import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.user.UserProfileInteractor
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.extensions.mapToAsyncObservable
import com.fenmero.rankedin.extensions.subscribeAsync
import com.fenmero.rankedin.model.AsyncObserverBuilder
import com.fenmero.rankedin.model.generic.ApiMessage
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.model.user.registration.RegistrationModel
import com.fenmero.rankedin.preferences.SecureTokensStorage
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.auth.facebooklogin.FacebookLoginManager
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleLoginManager
import com.fenmero.rankedin.ui.auth.registration.interactor.RegisterInteractor
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer

class RegistrationViewModel(
        val googleLoginManager: GoogleLoginManager,
        val facebookLoginManager: FacebookLoginManager,
        private val userProfileInteractor: UserProfileInteractor,
        private val userStorage: UserStorage,
        private val tokensStorage: SecureTokensStorage,
        private val registerInteractor: RegisterInteractor,
        private val trialUseCase: TrialUseCase
) : BaseViewModel() {
    /**
     * Publish relays drop events sent while nothing is subscribed, so the view must subscribe
     * before it triggers a call. Each relay is exposed below only through hide(), so callers can
     * read events but cannot push them.
     */
    private val loadingRelay = PublishRelay.create<Boolean>()
    private val messageRelay = PublishRelay.create<String>()
    private val homeRelay = PublishRelay.create<Unit>()
    private val onboardingRelay = PublishRelay.create<Unit>()
    private val navigationRelay = PublishRelay.create<LoginNavigationOption>()
    private val errorRelay = PublishRelay.create<Throwable>()

    val loadingObservable: Observable<Boolean> = loadingRelay.hide()
    val messageObservable: Observable<String> = messageRelay.hide()
    val homeObservable: Observable<Unit> = homeRelay.hide()
    val onboardingObservable: Observable<Unit> = onboardingRelay.hide()
    val navigationObservable: Observable<LoginNavigationOption> = navigationRelay.hide()
    val errorObservable: Observable<Throwable> = errorRelay.hide()

    /**
     * The flag tells the navigation observer whether to clear the back stack: true here, false in
     * navigateToLogin.
     */
    fun navigateToLoginClearBackstack() = navigationRelay.accept(LoginNavigationOption(true))
    fun navigateToLogin() = navigationRelay.accept(LoginNavigationOption(false))

    /**
     * Progress goes to loadingRelay and failures to errorRelay. The model is captured for the
     * success callback so that its email is available there. The subscription joins disposables so
     * that it ends with the view model.
     */
    fun register(model: RegistrationModel) {
        val observer = AsyncObserverBuilder<ApiMessage>()
                .setProgressChangedFunc(loadingRelay::accept)
                .setSuccessFunc { onRegisterSuccess(model, it) }
                .setErrorFunc(errorRelay::accept)
                .build()
        registerInteractor.register(model).mapToAsyncObservable().subscribeAsync(observer).addTo(disposables)
    }

    /**
     * Both social logins build the same chain: send the credential, load the profile through
     * loginTransformer, then route the User with buildLoginObserver. Only the first call differs
     * between them.
     */
    fun loginWithFacebook(accessToken: String) {
        val singleProvider = facebookLoginManager.sendAccessToken(accessToken)
        singleProvider.compose(loginTransformer()).mapToAsyncObservable().subscribeAsync(buildLoginObserver()).addTo(disposables)
    }

    fun loginWithGoogle(code: String) {
        val singleProvider = googleLoginManager.sendAuthCode(code)
        singleProvider.compose(loginTransformer()).mapToAsyncObservable().subscribeAsync(buildLoginObserver()).addTo(disposables)
    }

    private fun loginTransformer() = SingleTransformer<Unit, User> { composeLogin(it) }

    // Loads the user profile after login; a failure clears the stored session.
    private fun composeLogin(upstream: Single<Unit>) = upstream.flatMap { userProfileInteractor.getUser() }
            .doOnError { clearSession() }

    private fun buildLoginObserver() = AsyncObserverBuilder<User>()
            .setProgressChangedFunc(loadingRelay::accept)
            .setSuccessFunc(::handleLoggedInUser)
            .setErrorFunc(errorRelay::accept)
            .build()

    /**
     * Removes the cached user and the access token together, so that a failed profile load leaves
     * neither behind.
     */
    private fun clearSession() {
        userStorage.clearUser()
        tokensStorage.clearAccessToken()
    }

    /**
     * The user's login provider decides trial access. True emits on homeObservable and false emits
     * on onboardingObservable.
     */
    private fun handleLoggedInUser(user: User) {
        val shouldNavigateToTrial = trialUseCase.hasTrialAccess(user.loginProvider)
        navigateAfterLogin(shouldNavigateToTrial)
    }

    private fun navigateAfterLogin(shouldGoToTrial: Boolean) {
        if (shouldGoToTrial)
            homeRelay.emitUnit()
        else
            onboardingRelay.emitUnit()
    }

    /**
     * Records the registered email with the trial use case, then passes the server's message text
     * to the view. Registration itself triggers no navigation.
     */
    private fun onRegisterSuccess(model: RegistrationModel, message: ApiMessage) {
        trialUseCase.addEmail(model.email)
        messageRelay.accept(message.message)
    }

    data class LoginNavigationOption(val clearBackstack: Boolean)
}
