/*
 * Forwards only error-level Timber logs to Crashlytics, attaching priority, tag and message as
 * custom keys, and records the throwable or, when there is none, a new Exception built from the
 * message.
 */
package com.fenmero.rankedin.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.ERROR) return

        FirebaseCrashlytics.getInstance().run {
            setCustomKey("priority", priority)
            setCustomKey("tag", tag ?: "")
            setCustomKey("message", message)

            recordException(t ?: Exception(message))
        }
    }

    companion object
}
