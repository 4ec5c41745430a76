/*
 * Holds the sport item list and its selection. select pushes into a stream whose subscription,
 * made at construction, rebuilds the list with only that sport marked; reset must run first.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport.adapter

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.shared.model.SportType
import io.reactivex.Observable

class SportTypeAdapterManager {

    private val selectionRelay = PublishRelay.create<SportTypeItem>()

    private val itemsRelay = BehaviorRelay.create<List<SportTypeItem>>()

    init {
        selections.subscribe { updateSelection(it) }
    }

    val selections: Observable<SportTypeItem>
        get() = selectionRelay.hide()

    val items: Observable<List<SportTypeItem>>
        get() = itemsRelay

    private fun createItems() = SportType.values().map { SportTypeItem(it) }

    /**
     * With no list yet this returns early and the selection is lost. Example: three sports with
     * the second selected, selecting the third gives false, false, true.
     */
    private fun updateSelection(item: SportTypeItem) {
        val newItems = itemsRelay.value
            ?.map { it.copy(isSelected = it.sport == item.sport) }
            ?: return
        itemsRelay.accept(newItems)
    }

    fun select(item: SportTypeItem) = selectionRelay.accept(item)

    fun reset() = itemsRelay.accept(createItems())
}
