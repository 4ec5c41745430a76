/*
 * Checks the two premium choices in the new-match wizard from the view models' side. Each helper
 * builds a new coordinator and a UserStorage that either holds a premium user or holds no user. It
 * starts the view model, subscribes test observers before acting, then makes the choice and
 * reports how many trial-expired signals came out alongside what the choice produced. The unpaid
 * case must give exactly one signal and leave no result; the paid case must give no signal and a
 * result.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import com.fenmero.rankedin.app.di.modules.DatabaseModule
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.shared.model.Optional
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.model.newmatch.NewMatchSport
import com.fenmero.rankedin.ui.newmanualmatch.platform.NewMatchPlatformViewModel
import com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The premium gates of the new-match wizard: RTMP as platform and the scoreboard customisation go
 * through for a paying user; an unpaid user gets the trial-expired path (the screens show
 * TrialExpiredDialog on it) and the choice does not go through.
 */
@RunWith(RobolectricTestRunner::class)
class NewMatchPremiumGateTest {

    /**
     * A proxy that answers every AnalyticsManager call with null, so tracking has no effect.
     */
    private val analytics = Proxy.newProxyInstance(
        AnalyticsManager::class.java.classLoader, arrayOf(AnalyticsManager::class.java)
    ) { _, _, _ -> null } as AnalyticsManager

    /**
     * The preferences file is named after the flag ("gate-true" or "gate-false"), so paid and
     * unpaid storage never share stored data. The unpaid storage is left without any user.
     */
    private fun userStorage(premium: Boolean): UserStorage {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gate-$premium", 0)
        return UserStorage(prefs, Gson()).apply {
            if (premium) updateUser(User.empty().copy(isPremium = true))
        }
    }

    /**
     * The coordinator and its navigator share one validator instance.
     */
    private fun coordinator() = NewMatchPageValidator().let { NewMatchPagesCoordinator(it, NewMatchNavigator(it)) }

    /** Picks RTMP; gives (trial-expired signals, platform the wizard kept). */
    private fun pickRtmp(premium: Boolean): Pair<Int, StreamingPlatform?> {
        // The pick is read back from this coordinator, since setPlatform reports the choice to it.
        val coordinator = coordinator()
        val viewModel = NewMatchPlatformViewModel(userStorage(premium), coordinator).apply { start() }
        // The observer subscribes before setPlatform, so it counts the emission caused by picking
        // RTMP; only the trial-expired path is expected to emit.
        val trial = viewModel.platformUpdates.test()
        viewModel.setPlatform(Optional.Some(StreamingPlatform.Rtmp))
        // coordinator.platform.platform stays null when the pick was refused.
        return trial.valueCount() to coordinator.platform.platform
    }

    /** Taps "customise scoreboard"; gives (trial-expired signals, customisation screens opened). */
    private fun customise(premium: Boolean): Pair<Int, Int> {
        // Tennis is set on the coordinator before the players view model starts.
        val coordinator = coordinator().apply { setSport(NewMatchSport(SportType.Tennis)) }
        // A repository on the Robolectric application's database, built the same way the app's DI
        // module builds it.
        val repository = DatabaseModule.provideManualMatchRepository(
            DatabaseModule.provideManualMatchDao(DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication()))
        )
        val viewModel = NewMatchPlayersViewModel(userStorage(premium), coordinator, analytics, repository).apply { start() }
        // observeMatchSaved is where the trial-expired signal is counted; customisation counts the
        // screens that were opened.
        val trial = viewModel.observeMatchSaved().test()
        val customisation = viewModel.observeScoreboardCustomizationArgs().test()
        // Confirming the players is the action that passes through the premium check.
        viewModel.onPlayersConfirmed()
        return trial.valueCount() to customisation.valueCount()
    }

    @Test
    fun `rtmp is kept for a paying user and leads an unpaid one to the trial dialog`() {
        // The paying user: no trial signal, and RTMP stays chosen on the coordinator.
        assertEquals(0 to StreamingPlatform.Rtmp, pickRtmp(premium = true))
        val (trial, kept) = pickRtmp(premium = false)
        assertEquals(1, trial)
        assertNull(kept)
    }

    @Test
    fun `scoreboard customisation opens for a paying user and leads an unpaid one to the trial dialog`() {
        assertEquals(0 to 1, customise(premium = true))
        // The unpaid user: one trial signal and no customisation screen, the reverse of the paid
        // case.
        assertEquals(1 to 0, customise(premium = false))
    }
}
