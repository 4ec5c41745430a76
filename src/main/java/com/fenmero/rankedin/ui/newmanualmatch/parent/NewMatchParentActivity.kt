/*
 * Hosts the multi-step flow for creating a match. In initialize it subscribes to the view model's
 * streams and reacts by swapping pages through the injected pages provider, updating the step
 * indicator, toggling the full-screen progress bar, moving on to scoring-mode selection or showing
 * a fatal error. The view model's page coordinator decides which page is current. The activity
 * only renders its pageStream and sends step-indicator taps back to the coordinator. All
 * subscriptions end on DESTROY through bindUntilEvent.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.fenmero.R
import com.fenmero.databinding.ActivityNewMatchParentBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.ui.choosescoring.ChooseScoringModeActivity
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsImagePicker
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPagesProvider
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewMatchParentActivity : Hilt_NewMatchParentActivity<NewMatchParentViewModel, ActivityNewMatchParentBinding>() {

    companion object {
    }

    @Inject
    lateinit var pagesProvider: NewMatchPagesProvider

    /**
     * The picker casts its Context to AppCompatActivity and registers result launchers, so the
     * binding must build it with this activity before the activity starts.
     */
    @Inject
    lateinit var imagePicker: NewMatchDetailsImagePicker

    private val layoutId = R.layout.activity_new_match_parent

    override val viewModel by viewModels<NewMatchParentViewModel>()

    /**
     * Read through currentToolbar, which stays null until onContentReady sets it.
     */
    override val toolbar: Toolbar? get() = currentToolbar

    override val isShowUpButton = true

    override val titleResId: Int = R.string.create_match_title

    private var currentToolbar: Toolbar? = null

    override fun inflateBinding(): ActivityNewMatchParentBinding =
        ActivityNewMatchParentBinding.inflate(layoutInflater)

    override fun onBeforeInflate() {
    }

    fun getProgressBar(): FullScreenProgressBar {
        return binding.progressBar
    }

    override fun onContentReady() {
        setToolbar(binding.toolbar)
    }

    private fun setToolbar(toolbar: Toolbar?) {
        currentToolbar = toolbar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back presses are ignored while the view model reports it is not ready.
     */
    override fun onBackPressed() {
        if (viewModel.isReady()) {
            super.onBackPressed()
        }
    }

    override fun initialize() {
        viewModel.pagesCoordinator
            .pageStream
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(
                {
                    // If a page event arrives before setupPages has run, the pages are set up on
                    // demand before navigating. The indicator is given 4 steps and marks the
                    // page's position.
                    hideKeyboard()
                    if (!pagesProvider.hasActivePage()) {
                        pagesProvider.setupPages(binding.coordinatorLayout.id)
                    }
                    pagesProvider.navigateTo(it, viewModel.streamingPlatform)
                    binding.stepIndicator.updateSteps(4, it.position)
                },
                {
                    Timber.e(it)
                }
            )

        // Each emitted Boolean shows or hides the full-screen progress bar.
        viewModel.userProfileObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(
                { binding.progressBar.isVisible = it }
            )

        viewModel.guestObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(
                {
                    // Pages are built and reset to the first page before step taps are enabled, so
                    // a tap cannot target pages that do not exist yet.
                    setupPages()
                    bindStepClicks()
                },
                { Timber.e(it) }
            )

        viewModel.userObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(
                {
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so
                    // Back cannot return to the match form.
                    startActivity(
                        ChooseScoringModeActivity.createIntent(this).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    )
                }
            )

        viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                Timber.e(it)
                // The dialog cannot be dismissed, and its action finishes the activity, so any
                // error ends the flow.
                showDialog(
                    textFromResource(R.string.error_title),
                    resolveErrorMessage(it),
                    cancelable = false
                ) { finish() }
            }
    }

    private fun setupPages() {
        pagesProvider.setupPages(binding.coordinatorLayout.id)
        viewModel.pagesCoordinator.goToFirstPage()
    }

    private fun bindStepClicks() {
        // Maps a tapped step number to the page with that position. first throws
        // NoSuchElementException if no page matches.
        binding.stepIndicator.onStepClicked = { step ->
            viewModel.pagesCoordinator.goToPage(NewMatchPage.values().first { it.position == step })
        }
    }
}
