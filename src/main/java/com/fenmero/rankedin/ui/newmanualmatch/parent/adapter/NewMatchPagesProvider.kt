/*
 * Manages the new-match pages as fragments stacked in one container, with exactly one page visible
 * at a time. `setupPages` must run first. It stores the container id, removes any fragments
 * already tagged with a page label, adds the sport, players and platform pages, and shows only the
 * sport page. `navigateTo` does nothing until setup has run. It swaps visibility with a hide/show
 * transaction. For the details page, it first builds a fragment for the chosen platform and
 * rebuilds it only when that platform changes.
 */
package com.fenmero.rankedin.ui.newmanualmatch.parent.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.ui.newmanualmatch.details.NewMatchDetailsFragment
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformFragment
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersFragment
import com.fenmero.rankedin.ui.newmanualmatch.sport.NewMatchSportFragment

import kotlin.properties.Delegates

class NewMatchPagesProvider(context: Context) {

    companion object {
        /**
         * This is the page left visible after setup; the other pages are added hidden.
         */
        val defaultPage = NewMatchPage.Sport
    }

    /**
     * The cast throws `ClassCastException` if the context is not a `FragmentActivity`.
     */
    private val fragmentManager = (context as FragmentActivity).supportFragmentManager

    /**
     * Because of the `notNull` delegate, reading this before `setupPages` throws
     * `IllegalStateException`.
     */
    private var containerId: Int by Delegates.notNull()

    private var activePage: NewMatchPage? = null
    /**
     * Holds the platform the current details fragment was built for, and stays null until details
     * are first requested.
     */
    private var selectedPlatform: StreamingPlatform? = null

    private var sportFragment = NewMatchSportFragment.newInstance()
    private var playersFragment = NewMatchPlayersFragment.newInstance()
    private var platformFragment = NewMatchPlatformFragment.newInstance()
    /**
     * Built lazily because `createInstance` needs a platform, which is only known at navigation
     * time.
     */
    private var detailsFragment: NewMatchDetailsFragment? = null

    fun hasActivePage() = activePage != null

    fun setupPages(containerId: Int) {
        this.containerId = containerId

        // Clears fragments already in the manager under a page label, so that calling setup again
        // does not stack duplicate pages.
        removeAllPageFragments()

        val pages = listOf(
            NewMatchPage.Sport,
            NewMatchPage.Players,
            NewMatchPage.Platform
        )

        // Runs one transaction per page. The label is used as the tag, which is how
        // `removeAllPageFragments` finds these fragments later.
        pages.forEach { page ->
            val fragment = getFragmentForPage(page)
            fragmentManager.beginTransaction()
                .apply {
                    add(containerId, fragment, page.label)
                    if (page != defaultPage) hide(fragment)
                }
                .commit()
        }

        activePage = defaultPage
    }

    fun navigateTo(nextPage: NewMatchPage, platform: StreamingPlatform?) {
        // Returns without doing anything before setup, and also when the target page is already
        // shown.
        val activePage = activePage ?: return
        if (activePage == nextPage) return
        when (nextPage) {
            // The details fragment must exist before the show transaction below looks it up. A
            // null platform falls back to Youtube.
            NewMatchPage.Details -> showDetailsFragment(platform ?: StreamingPlatform.Youtube)
            else -> Unit
        }
        fragmentManager.beginTransaction()
            .hide(getFragmentForPage(activePage))
            .show(getFragmentForPage(nextPage))
            .commit()
        this.activePage = nextPage
    }

    private fun getFragmentForPage(page: NewMatchPage): Fragment {
        return when (page) {
            NewMatchPage.Sport -> sportFragment
            NewMatchPage.Players -> playersFragment
            NewMatchPage.Platform -> platformFragment
            // The `!!` assertion holds only after `showDetailsFragment` has run; requesting
            // details before that throws `NullPointerException`.
            NewMatchPage.Details -> detailsFragment!!
        }
    }

    // Recreates the details page only when the platform changes
    private fun showDetailsFragment(platform: StreamingPlatform) {
        activePage = defaultPage
        // Requesting the same platform again keeps the existing fragment and its state.
        if (selectedPlatform == platform) return
        selectedPlatform = platform
        // The old fragment is removed so that only one fragment tagged with the details label
        // remains.
        detailsFragment?.let { removeFragment(it) }
        val fragment = NewMatchDetailsFragment.createInstance(platform)
        fragmentManager.beginTransaction()
            .apply {
                val page = NewMatchPage.Details
                add(containerId, fragment, page.label)
                // The fragment is added hidden; the hide/show transaction in `navigateTo` reveals
                // it.
                hide(fragment)
            }
            .commit()
        detailsFragment = fragment
    }

    private fun removeFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }


    private fun removeAllPageFragments() {
        // Collects the labels of every `NewMatchPage` value, details included.
        val tags = NewMatchPage.values().map { it.label }
        fragmentManager.fragments
            .filter { fragment -> tags.any { fragment.tag == it } }
            .forEach { fragment -> removeFragment(fragment) }
    }
}
