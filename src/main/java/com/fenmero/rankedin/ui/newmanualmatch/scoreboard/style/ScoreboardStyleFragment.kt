/*
 * Lets the user pick a scoreboard type and choose which scoreboard elements are shown, then passes
 * each choice to the host. Switch states start from the view model's customization arguments.
 * Switch toggles and list taps go to the view model. The view model's streams then fill the list,
 * enable or disable two switches, and call the host's ScoreboardCustomizationListener. Every
 * subscription ends when the view is destroyed, and the host listener must be captured in onAttach
 * before any stream delivers.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.fenmero.R
import com.fenmero.databinding.FragmentScoreboardStyleBinding
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypeAdapter
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypeItem
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter.ScoreboardTypeListener
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ScoreboardStyleFragment :
    Hilt_ScoreboardStyleFragment<ScoreboardStyleViewModel, FragmentScoreboardStyleBinding>(FragmentScoreboardStyleBinding::inflate),
    ScoreboardTypeListener {

    /**
     * Set in onAttach from the host context; the selected-type and visibility streams forward to
     * it.
     */
    private lateinit var scoreboardCustomizationListener: ScoreboardCustomizationListener
    private val viewModelLazy by viewModels<ScoreboardStyleViewModel>()
    override val viewModel: ScoreboardStyleViewModel
        get() = viewModelLazy
    private val layoutId: Int = R.layout.fragment_scoreboard_style
    /**
     * Created with the fragment itself, so the same adapter is attached again when the view is
     * recreated; its row taps come back through onTypeSelected.
     */
    private val typeAdapter = ScoreboardTypeAdapter(this)

    private fun applyCustomization() {
        // Switch numbering does not follow field order: third maps to player colors, fourth to
        // player logotypes and fifth to the timer, matching the subscriptions in initViews.
        viewModel.customizationArgs.result.apply {
            binding.firstSwitch.isChecked = isLogoVisible
            binding.secondSwitch.isChecked = isPeriodVisible
            binding.fifthSwitch.isChecked = isTimerVisible
            binding.fourthSwitch.isChecked = arePlayersLogotypesVisible
            binding.thirdSwitch.isChecked = arePlayersColorsVisible
        }
    }

    private fun setupRecyclerView() {
        val orientation = resources.configuration.orientation
        with(binding.list) {
            // Two columns in landscape, a single list otherwise
            layoutManager = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                GridLayoutManager(context, 2)
            } else {
                LinearLayoutManager(context)
            }
            adapter = typeAdapter
        }
    }

    /**
     * Adapter callback for a tapped row; it only forwards the item, and the view model holds the
     * selection.
     */
    override fun onTypeSelected(item: ScoreboardTypeItem) {
        viewModel.selectItem(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement
        // ScoreboardCustomizationListener, so this fragment can only be attached to such a host.
        scoreboardCustomizationListener = context as ScoreboardCustomizationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores switch states from the customization arguments each time the view is created.
        applyCustomization()
        setupRecyclerView()
        // Asks the view model to emit sport options, which arrive through sportOptionsStream and
        // enable or disable the period switch.
        viewModel.publishSportOptions()
    }

    override fun initViews() {
        // checkedChanges emits the switch's current state on subscribe, so the view model receives
        // the initial value as well as later toggles.
        RxCompoundButton.checkedChanges(binding.firstSwitch)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.logoVisibilityChanged(it)
            }

        RxCompoundButton.checkedChanges(binding.secondSwitch)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.periodVisibilityChanged(it)
            }

        RxCompoundButton.checkedChanges(binding.fifthSwitch)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.timerVisibilityChanged(it)
            }

        RxCompoundButton.checkedChanges(binding.fourthSwitch)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.teamLogotypesVisibilityChanged(it)
            }

        RxCompoundButton.checkedChanges(binding.thirdSwitch)
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.teamColorsVisibilityChanged(it)
            }
    }

    override fun setUpObservers() {
        viewModel.adapterEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                typeAdapter.submitList(it)
            }

        viewModel.sportOptionsStream
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                binding.secondSwitch.isEnabled = it
            }

        viewModel.styleOptionsStream
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // The timer switch follows the boolean from styleOptionsStream, just as the period
                // switch follows sportOptionsStream.
                binding.fifthSwitch.isEnabled = it
            }

        viewModel.selectedTypeStream
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                // The chosen type goes straight to the host, which owns the scoreboard being
                // customized.
                scoreboardCustomizationListener.onScoreboardTypeSelected(it)
            }

        viewModel.visibilityStream
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                scoreboardCustomizationListener.onElementsVisibilityChanged(it)
            }
    }
}
