/*
 * Lets the user edit a scoreboard customization on three pager tabs and returns the result to the
 * caller. A caller launches it through ResultContract, which stores ScoreboardCustomizationArgs in
 * the intent, and setupPager hands those args to the pager adapter in a Bundle. Each listener
 * callback forwards one choice to the view model. Clicking textView2 asks the view model to save,
 * and only an emission on saveEvents finishes the activity with RESULT_OK and the customization.
 * Clicking textView finishes with RESULT_CANCELED, which parseResult turns into null.
 */
package com.fenmero.rankedin.ui.stream.customization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.databinding.ActivityScoreboardPickerDialogBinding
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.shared.model.ScoreboardPosition
import com.fenmero.rankedin.shared.model.ScoreboardSize
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationPagerAdapter
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.ScoreboardCustomizationViewModel
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ScoreboardCustomizationDialogActivity :
    Hilt_ScoreboardCustomizationDialogActivity<ScoreboardCustomizationViewModel, ActivityScoreboardPickerDialogBinding>(),
    ScoreboardCustomizationListener {

    /**
     * Obtained with viewModels(), so the selections made so far survive configuration changes
     * until the activity finishes.
     */
    override val viewModel: ScoreboardCustomizationViewModel by viewModels()

    private val layoutRes = 2131558444

    override fun inflateBinding(): ActivityScoreboardPickerDialogBinding {
        return ActivityScoreboardPickerDialogBinding.inflate(layoutInflater)
    }

    override fun onScoreboardTypeSelected(scoreboardType: ScoreboardType) {
        viewModel.updateType(scoreboardType)
    }

    override fun onScoreboardSizeSelected(scoreboardSize: ScoreboardSize) {
        viewModel.updateSize(scoreboardSize)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Landscape is requested from code only below Android O (API 26); on O and newer this
        // method leaves the requested orientation alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun onBeforeInflate() {
        // Both click streams are bound to DESTROY, so their subscriptions end with the activity.
        // This click does not close anything itself: the activity closes only when saveEvents
        // emits, as subscribed in initialize.
        RxView.clicks(binding.textView2).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                viewModel.save()
            }
        RxView.clicks(binding.textView).bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe {
                // A cancelled result carries no intent, and parseResult maps every code other than
                // RESULT_OK to null.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
    }

    override fun onContentReady() {
        setupPager()
    }

    override fun initialize() {
        // Observed on the main thread so that setResult and finish run there, whatever thread
        // saveEvents emits on; each emitted customization ends the activity with that value.
        viewModel.saveEvents
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { customization -> finishWithResult(customization) }
    }

    private fun finishWithResult(customization: ScoreboardCustomization) {
        val intent = Intent().apply {
            // This key must stay the one parseResult reads, or the caller receives null.
            putExtra(ResultContract.SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY, customization)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onScoreboardPositionSelected(scoreboardPosition: ScoreboardPosition) {
        viewModel.updatePosition(scoreboardPosition)
    }

    private fun setupPager() {
        val pager = binding.viewPager
        // A limit of 3 covers every other page of the three tabs, so no page is discarded when the
        // user switches tabs.
        pager.offscreenPageLimit = 3
        // The launch args are wrapped again under the same key for the adapter; if the caller sent
        // none, the Bundle holds null under that key.
        val pagerAdapter =
            ScoreboardCustomizationPagerAdapter(supportFragmentManager, lifecycle, bundleOf(
                ResultContract.ARGS_BUNDLE_KEY to (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and up use the class-typed lookup; older versions use the
                        // deprecated generic form, which reads the same extra.
                        intent.getParcelableExtra(
                            ResultContract.ARGS_BUNDLE_KEY,
                            ScoreboardCustomizationArgs::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<ScoreboardCustomizationArgs>(ResultContract.ARGS_BUNDLE_KEY)
                    })))
        pager.adapter = pagerAdapter
        // Titles follow the adapter position: 0 is STYLE, 1 is POSITION, 2 is SIZE, and any
        // further position would get an empty title.
        TabLayoutMediator(binding.tabLayout, pager) { tab, position ->
            tab.setText(
                when (position) {
                    0 -> "STYLE"
                    1 -> "POSITION"
                    2 -> "SIZE"
                    else -> ""
                }
            )
        }.attach()
    }

    override fun onElementsVisibilityChanged(elementsVisibility: ScoreboardElementsVisibility) {
        viewModel.updateElementsVisibility(elementsVisibility)
    }

    class ResultContract : ActivityResultContract<ScoreboardCustomizationArgs, ScoreboardCustomization?>() {
        override fun createIntent(
            context: Context,
            input: ScoreboardCustomizationArgs
        ): Intent {
            return Intent(context, ScoreboardCustomizationDialogActivity::class.java).apply {
                putExtra(
                    ARGS_BUNDLE_KEY,
                    input
                )
            }
        }

        /**
         * Only RESULT_OK with a non-null intent that holds the extra yields a value; any other
         * code, including the RESULT_CANCELED that a back press gives by default, returns null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ScoreboardCustomization? {
            return when (resultCode) {
                Activity.RESULT_OK -> {
                    intent?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra(
                                SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY,
                                ScoreboardCustomization::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra(SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY)
                        }
                    }
                }

                else -> null
            }
        }

        companion object {
            /**
             * Used both for the launch extra and for the Bundle key handed to the pager adapter.
             */
            const val ARGS_BUNDLE_KEY = "SCOREBOARD_PICKER_ACTIVITY_ARGS"

            const val SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY =
                "SCOREBOARD_PICKER_ACTIVITY_RESULT_KEY"

        }
    }

}
