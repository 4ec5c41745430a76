/*
 * Backs the players page of the new manual match flow. Name, color and logo inputs for each side
 * feed behavior relays, which combine into two Player values and, with the scoreboard
 * customization, are written to the shared NewMatchPagesCoordinator on each change once start()
 * has subscribed. The relays are seeded from the coordinator's players at construction. Sport
 * selections from the coordinator adjust the scoreboard and are re-emitted for the view, while
 * click relays are routed through triggerWhenPremium or triggerWhenFree with a one-shot
 * eligibility flag. getLastMatchData loads stored matches and emits the newest one's players and
 * scoreboard for reuse.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.database.manualmatch.ManualMatchRepository
import com.fenmero.rankedin.extensions.emitUnit
import com.fenmero.rankedin.model.manualmatch.ManualMatch
import com.fenmero.rankedin.model.manualmatch.Player
import com.fenmero.rankedin.model.manualmatch.PlayerPosition
import com.fenmero.rankedin.model.manualmatch.ScoreboardCustomization
import com.fenmero.rankedin.model.manualmatch.createPreviewMatch
import com.fenmero.rankedin.model.manualmatch.createPreviewPointsFor
import com.fenmero.rankedin.model.newmatch.NewMatchPlayers
import com.fenmero.rankedin.model.scoreboard.ScoreboardCustomizationArgs
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.model.PlayerColor
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.shared.util.addTo
import com.fenmero.rankedin.ui.newmanualmatch.NewMatchPagesCoordinator
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenFree
import com.fenmero.rankedin.ui.newmanualmatch.triggerWhenPremium
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NewMatchPlayersViewModel(
    userStorage: UserStorage,
    private val pagesCoordinator: NewMatchPagesCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val manualMatchRepository: ManualMatchRepository,
) : BaseViewModel() {

    private val nextClicks = PublishRelay.create<Unit>()
    private val confirmClicks = PublishRelay.create<Unit>()
    private val optionClicks = PublishRelay.create<Unit>()
    /**
     * Seeded through currentPlayers, which reads the coordinator, so these defaults are whatever
     * it holds when the view model is constructed; later coordinator changes do not flow back into
     * them.
     */
    private val firstPlayerName = BehaviorRelay.createDefault(currentPlayers.firstPlayer.name)
    private val firstPlayerColor = BehaviorRelay.createDefault(currentPlayers.firstPlayer.color)
    private val secondPlayerName = BehaviorRelay.createDefault(currentPlayers.secondPlayer.name)
    private val secondPlayerColor = BehaviorRelay.createDefault(currentPlayers.secondPlayer.color)
    private val scoreboardCustomization =
        BehaviorRelay.createDefault(currentPlayers.scoreboard)
    private val customizeClicks = PublishRelay.create<Unit>()
    private val sportTypeRelay = PublishRelay.create<SportType>()
    private val firstPlayerLogo = BehaviorRelay.createDefault(currentPlayers.firstPlayer.logotype)
    private val secondPlayerLogo = BehaviorRelay.createDefault(currentPlayers.secondPlayer.logotype)
    /**
     * Eligibility is read once, at construction; Observable.just replays that same value to every
     * subscriber, so a change in the user's status is not seen by this instance.
     */
    private val userStream = Observable.just(userStorage.isUserEligible())
    private val playerCountRelay = PublishRelay.create<Int>()
    private val playerCountChanges = playerCountRelay.triggerWhenPremium(userStream)
    /**
     * Confirm clicks feed both this stream and matchSavedStream, one through triggerWhenPremium
     * and the other through triggerWhenFree against the same userStream. The args are built when
     * each click arrives.
     */
    private val scoreboardArgsStream = confirmClicks
        .triggerWhenPremium(userStream)
        .map { buildCustomizationArgs() }

    private val newMatchStream = customizeClicks.map {
        currentNewMatch()
    }

    /**
     * Player count changes, confirm clicks and team-name clicks all merge before triggerWhenFree;
     * the count value itself is dropped.
     */
    private val matchSavedStream =
        playerCountRelay.map { Unit }.mergeWith(confirmClicks).mergeWith(optionClicks)
            .triggerWhenFree(userStream).map { Unit }
    private val playersRelay = PublishRelay.create<NewMatchPlayers>()
    private val playersStream: Observable<NewMatchPlayers> = playersRelay
    private val sportTypes: Observable<SportType> = sportTypeRelay

    /**
     * Set only by handleMatches from the last stored match; applySportType reads its scoreboard
     * darkness and treats a missing value as light.
     */
    private var players: NewMatchPlayers? = null

    fun observeMatchSaved(): Observable<Unit> {
        return matchSavedStream
    }

    fun observeSportChanges() = sportTypes

    fun observeNewMatch() = newMatchStream

    fun observePlayersValid() = observePlayers().map(::checkPlayersPresent)

    fun observeUser() = userStream

    fun observeLastMatchPlayers(): Observable<NewMatchPlayers> = playersStream

    fun observePlayerCountChanges() = playerCountChanges

    fun observeScoreboardCustomizationArgs() = scoreboardArgsStream

    fun onNextClicked() = nextClicks.emitUnit()

    fun onPlayersConfirmed() {
        confirmClicks.emitUnit()
        analyticsManager.logStreamEnd()
    }

    fun onCustomizeClicked() {
        customizeClicks.emitUnit()
    }

    fun onPlayerCountChanged(newCount: Int) = playerCountRelay.accept(newCount)

    fun onTeamNameClicked() = optionClicks.emitUnit()

    fun clearPlayerLogo(playerPosition: PlayerPosition) {
        // An empty URI is the cleared state; it flows through the logo relay like any other value
        // and is saved with the player.
        setPlayerLogo(playerPosition, "")
    }

    fun updateScoreboardCustomization(customization: ScoreboardCustomization?) {
        // A null customization is ignored, so the current scoreboard is kept rather than reset.
        customization?.apply { scoreboardCustomization.accept(this) }
    }

    override fun start() {
        super.start()

        nextClicks
            .subscribe { goToPlayersPage() }
            .addTo(disposables)

        // Events without a sport type are dropped before the non-null assertion, so the !! cannot
        // fail here.
        pagesCoordinator.sportStream
            .filter { it.sportType != null }
            .map { it.sportType!! }
            .subscribe(::applySportType)
            .addTo(disposables)

        // All three sources are behavior relays or built from them, so this emits as soon as start
        // subscribes and again on any name, color, logo or scoreboard change, each time
        // overwriting the coordinator's players.
        Observable.combineLatest(
            buildFirstPlayerStream(),
            buildSecondPlayerStream(),
            scoreboardCustomization
        ) { firstPlayer, secondPlayer, scoreboard ->
            savePlayersMatch(firstPlayer, secondPlayer, scoreboard)
        }
            .subscribe()
            .addTo(disposables)
    }

    fun observeManualMatch(): Observable<ManualMatch> {
        return observePlayers().map(::buildPreviewMatch)
    }

    private fun goToPlayersPage() {
        pagesCoordinator.goToNextPage(PAGE)
    }

    private fun applySportType(type: SportType) {
        // Keeps the dark or light styling of the last loaded match; first throws if the new sport
        // offers no scoreboard type of that darkness. Example: last match dark, sport offers
        // [light, dark], so the dark type is picked.
        val wasDark = players?.scoreboard?.type?.isDark ?: false
        val availableTypes = type.settings.scoreboardTypes
        val newType = availableTypes.first { it.isDark == wasDark }

        // Inside run, type still means the SportType parameter, which shadows the scoreboard's own
        // type. A visibility flag survives only if it was on and the sport supports it: a visible
        // timer with isTimerEnabled false becomes hidden.
        currentPlayers.scoreboard.run {
            scoreboardCustomization.accept(
                copy(
                    type = newType,
                    isPeriodVisible = isPeriodVisible && type.isPeriodsEnabled,
                    isTimerVisible = isTimerVisible && type.isTimerEnabled
                )
            )
        }

        // Emitted only after the scoreboard relay has been updated for the new sport.
        sportTypeRelay.accept(type)
    }

    private fun savePlayersMatch(
        firstPlayer: Player,
        secondPlayer: Player,
        scoreboard: ScoreboardCustomization
    ) {
        // Copies the coordinator's current players so fields other than the two players and the
        // scoreboard carry over unchanged.
        savePlayers(
            currentPlayers.copy(
                firstPlayer = firstPlayer,
                secondPlayer = secondPlayer,
                scoreboard = scoreboard
            )
        )
    }

    /**
     * Reads the coordinator at call time; sportType!! throws if confirm is clicked before a sport
     * has been chosen.
     */
    private fun buildCustomizationArgs() = with(currentPlayers) {
        ScoreboardCustomizationArgs(
            pagesCoordinator.sport.sportType!!,
            firstPlayer,
            secondPlayer,
            scoreboard
        )
    }

    fun setFirstPlayerColor(
        newColor: PlayerColor,
        updateAnalytics: Boolean = true
    ) {
        firstPlayerColor.accept(newColor)
        // Passing false skips the analytics call, as resetCurlingColors does for automatic color
        // changes.
        if (updateAnalytics) {
            analyticsManager.logLogout()
        }
    }

    fun setFirstPlayerName(newName: String) {
        // Trimmed before storing, so "  Team A " is saved as "Team A" and a name of only spaces
        // becomes empty.
        firstPlayerName.accept(newName.trim())
    }

    fun setPlayerLogo(playerPosition: PlayerPosition, uri: String) {
        // Any position other than First is applied to the second player.
        if (playerPosition == PlayerPosition.First)
            firstPlayerLogo.accept(uri)
        else
            secondPlayerLogo.accept(uri)
    }

    fun setSecondPlayerColor(
        newColor: PlayerColor,
        updateAnalytics: Boolean = true
    ) {
        secondPlayerColor.accept(newColor)
        if (updateAnalytics) {
            analyticsManager.logLogout()
        }
    }

    fun setSecondPlayerName(newName: String) {
        secondPlayerName.accept(newName.trim())
    }

    private fun savePlayers(players: NewMatchPlayers) {
        pagesCoordinator.setPlayers(players)
    }

    /**
     * Emits a new Player whenever name, color or logo changes, always tagged with position First;
     * the second side uses its own relays and position Second.
     */
    private fun buildFirstPlayerStream(): Observable<Player> = Observable.combineLatest(
        firstPlayerName,
        firstPlayerColor,
        firstPlayerLogo,
        this::createFirstPlayer
    )

    private fun buildSecondPlayerStream(): Observable<Player> = Observable.combineLatest(
        secondPlayerName,
        secondPlayerColor,
        secondPlayerLogo,
        this::createSecondPlayer
    )

    private fun createFirstPlayer(name: String, color: PlayerColor, logotype: String) =
        Player(
            name = name,
            color = color,
            position = PlayerPosition.First,
            logotype = logotype
        )

    private fun createSecondPlayer(name: String, color: PlayerColor, logotype: String) =
        Player(
            name = name,
            color = color,
            position = PlayerPosition.Second,
            logotype = logotype
        )

    private fun observePlayers() = pagesCoordinator.playersStream

    /**
     * The emitted players are not inspected; each emission only triggers the coordinator's
     * completeness check for this page.
     */
    private fun checkPlayersPresent(players: NewMatchPlayers) = pagesCoordinator.isPageComplete(PAGE)

    /**
     * A computed getter with no backing field, so each read returns the coordinator's value at
     * that moment, which lets the relay defaults above use it during construction.
     */
    private val currentPlayers: NewMatchPlayers
        get() = pagesCoordinator.players

    private fun currentNewMatch() = pagesCoordinator.match

    /**
     * Builds a preview match; without a sport, OtherSports is used for both the points and the
     * entity. currentSet comes from the last preview point, so last() throws if no points are
     * created.
     */
    private fun buildPreviewMatch(players: NewMatchPlayers) =
        ManualMatch().apply {
            val type = pagesCoordinator.sport.sportType
            points = createPreviewPointsFor(type ?: SportType.OtherSports).toMutableList()
            entity = createPreviewMatch().copy(
                firstPlayer = players.firstPlayer,
                secondPlayer = players.secondPlayer,
                currentSet = points.last().set,
                sportType = type ?: SportType.OtherSports,
                scoreboard = players.scoreboard
            )
        }

    fun getLastMatchData() {
        // Repository work runs on the io scheduler and results are handled on the main thread; an
        // error is only logged.
        manualMatchRepository
            .observeMatches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleMatches, ::logNoMatches)
            .addTo(disposables)
    }

    private fun handleMatches(list: List<ManualMatch>) {
        with(list) {
            // With nothing stored there are no players to reuse; instead later sport changes are
            // watched, and choosing curling sets red and yellow without analytics. sportTypes is a
            // publish relay, so a sport picked before this subscription is not seen.
            if (isEmpty()) {
                //we are ok with empty list
                sportTypes
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::resetCurlingColors, {})
            } else {
                // sortedBy is ascending and stable, so last() is the newest date and, among equal
                // dates, the one later in the list.
                val lastMatch = sortedBy { it.entity.date }.last()
                val type = pagesCoordinator.sport.sportType
                val newType = type ?: SportType.OtherSports
                val wasDark = lastMatch.entity.scoreboard.type.isDark
                val players = currentPlayers
                val firstPlayer = lastMatch.entity.firstPlayer
                val secondPlayer = lastMatch.entity.secondPlayer
                val lastScoreboard = lastMatch.entity.scoreboard
                // Keeps the last match's dark or light style but takes a scoreboard type offered
                // by the current sport; first throws if none matches.
                val nextType =
                    newType.settings.scoreboardTypes.first { it.isDark == wasDark }
                // Stored for applySportType's darkness check and emitted to
                // observeLastMatchPlayers; the coordinator itself is not updated here.
                this@NewMatchPlayersViewModel.players = players.copy(
                    firstPlayer = firstPlayer,
                    secondPlayer = secondPlayer,
                    scoreboard = lastScoreboard.copy(
                        type = nextType
                    )
                )
                this@NewMatchPlayersViewModel.players?.let {
                    playersRelay.accept(it)
                }
            }
        }
    }

    private fun resetCurlingColors(type: SportType) {
        if (type == SportType.Curling) {
            setFirstPlayerColor(PlayerColor.Red, false)
            setSecondPlayerColor(PlayerColor.Yellow, false)
        }
    }

    private fun logNoMatches(e: Throwable) {
        Timber.i("There are no matches in database")
    }

    companion object {
        private val PAGE = NewMatchPage.Players
    }
}
