/*
 * Lets the user pick where the scoreboard sits by tapping one of four slots, with a separate set
 * of slot views for portrait and landscape. Each tap goes to the view model's selectPosition,
 * which pushes into its position stream. The fragment observes that stream, recolours the slots
 * for the current orientation and forwards each position to the host listener. The orientation
 * read in onViewCreated decides which extra view is hidden and which slot set highlightPosition
 * paints.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.FragmentScoreboardPositionBinding
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardPosition.BOTTOM_LEFT
import com.fenmero.rankedin.shared.model.ScoreboardPosition.BOTTOM_MIDDLE
import com.fenmero.rankedin.shared.model.ScoreboardPosition.TOP_LEFT
import com.fenmero.rankedin.shared.model.ScoreboardPosition.TOP_RIGHT
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationListener
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ScoreboardPositionFragment :
    Hilt_ScoreboardPositionFragment<ScoreboardPositionViewModel, FragmentScoreboardPositionBinding>(FragmentScoreboardPositionBinding::inflate) {

    /**
     * Set in onAttach from the host context. Every position the stream emits is forwarded here, so
     * it must be set before setUpObservers' subscription delivers a value.
     */
    lateinit var scoreboardCustomizationListener: ScoreboardCustomizationListener

    @LayoutRes
    private val layoutId: Int = R.layout.fragment_scoreboard_position

    /**
     * Defaults to portrait until onViewCreated reads the real value. highlightPosition branches on
     * it, so a highlight that runs before that read would paint the portrait slots.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    override val viewModel: ScoreboardPositionViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ScoreboardCustomizationListener; with any other host this cast
        // throws ClassCastException at attach time.
        scoreboardCustomizationListener = context as ScoreboardCustomizationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the current configuration each time the view is created, so a view recreated
        // after a rotation uses the matching slot set.
        orientation = resources.configuration.orientation

        // Portrait hides slotEight and landscape hides slotThree; everything else stays visible.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            hideLandscapeLayout()
        } else {
            hidePortraitLayout()
        }
    }

    // Each orientation has its own set of slots; only the visible set is highlighted.
    private fun highlightPosition(position: ScoreboardPosition) {
        // Every call first resets all four slots of the set to grey and then paints one purple,
        // which clears the previous selection. Example: in landscape with TOP_RIGHT, slots Four,
        // Five, One and Two turn grey and then slotFive turns purple.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.slotFour.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotFive.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotOne.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotTwo.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            when (position) {
                TOP_LEFT -> {
                    binding.slotFour.setBackgroundColor(
                        requireContext().getColor(R.color.tertiary_jacksons_purple)
                    )
                }
                TOP_RIGHT -> {
                    binding.slotFive.setBackgroundColor(
                        requireContext().getColor(R.color.tertiary_jacksons_purple)
                    )
                }
                BOTTOM_LEFT -> {
                    binding.slotOne.setBackgroundColor(
                        requireContext().getColor(R.color.tertiary_jacksons_purple)
                    )
                }
                BOTTOM_MIDDLE -> {
                    binding.slotTwo.setBackgroundColor(
                        requireContext().getColor(R.color.tertiary_jacksons_purple)
                    )
                }
            }
        } else {
            // Portrait mapping: TOP_LEFT is slotNine, TOP_RIGHT is slotTen, BOTTOM_LEFT is slotSix
            // and BOTTOM_MIDDLE is slotSeven.
            binding.slotNine.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotTen.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotSix.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            binding.slotSeven.setBackgroundColor(
                requireContext().getColor(R.color.carbone_grey)
            )
            when (position) {
                TOP_LEFT -> binding.slotNine.setBackgroundColor(
                    requireContext().getColor(R.color.tertiary_jacksons_purple)
                )
                TOP_RIGHT -> binding.slotTen.setBackgroundColor(
                    requireContext().getColor(R.color.tertiary_jacksons_purple)
                )
                BOTTOM_LEFT -> binding.slotSix.setBackgroundColor(
                    requireContext().getColor(R.color.tertiary_jacksons_purple)
                )
                BOTTOM_MIDDLE -> binding.slotSeven.setBackgroundColor(
                    requireContext().getColor(R.color.tertiary_jacksons_purple)
                )
            }
        }
    }

    private fun hidePortraitLayout() {
        binding.slotThree.visibility = View.GONE
    }

    private fun hideLandscapeLayout() {
        binding.slotEight.visibility = View.GONE
    }

    override fun initViews() {
        // Each position gets one stream that merges clicks on the slot, its icon and its divider,
        // so a tap on any of the three selects that position. Binding until DESTROY_VIEW disposes
        // these subscriptions together with the view, so no click handler outlives the binding.
        RxView.clicks(binding.slotFour)
            .mergeWith(RxView.clicks(binding.iconThree))
            .mergeWith(RxView.clicks(binding.dividerThree))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(TOP_LEFT)
            }

        RxView.clicks(binding.slotFive)
            .mergeWith(RxView.clicks(binding.iconFour))
            .mergeWith(RxView.clicks(binding.dividerFour))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(TOP_RIGHT)
            }

        RxView.clicks(binding.slotTwo)
            .mergeWith(RxView.clicks(binding.iconTwo))
            .mergeWith(RxView.clicks(binding.dividerTwo))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(BOTTOM_MIDDLE)
            }

        RxView.clicks(binding.slotOne)
            .mergeWith(RxView.clicks(binding.iconOne))
            .mergeWith(RxView.clicks(binding.dividerOne))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(BOTTOM_LEFT)
            }

        // The portrait slots are wired to the same four positions as the landscape slots above.
        // Each matches the slot that highlightPosition paints for that position in portrait.
        RxView.clicks(binding.slotNine)
            .mergeWith(RxView.clicks(binding.iconSeven))
            .mergeWith(RxView.clicks(binding.dividerSeven))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(TOP_LEFT)
            }

        RxView.clicks(binding.slotTen)
            .mergeWith(RxView.clicks(binding.iconEight))
            .mergeWith(RxView.clicks(binding.dividerEight))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(TOP_RIGHT)
            }

        RxView.clicks(binding.slotSeven)
            .mergeWith(RxView.clicks(binding.iconSix))
            .mergeWith(RxView.clicks(binding.dividerSix))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(BOTTOM_MIDDLE)
            }

        RxView.clicks(binding.slotSix)
            .mergeWith(RxView.clicks(binding.iconFive))
            .mergeWith(RxView.clicks(binding.dividerFive))
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe {
                viewModel.selectPosition(BOTTOM_LEFT)
            }
    }

    override fun setUpObservers() {
        // The relay replays its latest value, so subscribing here repaints the current position
        // straight away, including after the view is recreated. Each emission both repaints the
        // slots and notifies the host. Tapping the same slot again notifies the host again,
        // because nothing filters out duplicates.
        viewModel.positionStream
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe { position ->
                highlightPosition(position)
                scoreboardCustomizationListener.onScoreboardPositionSelected(position)
            }
    }
}
