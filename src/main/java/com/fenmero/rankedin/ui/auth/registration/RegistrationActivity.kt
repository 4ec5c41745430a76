/*
 * Runs the sign-up screen. onCreate binds field validation and click streams, and initialize
 * subscribes to the view model's loading, message, navigation and error streams, each observed on
 * the main thread and disposed on destroy. A click on a valid form builds a RegistrationModel for
 * viewModel.register. The social buttons go through the view model's Google and Facebook login
 * managers, whose results come back through googleSignInLauncher and onActivityResult. Registering
 * shows a dialog that leads to email login, while home and onboarding events open the scoring-mode
 * chooser in a cleared task. Field errors from the server are mapped back onto the three inputs.
 */
package com.fenmero.rankedin.ui.auth.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityRegistrationBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.extensions.text
import com.fenmero.rankedin.model.user.registration.RegistrationModel
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.shared.util.textFromString
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleSignInContract
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.validator.EmailValidator
import com.fenmero.rankedin.ui.validator.RequiredValidator
import com.fenmero.rankedin.ui.validator.Validator
import com.fenmero.rankedin.ui.validator.bindValidation
import com.fenmero.rankedin.ui.validator.defaultValidators
import com.fenmero.rankedin.ui.validator.showTextError
import com.fenmero.rankedin.ui.validator.validateLayout
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Account creation with email and password, or a Google or Facebook login. inputLayout holds the
 * email, inputLayout2 the password and inputLayout3 its confirmation; imageView is the Facebook
 * button and imageView2 the Google one (as optionButton2 and optionButton3 on the login screen);
 * textView5 leads to the email login.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity<RegistrationViewModel, ActivityRegistrationBinding>() {
    /**
     * Builds a bare intent for this screen, with no extras.
     */
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RegistrationActivity::class.java)
    }

    /**
     * Obtained lazily from the activity's ViewModelStore, so the same instance survives
     * configuration changes.
     */
    override val viewModel: RegistrationViewModel by viewModels()

    /**
     * Assigned in setupValidators during onCreate and replaced with an empty map in onDestroy.
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var inputsWithValidators: Map<TextInputLayout, List<Validator>>

    /**
     * Registered during construction, as activity result callers must be registered before the
     * activity is started.
     */
    private val googleSignInLauncher = registerForActivityResult(GoogleSignInContract()) { handleGoogleSignInResult(it) }

    override fun inflateBinding(): ActivityRegistrationBinding = ActivityRegistrationBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook login result comes back here; its callbacks fire only once it is forwarded.
        viewModel.facebookLoginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupClickListeners, because the register click filter reads
        // inputsWithValidators.
        setupValidators()
        setupClickListeners()
    }

    override fun initialize() {
        viewModel.loadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::showLoading)

        viewModel.messageObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::showRegisteredMessage)

        // Home and onboarding both open the scoring-mode chooser with the task cleared. Only the
        // home event asks it to show the trial bottom sheet.
        viewModel.homeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { openChooseScoringMode(shouldShowTrialBottomSheet = true) }

        viewModel.onboardingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { openChooseScoringMode(shouldShowTrialBottomSheet = false) }

        // Each emitted LoginNavigationOption decides in openEmailLogin whether the back stack is
        // cleared.
        viewModel.navigationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::openEmailLogin)

        viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::showRegistrationError)
    }

    override fun onDestroy() {
        // Drops the references to the binding's layouts. After this, isFormValid would find no
        // errors, since none() over an empty key set is true.
        inputsWithValidators = emptyMap()
        super.onDestroy()
    }

    private fun setupValidators() {
        // The email must be present and well-formed, and both password fields share
        // defaultValidators.
        inputsWithValidators = mapOf(
            binding.inputLayout to listOf(RequiredValidator, EmailValidator),
            binding.inputLayout2 to defaultValidators,
            binding.inputLayout3 to defaultValidators
        )
        // Each layout's validation binding is added to disposables.
        inputsWithValidators.forEach { (layout, validators) ->
            disposables += layout.bindValidation(validators)
        }
    }

    private fun setupClickListeners() {
        // Invalid clicks are dropped before the model is built, as on the email login screen.
        RxView.clicks(binding.button)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .filter { isFormValid() }
            .map { getRegistrationModel() }
            .subscribe { viewModel.register(it) }

        RxView.clicks(binding.textView5).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { viewModel.navigateToLogin() }

        // Google
        RxView.clicks(binding.imageView2).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { launchGoogleSignIn() }

        // Facebook
        RxView.clicks(binding.imageView).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { startFacebookLogin() }
    }

    /**
     * Validates every field rather than stopping at the first failure, so all invalid inputs show
     * their errors at once. The form passes only when no layout holds an error.
     */
    private fun isFormValid(): Boolean {
        inputsWithValidators.forEach { (input, validators) -> input.validateLayout(validators) }
        return inputsWithValidators.keys.none { it.error != null }
    }

    /**
     * Built from the inputs' current text when the click passes the filter.
     */
    private fun getRegistrationModel() = RegistrationModel(
        email = binding.inputLayout.text.toString(),
        password = binding.inputLayout2.text.toString(),
        passwordConfirmation = binding.inputLayout3.text.toString()
    )

    /**
     * While loading, the register, Facebook and Google buttons are disabled so a request can't be
     * sent twice. textView5 stays enabled.
     */
    private fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.button.isEnabled = !show
        binding.imageView.isEnabled = !show
        binding.imageView2.isEnabled = !show
        if (show) {
            hideKeyboard()
        }
    }

    /**
     * Registration does not log in: the server's message is shown, and closing it leads to the
     * email login with the back stack cleared.
     */
    private fun showRegisteredMessage(message: String) {
        showDialog(
            title = message.textFromString(),
            dismissAction = { viewModel.navigateToLoginClearBackstack() }
        )
    }

    /**
     * Each input receives whatever entry the server sent for its field, and the general message is
     * then shown in a dialog as well.
     */
    private fun showRegistrationError(error: Throwable) {
        Timber.e(error)
        // The keys are the JSON names of the registration body.
        val errors = error.resolveFieldErrors()
        binding.inputLayout.showTextError(errors["email"])
        binding.inputLayout2.showTextError(errors["password"])
        binding.inputLayout3.showTextError(errors["password_confirmation"])
        showDialog(title = textFromResource(R.string.dialog_title_error), message = error.resolveErrorMessage())
    }

    private fun startFacebookLogin() {
        // A successful Facebook login goes straight to viewModel.loginWithFacebook. Failures reach
        // onFacebookLoginError.
        viewModel.facebookLoginManager.login(
            activity = this,
            onSuccess = viewModel::loginWithFacebook,
            onError = ::onFacebookLoginError
        )
    }

    private fun onFacebookLoginError(exception: FacebookException) {
        Timber.e(exception)
        showDialog(
            title = AndroidTexts.formatResource(R.string.login_error_title),
            message = AndroidTexts.formatResource(R.string.login_error_description)
        )
    }

    private fun launchGoogleSignIn() {
        // The result comes back through GoogleSignInContract to handleGoogleSignInResult.
        googleSignInLauncher.launch(viewModel.googleLoginManager.getSignInIntent(this))
    }

    private fun handleGoogleSignInResult(accountTask: Task<GoogleSignInAccount>) {
        val googleToken = viewModel.googleLoginManager.extractIdToken(accountTask)
        // A null token ends the flow without a dialog or any call to the view model.
        if (googleToken != null) {
            viewModel.loginWithGoogle(googleToken)
        }
    }

    private fun openEmailLogin(option: RegistrationViewModel.LoginNavigationOption) {
        val intent = EmailLoginActivity.createIntent(this)
        // With clearBackstack, email login becomes the root of a fresh task. Otherwise it is
        // pushed on top, so Back returns here.
        if (option.clearBackstack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the back stack, so Back from the home screen can't return
     * here.
     */
    private fun openChooseScoringMode(shouldShowTrialBottomSheet: Boolean) = startActivity(
        ChooseScoringModeActivity.createIntent(this, shouldShowTrialBottomSheet)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}
