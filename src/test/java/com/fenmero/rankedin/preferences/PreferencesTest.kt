/*
 * Checks, under Robolectric, that each preference-backed class starts from its defaults and that a
 * value written through one instance is read back by a new instance over the same
 * SharedPreferences. A fresh instance reading the value shows it reached the preference file and
 * was not only held in the object. Every test builds its objects over the one "test" file.
 */
package com.fenmero.rankedin.preferences

import android.content.Context
import android.content.SharedPreferences
import org.robolectric.RuntimeEnvironment
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.common.uniqueid.DeviceIdProvider
import com.fenmero.rankedin.common.uniqueid.SimpleUniqueIdProvider
import com.fenmero.rankedin.model.platform.facebook.FacebookStreamTarget
import com.fenmero.rankedin.model.user.User
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Defaults and round trips of the preference delegates through SharedPreferences. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    /**
     * Shared by every class under test here. A newly constructed object reading from this file is
     * what each round trip checks.
     */
    private val prefs: SharedPreferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)

    @Test
    fun configurationDefaultsAndRoundTrips() {
        val configuration = Configuration(prefs)
        assertEquals("", configuration.googleUserName)
        // An unset stream id reads as -1, not 0.
        assertEquals(-1, configuration.latestRankedinStreamId)
        assertFalse(configuration.wasEventModeTutorialShown)
        assertEquals(FacebookStreamTarget.USER_WALL, configuration.lastFacebookStreamTarget)

        configuration.googleUserName = "anna"
        configuration.latestRankedinStreamId = 7
        configuration.wasEventModeTutorialShown = true
        configuration.lastFacebookStreamTarget = FacebookStreamTarget.PAGE

        val reread = Configuration(prefs)
        assertEquals("anna", reread.googleUserName)
        assertEquals(7, reread.latestRankedinStreamId)
        // Read straight from SharedPreferences under "wasTutorialShow". This pins the key the flag
        // is stored under, not only the property's round trip.
        assertTrue(prefs.getBoolean("wasTutorialShow", false))
        assertEquals(FacebookStreamTarget.PAGE, reread.lastFacebookStreamTarget)
    }

    @Test
    fun configurationDateSets() {
        val configuration = Configuration(prefs)
        assertTrue(configuration.getStreamStartedDates().isEmpty())
        val before = System.currentTimeMillis()
        configuration.recordStreamStarted()
        configuration.recordFeedbackAsked()

        val started = Configuration(prefs).getStreamStartedDates()
        assertEquals(1, started.size)
        // The recorded time must lie between one clock reading taken before the call and another
        // taken after it. This shows the stored date is the time of the call.
        assertTrue(started.single().time in before..System.currentTimeMillis())
        // Feedback and started dates are kept apart: the feedback call added one entry, and the
        // smartwatch ads set stays empty.
        assertEquals(1, configuration.getFeedbackAskedDates().size)
        assertTrue(configuration.getFullscreenSmartwatchAdsShownDates().isEmpty())
    }

    @Test
    fun userStorageKeepsTheUserAndTrialFlags() {
        val storage = UserStorage(prefs, Gson())
        // An empty store yields User.empty(), reports no eligible user, and offers the trial.
        assertEquals(User.empty(), storage.user)
        assertFalse(storage.isUserEligible())
        assertTrue(storage.isTrialAvailable)
        assertTrue(storage.usersToNotifyAboutTrial.isEmpty())

        // After this user, with an id, an email and isPremium set, is stored, a new instance
        // reports it eligible.
        storage.updateUser(User.empty().copy(id = "1", email = "a@b.example", isPremium = true))
        storage.isTrialAvailable = false
        storage.usersToNotifyAboutTrial = setOf("a@b.example")

        val reread = UserStorage(prefs, Gson())
        assertEquals("a@b.example", reread.user.email)
        assertTrue(reread.isUserEligible())
        assertFalse(reread.isTrialAvailable)
        assertEquals(setOf("a@b.example"), reread.usersToNotifyAboutTrial)

        reread.clearUser()
        // clearUser persists: a fresh instance no longer finds an eligible user.
        assertFalse(UserStorage(prefs, Gson()).isUserEligible())
    }

    @Test
    fun accessTokenIsClearedToNull() {
        val tokens = SecureTokensStorage(prefs)
        assertNull(tokens.accessToken)
        tokens.accessToken = "token"
        assertEquals("token", SecureTokensStorage(prefs).accessToken)
        tokens.clearAccessToken()
        // After clearing, the token reads as null, not as an empty string.
        assertNull(SecureTokensStorage(prefs).accessToken)
    }

    @Test
    fun deviceIdsAreCreatedOnceAndKept() {
        val deviceId = DeviceIdProvider(prefs).deviceId
        assertEquals(deviceId, DeviceIdProvider(prefs).deviceId)

        val id = SimpleUniqueIdProvider(prefs).getOrCreateId()
        // The id is the assertion's message, so a failed match prints the value that was produced.
        assertTrue(id, id.matches(Regex("A_[0-9A-F]{8}")))
        assertEquals(id, SimpleUniqueIdProvider(prefs).getOrCreateId())
    }
}
