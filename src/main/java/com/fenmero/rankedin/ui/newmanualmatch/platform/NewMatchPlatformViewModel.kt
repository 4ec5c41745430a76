/*
 * Backs the platform-selection page. The chosen platform and the save-video flag live in relays
 * seeded from the coordinator's current `NewMatchPlatform`. After `start`, the premium-gated
 * platform stream is combined with the save flag. Each combination is written back to the
 * coordinator as a copy of its current value. Next clicks are forwarded to the coordinator as a
 * request to leave the platform page. User eligibility is read from storage once, at construction.
 */
package com.fenmero.rankedin.ui.newmanualmatch.platform

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.newmatch.NewMatchPlatform
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
import com.fenmero.rankedin.ui.newmanualmatch.gateByPremium
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenFree
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage

import io.reactivex.Observable

class NewMatchPlatformViewModel(
    userStorage: UserStorage,
    private val pagesCoordinator: NewMatchPagesCoordinator
) : BaseViewModel() {

    companion object {
        private val platformPage = NewMatchPage.Platform
        private val defaultPlatform = StreamingPlatform.Rtmp
    }

    private val nextClickRelay = PublishRelay.create<Unit>()
    /**
     * Seeded from the coordinator so the page reopens with the earlier choice. `selectedPlatform`
     * reads the constructor's coordinator directly, so it already has a value at this point even
     * though it is declared later.
     */
    private val platformRelay = BehaviorRelay.createDefault<Optional<StreamingPlatform>>(
        Optional.ofNullable(selectedPlatform.platform)
    )
    private val saveVideoRelay = BehaviorRelay.createDefault<Boolean>(selectedPlatform.saveVideo)

    /**
     * Holds a snapshot of eligibility taken at construction; it does not follow later changes in
     * storage.
     */
    val userStorageObservable: Observable<Boolean> = Observable.just(userStorage.isUserEligible())

    // The default platform is only allowed for premium users
    private val canSaveVideoObservable =
        platformRelay.gateByPremium(userStorageObservable) { platform, premium ->
            premium || platform.valueOrNull != defaultPlatform
        }

    /**
     * Emits `Unit` for each value from `triggerWhenFree` that equals the Rtmp default; all other
     * platforms are dropped.
     */
    private val platformUpdatesObservable =
        platformRelay.triggerWhenFree(userStorageObservable)
            .filter { it.valueOrNull == defaultPlatform }
            .map { Unit }

    private val selectedPlatform
        get() = pagesCoordinator.platform

    private val platformChanges
        get() = pagesCoordinator.platformStream

    val saveVideoObservable
        get() = canSaveVideoObservable

    val platformUpdates
        get() = platformUpdatesObservable

    /**
     * Recomputed on each emission of the coordinator's platform stream, and the value comes from
     * `isPageComplete` for the platform page.
     */
    val platformEnabledObservable
        get() = platformChanges.map { isPlatformPageShown(it) }

    override fun start() {
        super.start()

        nextClickRelay
            .subscribe { pagesCoordinator.goToNextPage(platformPage) }
            .addTo(disposables)

        // `combineLatest` waits for both sources. Since `saveVideoRelay` has a default, the first
        // output comes with the gated stream's first value, and every later change to either
        // source pushes a new copy to the coordinator.
        Observable.combineLatest(canSaveVideoObservable, saveVideoRelay) { canSave, save ->
            val platform = canSave.valueOrNull
            // The copy keeps the coordinator's other fields and replaces only the platform, which
            // is read from the gated value, and the save flag.
            selectedPlatform.copy(platform = platform, saveVideo = save)
        }
            .subscribe { submitPlatform(it) }
            .addTo(disposables)
    }

    fun setPlatform(platform: Optional<StreamingPlatform>) = platformRelay.accept(platform)

    fun notifyNextClicked() = nextClickRelay.emitUnit()

    fun setSaveVideo(saveVideo: Boolean) = saveVideoRelay.accept(saveVideo)

    private fun submitPlatform(platform: NewMatchPlatform) {
        pagesCoordinator.setPlatform(platform)
    }

    private fun isPlatformPageShown(newMatchPlatform: NewMatchPlatform) =
        pagesCoordinator.isPageComplete(platformPage)
}
