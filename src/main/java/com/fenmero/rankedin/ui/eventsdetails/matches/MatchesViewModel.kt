/*
 * Keeps the full match list and a filtered copy, and reports each filtering result through a
 * status relay. filterMatches rebuilds the filtered list from a search term, then publishes Done
 * or Empty, which the fragment observes. Both relays are behavior relays, so a new subscriber
 * immediately receives the latest term or status.
 */
package com.fenmero.rankedin.ui.eventsdetails.matches

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.FilteringStatus
import com.fenmero.rankedin.model.rankedin.Match
import com.fenmero.rankedin.model.rankedin.Participant
import io.reactivex.Observable

class MatchesViewModel : BaseViewModel() {

    val matches = mutableListOf<Match>()
    val filteredMatches = mutableListOf<Match>()

    /**
     * Starts at an empty term, so the first debounced emission filters with a blank term and shows
     * every match.
     */
    val searchTermRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    private val statusRelay = BehaviorRelay.createDefault<FilteringStatus>(FilteringStatus.Loading)

    /**
     * Appends without clearing, so a second call would duplicate entries; the fragment only calls
     * it while matches is empty.
     */
    fun addMatches(matchesList: List<Match>) {
        matches.addAll(matchesList)
    }

    fun observeStatus(): Observable<FilteringStatus> {
        return statusRelay.hide()
    }

    fun observeSearchTerm(): Observable<String> {
        return searchTermRelay.hide()
    }

    /**
     * A blank term, such as "" or "  ", copies every match. Otherwise a match is kept when either
     * participant's name or partner name contains the term, ignoring case; "ann" keeps a match
     * with a player named "Joanna".
     */
    fun filterMatches(termSearchPlayer: String) {
        filteredMatches.clear()
        if (termSearchPlayer.isNotBlank()) {
            matches.forEach {
                if (matchesSearch(it, termSearchPlayer)) {
                    filteredMatches.add(it)
                }
            }
        } else {
            filteredMatches.addAll(matches)
        }
        updateStatus()
    }

    private fun matchesSearch(match: Match, searchTerm: String) =
        (participantMatches(match.firstParticipant, searchTerm)) or
            (participantMatches(match.secondParticipant, searchTerm))

    /**
     * A null partnerName counts as no match rather than failing.
     */
    private fun participantMatches(participant: Participant, searchTerm: String): Boolean {
        return participant.name
            .contains(searchTerm, true) or
            (participant.partnerName?.contains(searchTerm, true) ?: false)
    }

    /**
     * Empty is reported whenever nothing is kept, including when the full list itself is empty.
     */
    private fun updateStatus() {
        statusRelay.accept(
            if (filteredMatches.isNotEmpty()) FilteringStatus.Done else FilteringStatus.Empty
        )
    }
}
