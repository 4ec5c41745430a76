/*
 * Login screen that offers email, Google and Facebook sign-in, plus a registration link and a
 * consent line with tappable terms and privacy links. Google results arrive through an
 * activity-result launcher and Facebook results through onActivityResult, and a successful one
 * ends in a view model login call with the token. The view model's loading, success, failure and
 * error streams then drive the screen. Loading toggles the progress bar and the social buttons,
 * success and failure both replace the task with the scoring-mode screen, and errors show a
 * dialog. Every subscription is tied to the activity's destroy event.
 */
package com.fenmero.rankedin.ui.auth.loginmethod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityLoginMethodBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.utils.ClickableSpan
import com.fenmero.rankedin.extensions.openUrlOrElse
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showAlertDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.auth.emaillogin.EmailLoginActivity
import com.fenmero.rankedin.ui.auth.googlelogin.GoogleSignInContract
import com.fenmero.rankedin.ui.auth.registration.RegistrationActivity
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class LoginMethodActivity : Hilt_LoginMethodActivity<LoginMethodViewModel, ActivityLoginMethodBinding>() {
    private val layoutId = R.layout.activity_login_method
    /**
     * Registering as a property initializer happens during construction, before the activity is
     * started, as AndroidX requires; the task the contract parses goes to
     * handleGoogleSignInResult.
     */
    private val googleSignInLauncher = registerForActivityResult(
        GoogleSignInContract()
    ) { task ->
        handleGoogleSignInResult(task)
    }

    override fun inflateBinding() = ActivityLoginMethodBinding.inflate(layoutInflater)
    override val viewModel: LoginMethodViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook SDK reports its login result here, so without this forward the callback
        // that login registered never fires.
        viewModel.facebookLoginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupConsentsText()
        setupRegisterClick()
        setupClickListeners()
    }

    override fun initialize() {
        // Each stream is moved to the main thread because its subscriber touches views.
        viewModel.loadingState
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { visible ->
                binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
                // Only the Google and Facebook buttons are disabled while loading; the email
                // option and the footer stay clickable.
                binding.optionButton3.isEnabled = !visible
                binding.optionButton2.isEnabled = !visible
                if (visible) hideKeyboard()
            }

        viewModel.successEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // Clearing the task removes this screen from the back stack. Success passes true
                // to the scoring screen, while failureEvents below opens it without that argument.
                startActivity(ChooseScoringModeActivity.createIntent(this, true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

        viewModel.failureEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                startActivity(ChooseScoringModeActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }

        viewModel.errorEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { error ->
                Timber.e(error)
                val defaultTitle = textFromResource(R.string.error)
                // resolveErrorMessage turns the error into the dialog text, shown under a generic
                // error title.
                showAlertDialog(defaultTitle, resolveErrorMessage(error))
            }
    }

    private fun setupConsentsText() = with(binding.titleText) {
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableStringBuilder().apply {
            append(getString(R.string.you_agree_to))
            // This append overload attaches the span to exactly the appended text, so only the
            // terms wording is clickable.
            append(
                getString(R.string.terms_of_use),
                ClickableSpan { navigateToTermsOfUse() },
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(getString(R.string.and))
            append(
                getString(R.string.privacy_policy),
                ClickableSpan { navigateToPrivacyPolicy() },
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // SpannedString makes an immutable copy of the built text before it is set.
        setText(
            SpannedString(text)
        )
    }

    private fun setupClickListeners() {
        // optionButton1 is email, optionButton3 is Google and optionButton2 is Facebook, matching
        // the buttons the loading state disables.
        RxView.clicks(binding.optionButton1)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { navigateToEmailLogin() }
        RxView.clicks(binding.optionButton3)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { startGoogleLogin() }
        RxView.clicks(binding.optionButton2)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { startFacebookLogin() }
    }

    private fun setupRegisterClick() {
        RxView.clicks(binding.footerText)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { navigateToRegistration() }
    }

    /**
     * A successful token goes straight to loginWithFacebook; SDK errors are logged and shown in a
     * dialog built from formatted string resources.
     */
    private fun startFacebookLogin() = viewModel.facebookLoginManager.login(
        this,
        onSuccess = viewModel::loginWithFacebook,
        onError = { error ->
            Timber.e(error)
            val defaultTitle = AndroidTexts.formatResource(R.string.facebook_login_error)
            val ok = AndroidTexts.formatResource(R.string.ok)
            showAlertDialog(defaultTitle, ok)
        }
    )

    private fun startGoogleLogin() {
        val signInIntent = viewModel.googleLoginManager.getSignInIntent(this)
        // The result comes back through googleSignInLauncher, not through onActivityResult.
        googleSignInLauncher.launch(signInIntent)
    }

    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount>) {
        val idToken = viewModel.googleLoginManager.extractIdToken(task)
        // A null token, from a failed or cancelled sign-in, is dropped here without any user
        // feedback.
        if (idToken != null) {
            viewModel.loginWithGoogle(idToken)
        }
    }

    private fun navigateToEmailLogin() {
        val intent = EmailLoginActivity.createIntent(this)
        startActivity(intent)
    }

    private fun navigateToRegistration() {
        val intent = RegistrationActivity.createIntent(this)
        startActivity(intent)
    }

    private fun navigateToPrivacyPolicy() {
        openUrlOrElse(URL_PRIVACY_POLICY)
    }

    private fun navigateToTermsOfUse() {
        openUrlOrElse(URL_TERMS_OF_USE)
    }

    companion object {
        private const val URL_PRIVACY_POLICY = "https://sportsclub.example/en/privacypolicy"
        private const val URL_TERMS_OF_USE = "https://sportsclub.example/en/termsandconditions"

        /**
         * A plain explicit intent with no extras; callers add any flags they need.
         */
        fun createIntent(context: Context): Intent = Intent(context, LoginMethodActivity::class.java)
    }
}
