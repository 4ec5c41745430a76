/*
 * Shows an event's courts, which arrive as a parcelable in the fragment arguments. onCreate copies
 * them into the view model, but only when it is still empty. onViewCreated then fills the adapter
 * from the view model and shows either the list or the group view, and always hides the progress
 * bar. Row clicks come back through openCourtDetails, which asks the host EventDetailsActivity to
 * show CourtDetailsFragment with a shared-element transition.
 */
package com.fenmero.rankedin.ui.eventsdetails.courts

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmero.R
import com.fenmero.databinding.FragmentCourtsBinding
import com.fenmero.rankedin.app.PausedStreamsCache

import com.fenmero.rankedin.model.CourtListParcelable
import com.fenmero.rankedin.model.rankedin.Court
import com.fenmero.rankedin.shared.util.setVisible
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsActivity
import com.fenmero.rankedin.ui.eventsdetails.courtdetails.CourtDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CourtsFragment : Hilt_CourtsFragment<CourtsViewModel, FragmentCourtsBinding>(
    FragmentCourtsBinding::inflate
) {
    companion object {
        /**
         * The courts go into the arguments, which are kept when the fragment is recreated;
         * readArguments must use the same "courtsBundleTag" key.
         */
        fun newInstance(courts: List<Court>): CourtsFragment {
            return CourtsFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putParcelable("courtsBundleTag", CourtListParcelable(courts))
                    arguments = bundle
                }
        }
    }

    @Inject
    lateinit var pausedStreamsCache: PausedStreamsCache

    override val viewModel: CourtsViewModel by viewModels()
    private val layoutId = R.layout.fragment_courts
    /**
     * The lazy adapter is created on first use, after Hilt has injected pausedStreamsCache, and is
     * then reused for each new view.
     */
    private val adapter by lazy {
        CourtsAdapter(
            fragment = this,
            pausedStreamsCache = pausedStreamsCache
        )
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        // The data is loaded before the adapter is attached, so the first layout already has every
        // row.
        adapter.updateCourts(viewModel.courts)
        binding.recyclerView.adapter = adapter
    }

    @Suppress("DEPRECATION")
    private fun readArguments() {
        val bundle = this.arguments
        val fetchedCourts = bundle?.let {
            // API 33 and later use the class-typed overload; older releases need the deprecated
            // call, hence the Suppress annotation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("courtsBundleTag", CourtListParcelable::class.java)
            } else {
                it.getParcelable<CourtListParcelable>("courtsBundleTag")
            }
        }
        fetchedCourts?.let {
            // The view model outlives a recreated fragment and may already hold the courts
            if (viewModel.courts.isEmpty()) {
                viewModel.addCourts(it.courts)
            }
        }
    }

    private fun updateViews() {
        if (viewModel.courts.isNotEmpty()) {
            setUpRecyclerView()
            binding.recyclerView.setVisible(true)
        } else {
            // With no courts the RecyclerView stays unset, and only the group is made visible.
            binding.group.setVisible(true)
        }

        binding.progressBar.setVisible(false)
    }

    fun openCourtDetails(
        court: Court,
        sharedElement: View,
        sharedElementTransitionName: String
    ) {
        (activity as? EventDetailsActivity)?.switchFragmentWithSharedElement(
            this,
            CourtDetailsFragment.newInstance(sharedElementTransitionName, court),
            sharedElement,
            sharedElementTransitionName,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
