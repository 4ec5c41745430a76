/*
 * Hosts a three-tab pager for editing a scoreboard customization and hands the edited value back
 * to the screen that launched it. Tab fragments report each choice through the listener callbacks,
 * and the activity forwards them to the view model. The view model emits whether the edit differs
 * from the starting value, which enables or disables the save button. On save it emits the final
 * customization, which the activity places in its result intent before finishing. `ResultContract`
 * puts the starting args into the launch intent and reads the result back, and the same args are
 * given to every tab fragment as a bundle.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityScoreboardPickerBinding
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity.ResultContract.Companion.SCOREBOARD_PICKER_ACTIVITY_ARGS
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationActivity.ResultContract.Companion.SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility
import com.fenmero.rankedin.ui.stream.customization.ScoreboardCustomizationListener
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Acts as the `ScoreboardCustomizationListener` for its tab fragments, so every selection is
 * routed here and then to the view model, which holds the only copy of the edited state.
 */
@AndroidEntryPoint
class ScoreboardCustomizationActivity :
    Hilt_ScoreboardCustomizationActivity<ScoreboardCustomizationViewModel, ActivityScoreboardPickerBinding>(),
    ScoreboardCustomizationListener {

    private val layoutResId: Int = R.layout.activity_scoreboard_picker
    override val viewModel: ScoreboardCustomizationViewModel by viewModels()

    override fun inflateBinding(): ActivityScoreboardPickerBinding =
        ActivityScoreboardPickerBinding.inflate(layoutInflater)

    override fun onScoreboardTypeSelected(scoreboardType: ScoreboardType) {
        viewModel.updateType(scoreboardType)
    }

    override fun onScoreboardSizeSelected(scoreboardSize: ScoreboardSize) {
        viewModel.updateSize(scoreboardSize)
    }

    /**
     * Each tap on the save button asks the view model to emit the current customization. The
     * result arrives through `saveEvents` in `initialize`, not here, and the subscription is
     * dropped on DESTROY.
     */
    override fun onBeforeInflate() {
        RxView.clicks(binding.button)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { viewModel.save() }
    }

    override fun onContentReady() {
        setUpPager()
        // `take(1)` makes sure that several quick taps on the close icon call `finish` only once.
        // No result is set on this path, so it stays RESULT_CANCELED and `parseResult` returns
        // null.
        RxView.clicks(binding.imageView)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .take(1)
            .subscribe {
                finish()
            }
    }

    /**
     * Both streams are moved to the main thread because their handlers touch views or finish the
     * activity. `dirtyEvents` replays its latest value, which starts as false, so the save button
     * is disabled as soon as this subscribes.
     */
    override fun initialize() {
        viewModel.dirtyEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::updateSaveEnabled)

        viewModel.saveEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(::onCustomizationResult)
    }

    /**
     * Returns the saved customization as RESULT_OK under the key that `ResultContract.parseResult`
     * reads, then closes the screen.
     */
    private fun onCustomizationResult(result: ScoreboardCustomization) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY, result)
            }
        )
        finish()
    }

    private fun updateSaveEnabled(shouldEnable: Boolean) {
        binding.button.isEnabled = shouldEnable
    }

    private fun setUpPager() {
        binding.viewPager.apply {
            // There are three pages in all, so a limit of 3 keeps every tab fragment alive while
            // the user switches tabs.
            offscreenPageLimit = 3
            adapter = ScoreboardCustomizationPagerAdapter(
                supportFragmentManager,
                lifecycle,
                bundleOf(
                    SCOREBOARD_PICKER_ACTIVITY_ARGS to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            SCOREBOARD_PICKER_ACTIVITY_ARGS,
                            ScoreboardCustomizationArgs::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<ScoreboardCustomizationArgs>(SCOREBOARD_PICKER_ACTIVITY_ARGS)
                    }
                )
            )
        }
        // The titles follow the same index order as `ScoreboardCustomizationTabType`: 0 style, 1
        // position, 2 size. If the page count grew without a matching entry here, the extra tab
        // would get an empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, index ->
            tab.text = when (index) {
                0 -> "STYLE"
                1 -> "POSITION"
                2 -> "SIZE"
                else -> ""
            }
        }.attach()
    }

    override fun onScoreboardPositionSelected(scoreboardPosition: ScoreboardPosition) {
        viewModel.updatePosition(scoreboardPosition)
    }

    override fun onElementsVisibilityChanged(elementsVisibility: ScoreboardElementsVisibility) {
        viewModel.updateElementsVisibility(elementsVisibility)
    }

    /**
     * The input args go out under `SCOREBOARD_PICKER_ACTIVITY_ARGS`, and the output is the
     * customization saved by `onCustomizationResult`, or null.
     */
    class ResultContract : ActivityResultContract<ScoreboardCustomizationArgs, ScoreboardCustomization?>() {

        companion object {
            const val SCOREBOARD_PICKER_ACTIVITY_ARGS = "SCOREBOARD_PICKER_ACTIVITY_ARGS"
            const val SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY = "SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY"
        }

        override fun createIntent(context: Context, input: ScoreboardCustomizationArgs): Intent =
            Intent(context, ScoreboardCustomizationActivity::class.java)
                .putExtra(SCOREBOARD_PICKER_ACTIVITY_ARGS, input)

        /**
         * Returns null when the result code is not RESULT_OK or when there is no intent, as
         * happens after the close icon or a back press.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ScoreboardCustomization? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableExtra(
                        SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY,
                        ScoreboardCustomization::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra<ScoreboardCustomization>(SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY)
                }
            }
    }
}
