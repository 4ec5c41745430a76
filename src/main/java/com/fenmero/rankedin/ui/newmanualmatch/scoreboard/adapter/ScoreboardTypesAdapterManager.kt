/*
 * Keeps the scoreboard type items and the current selection, publishing the list on itemsStream.
 * showScoreboards pushes unselected items, then selects the requested type. Each selection passes
 * through selectionRelay to a subscription that re-emits the list with isSelected recomputed.
 * updateVisibility swaps the visibility settings on every item and keeps their selection flags.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.adapter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.model.ScoreboardType
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardElementsVisibility
import io.reactivex.Observable

class ScoreboardTypesAdapterManager {
    private val selectionRelay: BehaviorRelay<Optional<ScoreboardTypeItem>> = BehaviorRelay.create()
    private val selectionStream: Observable<Optional<ScoreboardTypeItem>> = selectionRelay.hide()
    private val itemsRelay = BehaviorRelay.create<List<ScoreboardTypeItem>>()
    val itemsStream: Observable<List<ScoreboardTypeItem>> = itemsRelay.hide()

    init {
        // A selection that arrives before any items exist is dropped by the early return in
        // invalidateSelectedSport.
        selectionStream.subscribe(::invalidateSelectedSport)
    }

    private fun buildItems(
        scoreboards: List<ScoreboardType>,
        sportType: SportType,
        firstPlayer: Player,
        secondPlayer: Player,
        scoreboardElementsVisibility: ScoreboardElementsVisibility
    ): List<ScoreboardTypeItem> {
        return scoreboards.map {
            ScoreboardTypeItem(
                type = it,
                sportType = sportType,
                firstPlayer = firstPlayer,
                secondPlayer = secondPlayer,
                scoreboardElementsVisibility = scoreboardElementsVisibility,
                isSelected = false
            )
        }
    }

    private fun invalidateSelectedSport(
        selectedSport: Optional<ScoreboardTypeItem>
    ) {
        val scoreboards = itemsRelay.value ?: return
        itemsRelay.accept(scoreboards.map {
            // Matching is by type only. With Optional.None, valueOrNull is null, so every item
            // ends up unselected.
            it.copy(isSelected = it.type == selectedSport.valueOrNull?.type)
        })
    }

    fun select(selection: ScoreboardTypeItem) {
        // Passing an item already marked selected emits None and clears the selection. Any other
        // item becomes the only selected one.
        selectionRelay.accept(if (selection.isSelected) Optional.None else Optional.Some(selection))
    }

    fun showScoreboards(
        sportType: SportType,
        firstPlayer: Player,
        secondPlayer: Player,
        scoreboards: List<ScoreboardType>,
        selectedType: ScoreboardType,
        scoreboardElementsVisibility: ScoreboardElementsVisibility
    ) {
        val items = buildItems(scoreboards, sportType, firstPlayer, secondPlayer, scoreboardElementsVisibility)
        itemsRelay.accept(items)
        // Items go out before selecting so that the list exists when the selection is applied.
        // Example: types [A, B, C] with selectedType B emit all three unselected, then only B
        // selected. first throws NoSuchElementException if selectedType is not in scoreboards.
        select(items.first { it.type == selectedType})
    }

    fun updateVisibility(scoreboardElementsVisibility: ScoreboardElementsVisibility) {
        val items = itemsRelay.value ?: return
        itemsRelay.accept(items.map { it.copy(scoreboardElementsVisibility = scoreboardElementsVisibility) })
    }

}
