/*
 * Presents three option cards that each open a different screen, and shows the start-trial bottom
 * sheet when its view model asks for it. The caller sets a flag extra through createIntent, and
 * the view model reads that flag from its saved state. It then emits on trialRequests, which
 * initialize subscribes to on the main thread until the activity is destroyed. The view model's
 * relay keeps no value, so the subscription in initialize has to exist before the view model
 * emits.
 */
package com.fenmero.rankedin.ui.choosescoring

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.fenmero.R
import com.fenmero.databinding.ActivityChooseScoringModeBinding
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.ui.manualmatch.matchlist.ManualMatchListActivity
import com.fenmero.rankedin.ui.search.SearchActivity
import com.fenmero.rankedin.ui.streamexamples.StreamExamplesActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class ChooseScoringModeActivity :
    Hilt_ChooseScoringModeActivity<ChooseScoringModeViewModel, ActivityChooseScoringModeBinding>() {

    companion object {

        private const val EXTRA_SHOULD_SHOW_TRIAL_BOTTOM_SHEET = "SHOULD_SHOW_TRIAL_BOTTOM_SHEET"

        /**
         * Only an explicit true shows the sheet: false, null or a missing extra leave it hidden,
         * because the view model compares the value it reads with true.
         */
        fun createIntent(context: Context, shouldShowTrialBottomSheet: Boolean? = false): Intent {
            return Intent(context, ChooseScoringModeActivity::class.java).apply {
                putExtra(EXTRA_SHOULD_SHOW_TRIAL_BOTTOM_SHEET, shouldShowTrialBottomSheet)
            }
        }
    }

    @Inject
    lateinit var simpleUniqueIdProvider: SimpleUniqueIdProvider

    override val viewModel: ChooseScoringModeViewModel by viewModels()

    val layoutResId: Int
        get() = R.layout.activity_choose_scoring_mode

    override var toolbar: Toolbar? = null

    val toolbarEnabled: Boolean
        get() = true

    override val isBackIconEnabled: Boolean
        get() = false

    override fun inflateBinding(): ActivityChooseScoringModeBinding =
        ActivityChooseScoringModeBinding.inflate(layoutInflater)

    /**
     * Stores the binding's toolbar in the overridden property. Each card starts its screen on top
     * of this one without finishing it.
     */
    override fun onContentReady() {
        toolbar = binding.toolbar

        binding.option3Card.setOnClickListener {
            val intent = Intent(this, StreamExamplesActivity::class.java)
            startActivity(intent)
        }
        binding.option2Card.setOnClickListener {
            val intent = Intent(this, ManualMatchListActivity::class.java)
            startActivity(intent)
        }
        binding.option1Card.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initialize() {
        viewModel.trialRequests
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { showStartTrialSheet() }
    }

    /**
     * Each emission commits a new sheet under this tag, so two emissions would show two sheets.
     */
    private fun showStartTrialSheet() {
        StartTrialBottomSheetFragment.newInstance()
            .show(supportFragmentManager, "StartTrialBottomSheetFragment")
    }
}
