/*
 * Shows the splash screen while SplashViewModel decides where the app goes next, and turns its
 * decisions into navigation. On setup the activity gives the view model its update launcher and
 * subscribes to the login, trial and home streams. Each stream opens the login screen or the
 * scoring-mode screen in a new, cleared task. A failed or declined in-app update sends control
 * back to the view model's session check.
 */
package com.fenmero.rankedin.ui.splash

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.fenmero.R
import com.fenmero.databinding.ActivitySplashBinding
import com.fenmero.rankedin.ui.auth.loginmethod.LoginMethodActivity
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {

    override val viewModel: SplashViewModel by viewModels()
    val layoutResId: Int = R.layout.activity_splash

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; every result goes to onUpdateResult.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult -> onUpdateResult(result) }

    override fun inflateBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun initialize() {
        // SplashViewModel.start reads this field; if it is still null when an update is found, the
        // view model logs an error and skips to the session check.
        viewModel.updateLauncher = updateLauncher

        // Events can come from timer or network threads, so navigation moves to the main thread,
        // and bindUntilEvent drops the subscription at DESTROY so a late event cannot start a
        // screen from a destroyed activity.
        viewModel.loginObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { navigateToLogin(it) }

        viewModel.trialObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { navigateToScoringTrue(it) }

        viewModel.homeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { navigateToScoringFalse(it) }
    }

    /**
     * A RESULT_OK result triggers no further step from this method.
     */
    private fun onUpdateResult(result: ActivityResult) {
        // A declined or failed update is logged, and the app goes on to the session check.
        if (result.resultCode != RESULT_OK) {
            Timber.e(IllegalStateException("App update failed: ${result.resultCode}"))
            viewModel.checkSession()
        }
    }

    private fun startChooseScoring(isTrialUser: Boolean) {
        // NEW_TASK with CLEAR_TASK removes the splash and any earlier screens from the task, so
        // Back cannot return to them.
        startActivity(ChooseScoringModeActivity.createIntent(this, isTrialUser).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private fun navigateToLogin(unit: Unit) {
        startActivity(LoginMethodActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * The trial stream passes true and the home stream passes false, and both open the same
     * scoring-mode screen.
     */
    private fun navigateToScoringTrue(unit: Unit) {
        startChooseScoring(true)
    }

    private fun navigateToScoringFalse(unit: Unit) {
        startChooseScoring(false)
    }
}
