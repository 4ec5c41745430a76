/*
 * Hosts the event detail tabs. Once the view exists, it takes event details from the enclosing
 * activity and wraps them in the pager adapter. It then links the tab strip to the pager, so the
 * tab labels come from the adapter's page titles.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenmero.R
import com.fenmero.databinding.FragmentPagerBinding
import com.fenmero.rankedin.base.fragment.MvvmFragment
import com.fenmero.rankedin.ui.eventsdetails.EventDetailsProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PagerFragment :
    MvvmFragment<PagerEventViewModel, FragmentPagerBinding>(FragmentPagerBinding::inflate) {

    private val layoutResId: Int = R.layout.fragment_pager
    override val viewModel: PagerEventViewModel by viewModels()

    lateinit var myPagerAdapter: EventDetailsViewPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun getEventDetailsProvider(): EventDetailsProvider {
        // The host activity must implement EventDetailsProvider; with any other activity this cast
        // throws.
        return requireActivity() as EventDetailsProvider
    }

    private fun setupPager() {
        val eventDetails = getEventDetailsProvider().getEventDetails()
        // The activity must already have loaded the details before this view is created, or this
        // throws IllegalStateException.
        checkNotNull(eventDetails) { "Cannot setup pager without fetching event details" }

        myPagerAdapter = EventDetailsViewPagerAdapter(this, eventDetails)
        myPagerAdapter.notifyDataSetChanged()
        binding.viewPager.adapter = myPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
