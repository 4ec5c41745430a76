/*
 * Shows a swipeable tutorial whose pages are picked from the tutorial type in the launch intent.
 * onCreate inflates the binding and then calls setupPager. setupPager chooses the page list, hands
 * it to the injected adapter, attaches the adapter to the pager and links the page indicator to
 * it. The single button closes the screen.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jakewharton.rxbinding2.view.RxView
import com.fenmero.R
import com.fenmero.databinding.ActivityTutorialPagerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TutorialPagerActivity : Hilt_TutorialPagerActivity() {

    val layoutResId: Int = R.layout.activity_tutorial_pager

    @Inject lateinit var tutorialPagerAdapter: TutorialPagerAdapter

    lateinit var binding: ActivityTutorialPagerBinding

    companion object {
        private const val TUTORIAL_TYPE = "TUTORIAL_TYPE"

        fun createIntent(context: Context, tutorialType: TutorialType): Intent {
            return Intent(context, TutorialPagerActivity::class.java).apply {
                putExtra(TUTORIAL_TYPE, tutorialType.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyRootInsets(binding.root)

        setupPager()
    }

    /**
     * Uses the same parsing as the landing screen: a missing or unknown extra finishes the
     * activity, logs the error and yields null.
     */
    private fun readTutorialType(): TutorialType? {
        return runCatching {
            TutorialType.valueOf(intent.getStringExtra(TUTORIAL_TYPE)!!)
        }.onFailure { error ->
            finish()
            Timber.e(error)
        }.getOrNull()
    }

    fun setupPager() {
        // Assigning items makes the adapter call notifyDataSetChanged. A null type falls back to
        // the App pages, even though the activity is already finishing.
        tutorialPagerAdapter.items = when (readTutorialType()) {
            TutorialType.App -> Tutorial.INSTANCE.appItems
            TutorialType.EventStream -> Tutorial.INSTANCE.eventStreamItems
            TutorialType.ManualStream -> Tutorial.INSTANCE.manualStreamItems
            else -> Tutorial.INSTANCE.appItems
        }
        binding.pager.adapter = tutorialPagerAdapter
        binding.indicator.setViewPager(binding.pager)
        RxView.clicks(binding.button).subscribe { finish() }
    }
}
