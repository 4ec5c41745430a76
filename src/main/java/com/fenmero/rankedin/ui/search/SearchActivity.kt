/*
 * Runs a search screen that turns text typed in the toolbar into event searches and switches the
 * layout between a default mode and a search mode. Text changes are debounced; non-blank text
 * enters search mode and calls viewModel.search, while blank text schedules the no-results state.
 * The view model's status stream then shows the results list, the delayed empty state or an error
 * dialog. The `searching` flag is shared by all these paths and gates visibility changes, the back
 * action and the delayed no-results callback.
 */
package com.fenmero.rankedin.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.fenmero.R
import com.fenmero.databinding.ActivitySearchBinding
import com.fenmero.rankedin.common.network.helpers.ApiResponseStatus
import com.fenmero.rankedin.model.rankedin.Event
import com.fenmero.rankedin.shared.util.hideKeyboard
import com.fenmero.rankedin.shared.util.showBackDialog
import com.fenmero.rankedin.shared.util.showMessageDialog
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity
import com.fenmero.rankedin.ui.menu.settings.SettingsActivity
import com.fenmero.rankedin.ui.menu.tutorial.TutorialActivity
import com.fenmero.rankedin.ui.menu.tutorial.pager.TutorialType
import com.fenmero.rankedin.ui.search.eventlist.EventAdapter
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearchViewModel, ActivitySearchBinding>() {
    /**
     * True from enterSearchMode until exitSearchMode, and also set by showEvents;
     * scheduleNoResults checks it both before and after its delay.
     */
    private var searching: Boolean = false
    private var homeAsUpEnabled = false
    private var titleEnabled = false
    private var menuEnabled = false
    override var toolbar: Toolbar? = null
    override val viewModel by viewModels<SearchViewModel>()
    private val layoutResId: Int = R.layout.activity_search

    @Inject
    lateinit var myEventAdapter: EventAdapter

    /**
     * Read once on first use; a missing extra or a null intent gives false, and only start() puts
     * true here.
     */
    private val shouldAskForFeedback: Boolean by lazy {
        intent?.getBooleanExtra(SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY, false) == true
    }

    private fun showMatchesLoading() {
        binding.contentGroup.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.toolbarLayout.secondImageButton.visibility = View.GONE
    }

    private fun bindBackButton() {
        // Subscribed anew each time search mode is entered, so only the first click counts
        RxView.clicks(binding.searchIcon)
            .take(1)
            .subscribe { exitSearchMode() }
    }

    private fun setupRecyclerView() {
        with(binding) {
            resultsList.layoutManager = LinearLayoutManager(this@SearchActivity)
            resultsList.adapter = myEventAdapter
        }
    }

    private fun showLoadingState() {
        binding.emptyGroup.visibility = View.GONE
        binding.resultsList.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
    }

    /**
     * The guard keeps repeated non-blank input from replaying the layout transition or adding
     * another close-click subscription.
     */
    private fun enterSearchMode() {
        if (!searching) {
            searching = true
            applySearchLayout()
            binding.searchIcon.setImageResource(R.drawable.ic_toolbar_close)
            bindBackButton()
        }
    }

    /**
     * The flag is cleared before the text is emptied, so the blank debounced emission this causes
     * reaches scheduleNoResults with searching false and changes nothing.
     */
    private fun exitSearchMode() {
        if (searching) {
            searching = false
            binding.toolbarLayout.editText.text = SpannableStringBuilder("")
            applyDefaultLayout()
            binding.searchIcon.setImageResource(R.drawable.ic_toolbar_magnifier)
        }
    }

    /**
     * Shows the loading bar at once if searching, then shows the empty state 500 ms later; the
     * second observeOn is needed because RxJava's delay emits on its computation scheduler by
     * default.
     */
    private fun scheduleNoResults() {
        Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { if (searching) showLoadingState() }
            .delay(NO_RESULTS_MESSAGE_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Re-checked after the delay so that leaving search mode in the meantime cancels
                // the empty state.
                if (searching) {
                    showNoResultsState()
                }
            }, {
                Timber.e(it)
            })
    }

    private fun showNoResultsState() {
        if (searching) {
            with(binding) {
                emptyGroup.visibility = View.VISIBLE
                resultsList.visibility = View.GONE
                loadingBar.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the constraints of the search-mode layout resource onto the root;
     * beginDelayedTransition must run before applyTo so the change is animated rather than
     * instant.
     */
    private fun applySearchLayout() {
        val searchLayout = ConstraintSet()
        searchLayout.clone(this, R.layout.activity_search_search_mode)
        TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.activity_search)!!)
        searchLayout.applyTo(findViewById(R.id.activity_search))
        with(binding.toolbarLayout.editText) {
            background = null
            setPadding(0, 0, 0, 0)
            setTextColor(Color.BLACK)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.smallBodyText)
            )
        }
        // Hides the content group and settings button and shows the loading bar until a status
        // arrives.
        showMatchesLoading()
    }

    /**
     * Reverses applySearchLayout: restores the default constraints and edit text styling, with
     * extra start padding (spacing_xxxl) and spacing_m on the other sides.
     */
    private fun applyDefaultLayout() {
        val defaultLayout = ConstraintSet()
        defaultLayout.clone(this, R.layout.activity_search_default_mode)
        TransitionManager.beginDelayedTransition(findViewById<ViewGroup>(R.id.activity_search)!!)
        defaultLayout.applyTo(findViewById(R.id.activity_search))
        with(binding.toolbarLayout.editText) {
            background = getDrawable(R.drawable.edit_text_default_background)
            resources.getDimensionPixelSize(R.dimen.spacing_m)
                .let { space ->
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.spacing_xxxl),
                        space,
                        space,
                        space
                    )
                }
            setTextColor(getColor(R.color.neutral_black_greyish))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.subtitle)
            )
        }
        showStartSearchState()
    }

    private fun checkFeedbackPrompt() {
        if (shouldAskForFeedback) {
            viewModel.askForFeedbackIfNeeded()
        }
    }

    /**
     * Written as a when expression, so every ApiResponseStatus value must be handled here.
     */
    private fun handleStatus(status: ApiResponseStatus) =
        when (status) {
            ApiResponseStatus.Done -> showEvents()
            ApiResponseStatus.Loading -> {
                // Loading bar is handled by edit text
            }
            ApiResponseStatus.Error -> showMessageDialog()
            ApiResponseStatus.ConnectivityError -> showBackDialog()
        }

    /**
     * Example: a search that returns 0 events leaves the loading bar up for 500 ms and then shows
     * the empty group; any results replace the adapter's whole list.
     */
    private fun showEvents() {
        if (viewModel.getResults().isNotEmpty()) {
            // Results arriving also put the screen into search mode.
            searching = true
            showEventsState()
            myEventAdapter.setEvents(viewModel.getResults())
            myEventAdapter.notifyDataSetChanged()
        } else {
            scheduleNoResults()
        }
    }

    private fun showEventsState() {
        binding.emptyGroup.visibility = View.GONE
        binding.resultsList.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
    }

    private fun showStartSearchState() {
        binding.contentGroup.visibility = View.VISIBLE
        binding.emptyGroup.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.resultsList.visibility = View.GONE
        binding.toolbarLayout.secondImageButton.visibility = View.VISIBLE
    }

    /**
     * With search mode on, the first back press only leaves search mode; the next one closes the
     * activity.
     */
    override fun onBackPressed() {
        if (searching) {
            exitSearchMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun inflateBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    /**
     * The JVM name avoids a clash with the setter the overridden `toolbar` property already
     * generates under the same signature.
     */
    @JvmName("assignToolbar")
    fun setToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    /**
     * Each menu flag starts false and is not changed anywhere in this class, so these getters
     * return false.
     */
    override val isBackIconEnabled: Boolean get() = menuEnabled

    override val isMenuItemTwoVisible: Boolean get() = titleEnabled

    override val isMenuItemZeroVisible: Boolean get() = homeAsUpEnabled

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Example: typing "ten" quickly yields a single search for "ten" 500 ms after the last
     * keystroke; "   " is blank and takes the no-results path instead. debounce also emits off the
     * main thread, hence the observeOn.
     */
    override fun onBeforeInflate() {
        RxTextView.textChanges(binding.toolbarLayout.editText)
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .debounce(SEARCH_INPUT_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isNotBlank()) {
                    if (!searching) {
                        enterSearchMode()
                    }
                    // Only trimmed text reaches the view model, so "ten " and "ten" search the
                    // same.
                    viewModel.search(it.toString().trim())
                } else {
                    scheduleNoResults()
                }
            }
    }

    /**
     * The toolbar's first image routes through onBackPressed, so it follows the same two-step back
     * rule.
     */
    override fun onContentReady() {
        super.onContentReady()
        setSupportActionBar(binding.toolbar)
        setupRecyclerView()
        checkFeedbackPrompt()
        setToolbar(binding.toolbar)
        // Opens settings on each click; the button is hidden while search mode shows loading.
        binding.toolbarLayout.firstImageView.setOnClickListener { onBackPressed() }
        binding.toolbarLayout.secondImageButton.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * All three subscriptions end at DESTROY; status values are handled on the main thread because
     * they drive view changes.
     */
    override fun initialize() {
        viewModel.observeStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { handleStatus(it) }
        // Each onboarding emission starts a new tutorial screen.
        viewModel.observeOnboardingTrigger()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { startActivity(TutorialActivity.createIntent(this, TutorialType.App)) }
        viewModel.getFeedbackManager().observeFeedback()
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe { requestAppReview() }
    }

    /**
     * Both extras are sent as strings under this class's private keys; the tracking call runs
     * before the details screen starts.
     */
    fun openEventDetails(event: Event) {
        viewModel.trackSearchScreen()
        val intent = Intent(this, EventDetailsActivity::class.java)
        intent.putExtra(TYPE_INTENT_EXTRA, event.type.code.toString())
        intent.putExtra(ID_INTENT_EXTRA, event.id.toString())
        startActivity(intent)
    }

    companion object {
        private const val TYPE_INTENT_EXTRA = "TypeIntentExtra"
        private const val ID_INTENT_EXTRA = "IdIntentExtra"
        /**
         * The no-results delay and the input debounce are both 500 ms.
         */
        private const val NO_RESULTS_MESSAGE_DELAY = 500L
        private const val SEARCH_INPUT_DEBOUNCE_MILLIS = 500L
        private const val SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY =
            "SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY"

        /**
         * CLEAR_TOP closes any activities above an existing instance, and the extra makes that
         * instance's checkFeedbackPrompt ask the view model for feedback.
         */
        fun start(context: Context) {
            val intent = Intent(context, SearchActivity::class.java).apply {
                // Reuses an existing instance and closes the activities above it
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra(SHOULD_CHECK_IF_ASK_FOR_FEEDBACK_KEY, true)
            }
            context.startActivity(intent)
        }
    }
}
