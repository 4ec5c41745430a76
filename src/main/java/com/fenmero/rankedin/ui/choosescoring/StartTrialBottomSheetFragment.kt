/*
 * Shows a non-cancelable, fully expanded bottom sheet that sends a start-trial request as soon as
 * its views are set up. StartTrialViewModel reports back through four streams carrying progress,
 * errors and a dismiss signal. Each stream is observed on the main thread and disposed when the
 * view is destroyed, so no callback touches a released binding. Error dialogs hand control back to
 * the view model through their primary action, either as a retry or by passing on the caught
 * error.
 */
package com.fenmero.rankedin.ui.choosescoring

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenmero.R
import com.fenmero.databinding.FragmentStartTrialBinding
import com.fenmero.rankedin.common.network.helpers.resolveErrorMessage
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.shared.util.textFromString
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class StartTrialBottomSheetFragment : Hilt_StartTrialBottomSheetFragment<StartTrialViewModel,
    FragmentStartTrialBinding>() {

    companion object {

        fun newInstance(): StartTrialBottomSheetFragment {
            return StartTrialBottomSheetFragment()
        }
    }

    override val viewModel: StartTrialViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_start_trial

    override fun createBinding(): FragmentStartTrialBinding =
        FragmentStartTrialBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()

        viewModel.startTrial() // sending start trial request initially

        binding.button.setOnClickListener {
            viewModel.onRetryClicked()
        }
    }

    override fun setUpObservers() {
        viewModel.startEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { inProgress: Boolean ->
                binding.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
                // Disabling the button while a request is in progress keeps retry from being
                // pressed during it.
                binding.button.isEnabled = !inProgress
            }

        viewModel.stopEvents.
        observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { message ->
                requireActivity().showDialog(
                    R.string.error_dialog_title.textFromResource(),
                    message.message.textFromString(),
                    primaryAction = {
                        viewModel.onRetryClicked()
                    }
                )
            }

        viewModel.retryEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // Calling dismiss still works even though isCancelable is false, because that
                // setting only blocks back presses and outside touches.
                dismiss()
            }

        viewModel.scoringEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { e ->
                Timber.e(e)
                // Unlike stopEvents, this dialog takes its text from the throwable itself.
                // Confirming passes the same error to onStartTrialError instead of retrying.
                requireActivity().showDialog(
                    R.string.error_dialog_title.textFromResource(),
                    e.resolveErrorMessage(),
                    primaryAction = {
                        viewModel.onStartTrialError(e)
                    }
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, or the bottom sheet theme
        // is not applied.
        applyDialogStyle()
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        expandBottomSheet()
    }

    private fun applyDialogStyle() {
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_RankedIn_BottomSheetDialogTheme
        )
    }

    private fun expandBottomSheet() {
        // The root view sits inside the sheet container that carries the BottomSheetBehavior.
        // Setting that behavior to expanded on each start shows all the content instead of a
        // peeking part.
        val frameLayout = requireView().parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(frameLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
