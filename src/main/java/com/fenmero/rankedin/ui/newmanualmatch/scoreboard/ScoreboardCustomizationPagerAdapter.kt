/*
 * Provides the three tab fragments to the `ViewPager2` and attaches the same args bundle to each
 * one, so every tab can read the starting customization.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScoreboardCustomizationPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val bundle: Bundle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the three entries in `ScoreboardCustomizationTabType`, because
     * `fragmentFor` throws for any index outside 0 to 2.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        ScoreboardCustomizationTabType.fragmentFor(position).apply {
            this.arguments = bundle
        }
}
