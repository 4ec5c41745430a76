/*
 * Drives the sport page of the new-match flow through NewMatchPagesCoordinator. Adapter selections
 * copy the coordinator's current NewMatchSport with the new sport type and store it back.
 * requestNext passes through a PublishRelay to advance past this page. enabledStream rechecks
 * whether the page is complete on every sport emission. start() subscribes before calling reset,
 * so both subscriptions are active while reset runs.
 */
package com.fenmero.rankedin.ui.newmanualmatch.sport

import androidx.lifecycle.SavedStateHandle
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.newmatch.NewMatchSport
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeAdapterManager
import com.fenmero.rankedin.ui.newmanualmatch.sport.adapter.SportTypeItem
import io.reactivex.Observable

class NewMatchSportViewModel(
    savedStateHandle: SavedStateHandle,
    private val pagesCoordinator: NewMatchPagesCoordinator,
    private val adapterManager: SportTypeAdapterManager
) : BaseViewModel(savedStateHandle) {

    companion object {
        private val sportPage = NewMatchPage.Sport
    }

    private val selectedSport: NewMatchSport
        get() = pagesCoordinator.sport
    private val sportStream: Observable<NewMatchSport>
        get() = pagesCoordinator.sportStream
    private val selectionRelay = PublishRelay.create<Unit>()
    val sportTypeStream: Observable<List<SportTypeItem>> get() = adapterManager.items
    /**
     * Each access builds a new mapped stream. The emitted sport itself is ignored, and
     * completeness is asked of the coordinator.
     */
    val enabledStream: Observable<Boolean>
        get() = sportStream.map {
            pagesCoordinator.isPageComplete(sportPage)
        }

    fun selectItem(item: SportTypeItem) {
        adapterManager.select(item)
    }

    fun requestNext() {
        // PublishRelay keeps nothing, so a call made before start() subscribes does not advance
        // the page.
        selectionRelay.emitUnit()
    }

    private fun subscribeEvents() {
        selectionRelay
            .subscribe {
                pagesCoordinator.goToNextPage(sportPage)
            }.addTo(disposables)
        // copy keeps every other field of the coordinator's current sport and changes only
        // sportType.
        adapterManager.selections
            .subscribe { item ->
                selectedSport.copy(sportType = item.sport).run(::saveSport)
            }.addTo(disposables)
    }

    private fun saveSport(sport: NewMatchSport) {
        pagesCoordinator.setSport(sport)
    }

    override fun start() {
        super.start()
        subscribeEvents()
        // Runs after subscribeEvents so that any selections emitted during the reset are seen.
        adapterManager.reset()
    }
}
