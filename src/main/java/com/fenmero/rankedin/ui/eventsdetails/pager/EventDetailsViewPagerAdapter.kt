/*
 * Supplies the two pages of an event's detail screen, a match list and a court list, both built
 * from the one EventDetails passed in. Pages live in the host fragment's child fragment manager,
 * and only the page on screen reaches the resumed state.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.fenmero.R
import com.fenmero.rankedin.model.rankedin.EventDetails
import com.fenmero.rankedin.ui.eventsdetails.courts.CourtsFragment
import com.fenmero.rankedin.ui.eventsdetails.matches.MatchesFragment

class EventDetailsViewPagerAdapter(
    private val fragment: Fragment,
    private val eventDetails: EventDetails
) :
    FragmentPagerAdapter(
        fragment.childFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getCount(): Int {
        return 2
    }

    /**
     * Position 0 maps to matches and 1 to courts, matching the count of two; any other position
     * throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MatchesFragment.newInstance(eventDetails.matches)
            1 -> CourtsFragment.newInstance(eventDetails.courts)
            else -> throw IllegalStateException("no such fragment")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles are read through the host's context, so a detached host yields a null title.
            0 -> fragment.context?.getString(R.string.matches_title)
            1 -> fragment.context?.getString(R.string.courts_title)
            else -> throw IllegalStateException("no such fragment")
        }
    }

    companion object
}
