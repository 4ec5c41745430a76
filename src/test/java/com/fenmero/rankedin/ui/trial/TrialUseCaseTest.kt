/*
 * Tests TrialUseCase against a UserStorage kept in private shared preferences. The stored user's
 * email, the registered emails and the trial flag together decide hasTrialAccess. Password logins
 * are checked against the registered email, while Google and Facebook logins follow the trial
 * flag. The steps trace one user through registering the email, removing it and then setting the
 * flag.
 */
package com.fenmero.rankedin.ui.trial

import android.content.Context
import com.fenmero.rankedin.model.user.LoginProvider
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.ui.trial.interactor.TrialUseCase
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trial offer: a registered email for password logins, the stored flag for the others. */
@RunWith(RobolectricTestRunner::class)
class TrialUseCaseTest {

    /**
     * The "trial" preferences file holds the stored user that TrialUseCase reads.
     */
    private val storage = UserStorage(
        RuntimeEnvironment.getApplication().getSharedPreferences("trial", Context.MODE_PRIVATE), Gson()
    )
    private val trial = TrialUseCase(storage)

    @Test
    fun passwordLoginsNeedTheirEmailRegisteredOtherLoginsFollowTheFlag() {
        // The stored user has an email that has not been registered with the trial yet.
        storage.updateUser(User.empty().copy(email = "anna@example.com"))
        assertFalse(trial.hasTrialAccess(LoginProvider.Password))
        // A Google login is allowed here even though the email is not registered.
        assertTrue(trial.hasTrialAccess(LoginProvider.Google))

        // Once this email is registered, the password login gets access.
        trial.addEmail("anna@example.com")
        assertTrue(trial.hasTrialAccess(LoginProvider.Password))

        // Starting the trial uses up the offer for every provider.
        trial.removeCurrentEmail()
        assertFalse(trial.hasTrialAccess(LoginProvider.Password))
        assertFalse(trial.hasTrialAccess(LoginProvider.Facebook))

        // With the flag set, Facebook gets access again, but password access stays off because its
        // email was removed.
        trial.setTrialActive(true)
        assertTrue(trial.hasTrialAccess(LoginProvider.Facebook))
        assertFalse(trial.hasTrialAccess(LoginProvider.Password))
    }
}
