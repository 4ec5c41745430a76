/*
 * Shows a list of matches passed in through the fragment arguments and lets a search term narrow
 * it. The matches are read from the arguments once into the view model and shown in full when the
 * view is built. After that, the view model's filtered list replaces them whenever its status
 * relay reports a result. Search terms come from the view model's relay and are debounced and
 * deduplicated. Each one triggers filterMatches, whose status update in turn drives the progress
 * bar, the empty-state groups and the adapter contents.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmero.R
import com.fenmero.databinding.FragmentMatchesBinding
import com.fenmero.rankedin.app.PausedStreamsCache
import com.fenmero.rankedin.common.FilteringStatus
import com.fenmero.rankedin.model.MatchListParcelable
import com.fenmero.rankedin.model.rankedin.Match
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity
import com.fenmero.rankedin.ui.eventsdetails.matchdetails.MatchDetailsFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class MatchesFragment :
    Hilt_MatchesFragment<MatchesViewModel, FragmentMatchesBinding>(FragmentMatchesBinding::inflate) {

    override val viewModel: MatchesViewModel by viewModels()
    private val layoutId: Int = R.layout.fragment_matches

    @Inject
    lateinit var pausedStreamsCache: PausedStreamsCache

    /**
     * Created on first use and kept for the fragment's whole lifetime, so the same adapter is
     * reattached each time the view is recreated.
     */
    private val adapter by lazy {
        MatchesAdapter(this, pausedStreamsCache)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the matches reach the view model before setupRecyclerView reads
        // them.
        // The view model survives configuration changes and already holds the matches then.
        if (viewModel.matches.isEmpty()) {
            readArguments()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // The adapter outlives each view, so the destroyed RecyclerView is detached from it before
        // the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Loads the full, unfiltered match list into the adapter; the filtered list replaces it only
     * once a Done or Empty status arrives.
     */
    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(this@MatchesFragment.context)
        this@MatchesFragment.adapter.let {
            it.updateMatches(viewModel.matches)
            this.adapter = it
        }
    }

    /**
     * Missing arguments or a missing "list_of_matches" entry leave the view model's list empty, so
     * the screen simply shows no rows.
     */
    private fun readArguments() {
        arguments?.let {
            val arguments: MatchListParcelable? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        "list_of_matches",
                        MatchListParcelable::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("list_of_matches")
                }

            arguments?.let { matchesArguments ->
                viewModel.addMatches(matchesArguments.matches)
            }
        }
    }

    /**
     * Loading only shows the progress bar. Empty and Done both push filteredMatches to the
     * adapter, so an empty result clears the rows. Done also reveals the recycler and hides the
     * progress bar and group.
     */
    private fun applyFilteringStatus(status: FilteringStatus) {
        when (status) {
            FilteringStatus.Loading -> {
                binding.progressBar.setVisible(true)
            }
            FilteringStatus.Empty -> {
                showFilteredMatches()
                binding.progressBar.setVisible(false)
                showNoResults()
            }
            FilteringStatus.Done -> {
                showMatchList()
                showFilteredMatches()
            }
        }
    }

    private fun showFilteredMatches() {
        adapter.updateMatches(viewModel.filteredMatches)
    }

    /**
     * Which group appears depends on whether the list was already on screen: with the recycler
     * visible, group is shown; otherwise emptyGroup is.
     */
    private fun showNoResults() {
        if (binding.recyclerView.visibility == View.VISIBLE) {
            binding.group.setVisible(true)
        } else {
            binding.emptyGroup.setVisible(true)
        }
    }

    private fun showMatchList() {
        binding.group.setVisible(false)
        binding.progressBar.setVisible(false)
        binding.recyclerView.setVisible(true)
    }

    override fun setUpObservers() {
        // The status relay starts at Loading, so the progress bar shows until the first debounced
        // filter emits Done or Empty. This subscription is bound to the fragment's destroy event,
        // while the search subscription ends with the view.
        viewModel.observeStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe { status -> applyFilteringStatus(status) }

        // The relay replays its current term, so the first filter runs 400 ms after subscribing.
        // debounce emits on the computation scheduler, so the result is moved to the main thread
        // before filterMatches runs, as the adapter reads the filtered list there.
        viewModel.observeSearchTerm()
            .subscribeOn(Schedulers.io())
            .debounce(400L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .subscribe(
                { searchTerm ->
                    viewModel.filterMatches(searchTerm)
                },
                {
                    // Errors from the search stream are only logged; the stream terminates, so
                    // later terms are no longer filtered.
                    Timber.e(it)
                }
            )
    }

    /**
     * Does nothing unless the host is EventDetailsActivity. The same transitionName goes to the
     * details fragment and names the shared element, so both sides of the transition use one name.
     */
    fun openMatchDetails(match: Match, view: View, transitionName: String) {
        (activity as? EventDetailsActivity)?.switchFragmentWithSharedElement(
            this,
            MatchDetailsFragment.newInstance(transitionName, match),
            view,
            transitionName
        )
    }

    companion object {
        /**
         * Stores the list under the same key that readArguments reads, wrapped in
         * MatchListParcelable so it can travel in the Bundle.
         */
        fun newInstance(matches: List<Match>): MatchesFragment {
            val bundle = Bundle()
            bundle.putParcelable(
                "list_of_matches",
                MatchListParcelable(matches)
            )
            return MatchesFragment().apply { arguments = bundle }
        }
    }
}
