/*
 * Checks how User.premiumStatus picks Premium, Trial or None from isPremium and the two expiry
 * times. The times are 30 days ahead and 1 day past in UTC.
 */
package com.fenmero.rankedin.model.user

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class UserPremiumStatusTest {

    /**
     * Wide margins keep each time clearly ahead of or behind now while the tests run.
     */
    private val future = ZonedDateTime.now(ZoneOffset.UTC).plusDays(30)
    private val past = ZonedDateTime.now(ZoneOffset.UTC).minusDays(1)

    private fun user(isPremium: Boolean, premiumUntil: ZonedDateTime?, trialUntil: ZonedDateTime?) =
        User.empty().copy(isPremium = isPremium, premiumExpiresAt = premiumUntil, premiumTrialExpiresAt = trialUntil)

    @Test
    fun premiumWhilePaidPeriodRuns() {
        val status = user(true, future, future).premiumStatus
        assertTrue(status is User.PremiumStatus.Premium)
        assertEquals(future, (status as User.PremiumStatus.Premium).expiresAt)
    }

    @Test
    fun trialWhenOnlyTrialRuns() {
        // A lapsed or missing paid expiry combined with a running trial gives Trial.
        assertTrue(user(true, past, future).premiumStatus is User.PremiumStatus.Trial)
        assertTrue(user(true, null, future).premiumStatus is User.PremiumStatus.Trial)
    }

    @Test
    fun noneWhenExpiredOrNotPremium() {
        assertEquals(User.PremiumStatus.None, user(true, past, past).premiumStatus)
        // With isPremium false the status is None, even when both dates lie in the future.
        assertEquals(User.PremiumStatus.None, user(false, future, future).premiumStatus)
        assertEquals(User.PremiumStatus.None, User.empty().premiumStatus)
    }
}
