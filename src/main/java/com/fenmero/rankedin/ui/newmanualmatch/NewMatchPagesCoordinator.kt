/*
 * Holds the draft of a manual match as four separately editable parts, each in a relay seeded with
 * a default. Whenever any part changes, they are merged into one NewManualMatch. Screens read the
 * parts through getters or streams and write them through setters, while navigation and
 * completeness checks go to the navigator and validator with the merged match.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.model.newmatch.NewMatchDetails
import com.fenmero.rankedin.model.newmatch.NewMatchPlatform
import com.fenmero.rankedin.model.newmatch.NewMatchPlayers
import com.fenmero.rankedin.model.newmatch.NewMatchSport
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class NewMatchPagesCoordinator(
    private val validator: NewMatchPageValidator,
    private val navigator: NewMatchNavigator
) {
    private val sportRelay = BehaviorRelay.createDefault(NewMatchSport())
    private val playersRelay = BehaviorRelay.createDefault(NewMatchPlayers.createDefault())
    private val platformRelay = BehaviorRelay.createDefault(NewMatchPlatform.createDefault())
    private val detailsRelay = BehaviorRelay.createDefault(NewMatchDetails.createDefault())
    private val matchRelay = BehaviorRelay.createDefault(NewManualMatch.createDefault())

    /**
     * The non-null assertion holds because every relay here is created with a default value.
     */
    val details get() = detailsRelay.value!!

    val detailsStream: Observable<NewMatchDetails> = detailsRelay.hide()

    val match get() = matchRelay.value!!

    val pageStream = navigator.pageStream()

    val platform get() = platformRelay.value!!

    val platformStream: Observable<NewMatchPlatform> = platformRelay.hide()

    val players get() = playersRelay.value!!

    val playersStream: Observable<NewMatchPlayers> = playersRelay.hide()

    val sport get() = sportRelay.value!!

    val sportStream: Observable<NewMatchSport> = sportRelay.hide()

    fun handleBack() = navigator.handleBack(match)

    fun goToFirstPage() = navigator.goToFirstPage()

    fun isPageComplete(page: NewMatchPage) = validator.isPageComplete(page, match)

    fun goToNextPage(currentPage: NewMatchPage) = navigator.goToNextPage(currentPage, match)

    fun goToPage(page: NewMatchPage) = navigator.goToPage(page, match)

    fun setDetails(newModel: NewMatchDetails) = detailsRelay.accept(newModel)

    fun setPlatform(newModel: NewMatchPlatform) = platformRelay.accept(newModel)

    fun setPlayers(newModel: NewMatchPlayers) = playersRelay.accept(newModel)

    fun setSport(newModel: NewMatchSport) = sportRelay.accept(newModel)

    /**
     * Assigns url and key on the held details instance rather than a copy, then re-emits that same
     * instance so the streams and the merged match see the change.
     */
    fun setDetailsUrlAndKey(url: String, key: String) = details.apply {
        streamUrl = url
        streamKey = key
    }.let { detailsRelay.accept(it) }


    /**
     * This block must stay below the stream properties, because Kotlin runs initializers in source
     * order and the streams would still be null here otherwise. All four parts already hold
     * values, so combineLatest emits at once and replaces the default match.
     */
    init {
        Observables.combineLatest(
            sportStream,
            playersStream,
            platformStream,
            detailsStream
        ) { sport, players, platform, details ->
            NewManualMatch(sport, players, platform, details)
        }.subscribe(matchRelay)
    }
}
