/*
 * Requests runtime permissions from an activity and reports one combined result. If every
 * permission is already held it answers at once; otherwise it launches the system dialog, and the
 * callback pushes the outcome into a subject the caller reads once.
 */
package com.fenmero.rankedin.ui.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ActivityPermissionRequester(
    private val activity: FragmentActivity
) : PermissionRequester {

    private val resultSubject = PublishSubject.create<CombinedPermissionResult>()
    /**
     * Created during construction, so under the AndroidX rule this object must exist before the
     * activity is started.
     */
    private val launcher =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        val allGranted = permissions.values.all { it }
        // Only checked after a denial; one permission needing rationale is enough. Camera granted
        // and location denied with rationale gives (false, true).
        val shouldShowRationale =
            !allGranted && permissions.keys.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        resultSubject.onNext(CombinedPermissionResult(allGranted, shouldShowRationale))
    }

    override fun requestPermissions(permissions: Array<String>): Observable<CombinedPermissionResult> {
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // One missing permission makes the whole array be requested again; an empty array
                // falls through to an all-granted result.
                launcher.launch(permissions)
                return resultSubject.take(1)
            }
        }
        return Observable.just(CombinedPermissionResult(true, false))
    }
}
