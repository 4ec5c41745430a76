/*
 * Persists the signed-in user as JSON in SharedPreferences, along with trial and stream flags, and
 * republishes the user through a BehaviorRelay. Changes to the user must go through updateUser or
 * clearUser. Each of them saves first and then emits, so the stream and the stored value stay in
 * step. The relay is seeded from storage at construction, so a new subscriber gets the current
 * user at once.
 */
package com.fenmero.rankedin.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenmero.rankedin.extensions.stringSetPreference
import com.fenmero.rankedin.model.user.User
import com.fenmero.rankedin.preferences.base.createBooleanPref
import com.fenmero.rankedin.preferences.base.createObjectPref
import io.reactivex.Observable

class UserStorage(prefs: SharedPreferences, gson: Gson) {
    /**
     * A missing key yields User.empty(), and no JSON is written until a setter runs.
     */
    var user: User by prefs.createObjectPref(USER_KEY, User::class.java, gson, User.empty())
        private set
    var isTrialAvailable by prefs.createBooleanPref(IS_TRIAL_AVAILABLE_KEY, true)
    var usersToNotifyAboutTrial: Set<String> by prefs.stringSetPreference(key = USERS_TO_NOTIFY_ABOUT_TRIAL_KEY)
    var shouldRestartYoutubeStream by prefs.createBooleanPref(SHOULD_RESTART_YOUTUBE_STREAM_KEY, false)
    private val userRelay = BehaviorRelay.createDefault(user)
    val userStream: Observable<User> = userRelay.hide()
    /**
     * Emits the isPremium flag of each user the relay holds, starting with the seeded one.
     */
    val trialAvailabilityStream: Observable<Boolean> = userRelay.map { it.isPremium }
    val premiumStatus: User.PremiumStatus get() = user.premiumStatus

    fun isUserEligible() = user.isPremium

    fun updateUser(user: User) {
        this.user = user
        userRelay.accept(user)
    }

    /**
     * Persists the empty user, then pushes it to userStream.
     */
    fun clearUser() {
        user = User.empty()
        userRelay.accept(user)
    }

    companion object {
        private const val USER_KEY: String = "UserStorage_USER_KEY"
        private const val IS_TRIAL_AVAILABLE_KEY: String = "UserStorage_IS_TRIAL_AVAILABLE_KEY"
        private const val USERS_TO_NOTIFY_ABOUT_TRIAL_KEY: String = "USERS_TO_NOTIFY_ABOUT_TRIAL_KEY"
        private const val SHOULD_RESTART_YOUTUBE_STREAM_KEY: String = "UserStorage_SHOULD_RESTART_YOUTUBE_STREAM_KEY"
    }
}
