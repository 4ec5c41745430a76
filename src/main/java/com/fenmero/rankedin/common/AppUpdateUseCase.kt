/*
 * Wraps the Play Core update manager to check for immediate in-app updates and launch them, and
 * does nothing while BuildConfig.ENABLED is false. Update info is fetched once and cached in
 * appUpdateInfo. Both public calls refresh it first and then read the cache, so after one
 * successful fetch every later call reuses the same info.
 */
package com.fenmero.rankedin.common

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.fenmero.BuildConfig
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AppUpdateUseCase(context: Context) {
    private var appUpdateInfo: AppUpdateInfo? = null
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    private suspend fun refreshAppUpdateInfo() {
        try {
            // Fetches only while nothing is cached. A failed fetch is logged and leaves the cache
            // null, so the next call tries again.
            if (appUpdateInfo != null || !BuildConfig.ENABLED) return
            appUpdateInfo = appUpdateManager.appUpdateInfo.await()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun checkAppUpdate(): Boolean {
        if (!BuildConfig.ENABLED) return false
        refreshAppUpdateInfo()
        return appUpdateInfo?.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
    }

    suspend fun startUpdate(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        refreshAppUpdateInfo()
        // Does nothing when no info is present, for example when the flag is off or the fetch
        // failed.
        appUpdateInfo?.let { appUpdateInfo ->
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                launcher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        }
    }
}
