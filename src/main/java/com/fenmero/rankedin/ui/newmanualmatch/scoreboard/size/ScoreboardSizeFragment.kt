/*
 * Lets the user pick a small, normal or large scoreboard by tapping one of three text views. Each
 * tap goes to the view model's relay, and the relay's stream drives both the highlight and a
 * callback to the hosting context. The host must implement ScoreboardCustomizationListener,
 * because onAttach stores it before any size arrives. Every subscription ends at DESTROY_VIEW. The
 * relay replays its latest value, so each new view shows the current selection right away and
 * reports it to the listener again.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentScoreboardSizeBinding
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ScoreboardSizeFragment : Hilt_ScoreboardSizeFragment<ScoreboardSizeViewModel, FragmentScoreboardSizeBinding>(FragmentScoreboardSizeBinding::inflate) {
    private val vm by viewModels<ScoreboardSizeViewModel>()
    override val viewModel: ScoreboardSizeViewModel
        get() = vm

    private val layoutResId: Int = R.layout.fragment_scoreboard_size

    lateinit var scoreboardCustomizationListener: ScoreboardCustomizationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement the listener. The
        // lateinit field must be set here, before applySizeSelection can run.
        scoreboardCustomizationListener = context as ScoreboardCustomizationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews() {
        // The tap mapping is valueText to SMALL, secondaryText to NORMAL and primaryText to LARGE.
        // updateSizeColors must use the same pairing, or a tap would highlight the wrong option.
        RxView.clicks(binding.valueText)
                .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.emitSize(ScoreboardSize.SMALL)
                }

        RxView.clicks(binding.secondaryText)
                .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.emitSize(ScoreboardSize.NORMAL)
                }

        RxView.clicks(binding.primaryText)
                .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                .subscribe {
                    viewModel.emitSize(ScoreboardSize.LARGE)
                }
    }

    override fun setUpObservers() {
        viewModel.getSizeStream()
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                .subscribe { size ->
                    applySizeSelection(size)
                }
    }

    private fun applySizeSelection(size: ScoreboardSize) {
        updateSizeColors(size)
        // The listener is told on every emission, including the value replayed each time the view
        // is created. The host may therefore receive the same size more than once.
        scoreboardCustomizationListener.onScoreboardSizeSelected(size)
    }

    // Resets every option to the inactive look, then highlights the selected one
    private fun updateSizeColors(size: ScoreboardSize){
        // Every option is reset first so that only one stays highlighted. Without this, the
        // previous pick would stay blue after a new one.
        binding.valueText.setTextColor(requireContext().getColor(R.color.grey_600))
        binding.secondaryText.setTextColor(requireContext().getColor(R.color.grey_600))
        binding.primaryText.setTextColor(requireContext().getColor(R.color.grey_600))

        binding.leftDivider.setVisible(false)
        binding.separator.setVisible(false)
        binding.rightDivider.setVisible(false)

        when(size) {
            ScoreboardSize.SMALL -> {
                binding.valueText.setTextColor(requireContext().getColor(R.color.light_blue))
                binding.leftDivider.setVisible(true)
            }
            ScoreboardSize.NORMAL -> {
                binding.secondaryText.setTextColor(requireContext().getColor(R.color.light_blue))
                binding.separator.setVisible(true)
            }
            ScoreboardSize.LARGE -> {
                binding.primaryText.setTextColor(requireContext().getColor(R.color.light_blue))
                binding.rightDivider.setVisible(true)
            }
        }
    }

}
