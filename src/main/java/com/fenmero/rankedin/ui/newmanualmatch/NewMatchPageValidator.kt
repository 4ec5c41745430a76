/*
 * Decides whether each step of the new-match flow has its required input filled in, and whether a
 * step can be reached given the match so far.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage

class NewMatchPageValidator {

    fun canReachPage(page: NewMatchPage, match: NewManualMatch): Boolean {
        // A page is reachable when every lower-position page is complete; the lowest page has
        // none, so it gets true.
        return NewMatchPage.values()
            .filter { it.position < page.position }
            .takeIf { it.isNotEmpty() }
            ?.all { isPageComplete(it, match) }
            ?: true
    }

    fun isPageComplete(page: NewMatchPage, match: NewManualMatch) = when (page) {
        NewMatchPage.Sport -> match.sport.sportType != null
        NewMatchPage.Players -> match.players.firstPlayer.name.isNotBlank() && match.players.secondPlayer.name.isNotBlank()
        NewMatchPage.Platform -> match.platform.platform != null
        NewMatchPage.Details -> match.details.title.isNotBlank()
    }
}
