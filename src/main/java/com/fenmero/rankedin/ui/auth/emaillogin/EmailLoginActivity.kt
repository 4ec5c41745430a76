/*
 * Signs a user in with email and password, Google or Facebook, handing each attempt to the view
 * model and reacting to the streams it publishes. In onCreate the form validators are bound and
 * the click streams are wired. Taps on the login button pass through a form check before an
 * EmailLoginModel goes to the view model. The view model's loading, trial, regular-login and error
 * streams are observed on the main thread until DESTROY. Either success stream clears the task and
 * opens ChooseScoringModeActivity, while failures show field errors and a dialog.
 */
package com.fenmero.rankedin.ui.auth.emaillogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityEmailLoginBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.network.helpers.resolveFieldErrors
import com.fenmero.rankedin.common.utils.ClickableSpan
import com.fenmero.rankedin.extensions.openUrlOrElse
import com.fenmero.rankedin.model.user.login.EmailLoginModel
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleSignInContract
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity
import com.fenmero.rankedin.ui.auth.resetpassword.ResetPasswordBottomSheetFragment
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

@AndroidEntryPoint
class EmailLoginActivity : Hilt_EmailLoginActivity<EmailLoginViewModel, ActivityEmailLoginBinding>() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, EmailLoginActivity::class.java)
        }
    }

    /**
     * viewModels() creates the view model lazily on first access and keeps the same instance
     * across configuration changes.
     */
    private val viewModelDelegate by viewModels<EmailLoginViewModel>()
    override val viewModel: EmailLoginViewModel get() = viewModelDelegate

    private val layoutResId: Int = R.layout.activity_email_login
    /**
     * lateinit, assigned in setupValidators. Any read before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputsWithValidators: Map<TextInputLayout, List<Validator>>

    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * is started, as registerForActivityResult requires. The Google result is delivered to
     * handleGoogleSignInResult.
     */
    private val googleSignInLauncher = registerForActivityResult(GoogleSignInContract()) { handleGoogleSignInResult(it) }

    override fun inflateBinding(): ActivityEmailLoginBinding =
        ActivityEmailLoginBinding.inflate(layoutInflater)

    /**
     * The Facebook manager receives login results only through this legacy callback, so this
     * forward must stay.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.facebookLoginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first so that inputsWithValidators is set before any click can reach isFormValid.
        setupValidators()
        setupClickListeners()
        setupForgotPasswordClick()
        setupConsentsText()
    }

    override fun onDestroy() {
        // Drops the map's references to the binding's layouts. From then on, isFormValid iterates
        // nothing and returns true, because none() on an empty set is true.
        inputsWithValidators = emptyMap()
        super.onDestroy()
    }

    /**
     * Each tap validates every field first, so an invalid form only shows errors and nothing is
     * sent. A valid tap reads the current text of both fields.
     */
    override fun onContentReady() {
        RxView.clicks(binding.loginButton)
            .filter { isFormValid() }
            .map { getLoginModel() }
            .subscribe { loginModel ->
                viewModel.loginWithEmail(loginModel)
            }
    }

    /**
     * Every stream updates views, so each one is moved to the main thread and disposed at DESTROY.
     */
    override fun initialize() {
        viewModel.loadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::showLoading)

        viewModel.trialObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openChooseScoringMode()
            }

        viewModel.regularLoginObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                openChooseScoringModeDefault()
            }

        viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::showLoginError)
    }

    private fun navigateToRegistration() = startActivity(
        RegistrationActivity.createIntent(this)
    )

    private fun startFacebookLogin() {
        // A successful result goes straight to the view model. Failures stay local and are only
        // logged and shown in a dialog.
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
        // The intent comes from the Google manager, and its outcome arrives later in
        // handleGoogleSignInResult through the launcher.
        val signInIntent = viewModel.googleLoginManager.getSignInIntent(activity = this)
        googleSignInLauncher.launch(signInIntent)
    }

    private fun showResetPasswordSheet() {
        ResetPasswordBottomSheetFragment
            .newInstance()
            .show(supportFragmentManager, "ResetPasswordBottomSheetFragment")
    }

    /**
     * One error can carry both per-field messages and a general message. Field messages go under
     * the inputs and the general one goes in a dialog.
     */
    private fun showLoginError(error: Throwable) {
        Timber.e(error)
        showValidationErrors(error.resolveFieldErrors())
        showDialog(title = textFromResource(R.string.dialog_title_error), message = error.resolveErrorMessage())
    }

    private fun setupConsentsText() {
        binding.titleText.apply {
            // Without LinkMovementMethod, taps would not reach the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()

            val builder = SpannableStringBuilder()
            builder.append(getString(R.string.log_in_accept_terms))

            val spannableTermsTag = ClickableSpan { navigateToTermsOfUse() }
            // Each span starts at the length before the append and ends at the length after it, so
            // it covers exactly the appended string. For example, a 10-character prefix followed
            // by a 5-character label gives the span [10, 15).
            val startTermsTag = builder.length
            builder.append(getString(R.string.log_in_terms))
            // With INCLUSIVE_EXCLUSIVE, text appended at the span's end stays outside it, so the
            // privacy-policy prefix added next is not clickable.
            builder.setSpan(spannableTermsTag, startTermsTag, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append(getString(R.string.log_in_privacy_policy_prefix))

            val spannablePrivacyPolicyTag = ClickableSpan { navigateToPrivacyPolicy() }
            val startPrivacyPolicyTag = builder.length
            builder.append(getString(R.string.log_in_privacy_policy))
            builder.setSpan(
                spannablePrivacyPolicyTag,
                startPrivacyPolicyTag,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Stores an immutable copy of the builder's text and spans.
            text = SpannedString(builder)
        }
    }

    private fun setupValidators() {
        // The email must be non-empty and in email format, and the password uses the shared
        // defaults.
        inputsWithValidators = mapOf(
            binding.emailInput to listOf(RequiredValidator, EmailValidator),
            binding.passwordInput to defaultValidators
        )

        // Each binding returns a disposable, which goes into disposables.
        inputsWithValidators.forEach { (layout, validators) ->
            disposables += layout.bindValidation(validators)
        }
    }

    private fun setupClickListeners() {
        // create account listeners
        RxView.clicks(binding.signUpText).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                navigateToRegistration()
            }

        // Google
        RxView.clicks(binding.backImage).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                launchGoogleSignIn()
            }
        // Facebook
        RxView.clicks(binding.logoImage).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startFacebookLogin()
            }
    }

    private fun setupForgotPasswordClick() {
        RxView.clicks(binding.helpText).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                showResetPasswordSheet()
            }
    }

    /**
     * Disables the login button and both social-login views while a request is running. The
     * sign-up and help texts stay enabled.
     */
    private fun showLoading(show: Boolean) {
        binding.progressBar.isVisible = show
        binding.loginButton.isEnabled = !show
        binding.backImage.isEnabled = !show
        binding.logoImage.isEnabled = !show
        if (show) {
            hideKeyboard()
        }
    }

    private fun getLoginModel(): EmailLoginModel =
        EmailLoginModel(
            email = binding.emailEditText.text.toString(),
            password = binding.passwordEditText.text.toString()
        )

    private fun isFormValid(): Boolean {
        // Runs validation on every layout with no short-circuit, so all failing fields show their
        // errors together. Validity is then read back from each layout's error property. For
        // example, an empty email with a valid password leaves an error on emailInput, so the
        // method returns false.
        inputsWithValidators.forEach { (input, validators) -> input.validateLayout(validators) }
        return inputsWithValidators.keys.none { it.error != null }
    }

    private fun handleGoogleSignInResult(accountTask: Task<GoogleSignInAccount>) {
        val googleToken = viewModel.googleLoginManager.extractIdToken(accountTask)
        // A null token ends the flow silently, with no login attempt and no message.
        if (googleToken != null) {
            viewModel.loginWithGoogle(googleToken)
        }
    }

    private fun navigateToTermsOfUse() {
        openUrlOrElse("https://app.example/en/termsandconditions")
    }

    private fun navigateToPrivacyPolicy() {
        openUrlOrElse("https://app.example/en/privacypolicy")
    }

    /**
     * A key missing from the map yields null for that field.
     */
    private fun showValidationErrors(errors: Map<String, String?>) {
        binding.emailInput.showTextError(errors["email"])
        binding.passwordInput.showTextError(errors["password"])
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the scoring screen
     * does not return to this login screen. This variant also asks for the trial bottom sheet.
     */
    private fun openChooseScoringMode() = startActivity(
        ChooseScoringModeActivity.createIntent(context = this, shouldShowTrialBottomSheet = true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )

    private fun openChooseScoringModeDefault() = startActivity(
        ChooseScoringModeActivity.createIntent(context = this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}
