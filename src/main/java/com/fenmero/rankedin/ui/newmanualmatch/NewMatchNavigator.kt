/*
 * Tracks which step of the new-match flow is shown, holding the current page in a relay that
 * starts empty. Forward moves are checked by the validator against the match passed in, while
 * backward moves are not. Until goToFirstPage runs, every move is ignored.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPagesProvider
import io.reactivex.Observable

class NewMatchNavigator(
    private val validator: NewMatchPageValidator
) {
    private val pageRelay = BehaviorRelay.create<NewMatchPage>()

    private fun nextPage(page: NewMatchPage) = findPage(page.position + 1)

    /**
     * Throws NoSuchElementException when no page has that position, so stepping past either end
     * fails.
     */
    private fun findPage(position: Int) = NewMatchPage.values().first { it.position == position }

    private fun previousPage(page: NewMatchPage) = findPage(page.position - 1)

    fun pageStream(): Observable<NewMatchPage> = pageRelay.hide()

    fun handleBack(match: NewManualMatch): Boolean {
        // With no page shown yet, back is reported as unhandled by returning true.
        val currentPage = pageRelay.value ?: return true
        if (currentPage == NewMatchPagesProvider.defaultPage) {
            return true
        } else {
            goToPreviousPage(currentPage, match)
            return false
        }
    }

    fun goToFirstPage() {
        pageRelay.accept(NewMatchPagesProvider.defaultPage)
    }

    fun goToNextPage(currentPage: NewMatchPage, match: NewManualMatch) {
        goToPage(nextPage(currentPage), match)
    }

    fun goToPage(page: NewMatchPage, match: NewManualMatch) {
        val currentPage = pageRelay.value ?: return
        // Only a move to a higher position needs every earlier page complete; same or lower
        // positions are accepted directly.
        if (page.position > currentPage.position) {
            if (validator.canReachPage(page, match)) pageRelay.accept(page)
        } else {
            pageRelay.accept(page)
        }
    }

    fun goToPreviousPage(currentPage: NewMatchPage, match: NewManualMatch) {
        goToPage(previousPage(currentPage), match)
    }
}
