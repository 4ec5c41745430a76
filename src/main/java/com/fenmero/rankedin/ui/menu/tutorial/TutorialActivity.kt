/*
 * Shows a tutorial landing screen whose visible controls depend on a tutorial type passed in the
 * launch intent. Tapping one of its buttons opens the pager tutorial for a fixed type.
 * createIntent writes the type's enum name under a private key, and readTutorialType reads it back
 * with valueOf, so both must use the same key. onCreate inflates the binding before setupViews
 * runs, because that step reads views from it.
 */
package com.fenmero.rankedin.ui.menu.tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityTutorialBinding
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialPagerActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TutorialActivity : Hilt_TutorialActivity() {

    val layoutResId: Int = R.layout.activity_tutorial

    lateinit var binding: ActivityTutorialBinding

    companion object {
        private const val TUTORIAL_TYPE = "TUTORIAL_TYPE"

        /**
         * Stores the enum's name rather than the enum itself, so the receiver can restore it with
         * TutorialType.valueOf.
         */
        fun createIntent(context: Context, tutorialType: TutorialType): Intent {
            return Intent(context, TutorialActivity::class.java).apply {
                putExtra(TUTORIAL_TYPE, tutorialType.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyRootInsets(binding.root)

        setupViews()
    }

    fun setupViews() {
        hideIrrelevantViews()
        bindClickListeners()
    }

    /**
     * Each button opens the pager with a fixed type: skip gives App, finish gives EventStream and
     * next gives ManualStream. Back only closes this screen.
     */
    private fun bindClickListeners() {
        RxView.clicks(binding.btnSkip).subscribe { openTutorialPager(TutorialType.App) }
        RxView.clicks(binding.finishButton).subscribe { openTutorialPager(TutorialType.EventStream) }
        RxView.clicks(binding.nextButton).subscribe { openTutorialPager(TutorialType.ManualStream) }
        RxView.clicks(binding.tutorialbackbtn).subscribe { finish() }
    }

    /**
     * ManualStream keeps only the title and the next button of these views. Any other type,
     * including null from a failed read, keeps the description, finish and skip buttons instead.
     */
    private fun hideIrrelevantViews() {
        if (readTutorialType() == TutorialType.ManualStream) {
            binding.description.setVisible(false)
            binding.finishButton.setVisible(false)
            binding.btnSkip.setVisible(false)
        } else {
            binding.nextButton.setVisible(false)
            binding.tutorialTitle.setVisible(false)
        }
    }

    private fun openTutorialPager(tutorialType: TutorialType) {
        startActivity(TutorialPagerActivity.createIntent(this, tutorialType))
    }

    /**
     * A missing extra throws at the !! and an unknown name throws in valueOf. In either case the
     * activity is finished, the error is logged and null is returned.
     */
    private fun readTutorialType(): TutorialType? {
        return runCatching {
            TutorialType.valueOf(intent.getStringExtra(TUTORIAL_TYPE)!!)
        }.onFailure { error ->
            finish()
            Timber.e(error)
        }.getOrNull()
    }
}
