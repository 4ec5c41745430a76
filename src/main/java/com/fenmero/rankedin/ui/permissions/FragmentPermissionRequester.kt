/*
 * Fragment counterpart of the activity requester: already held permissions give an immediate
 * granted result, otherwise the system request runs and its callback sends one combined result
 * through a subject to the caller.
 */
package com.fenmero.rankedin.ui.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FragmentPermissionRequester(
    private val fragment: Fragment
) : PermissionRequester {

    private val resultSubject = PublishSubject.create<CombinedPermissionResult>()
    /**
     * Registered at construction, so this object must be built before the fragment is created, as
     * AndroidX requires.
     */
    private val launcher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }

    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        val allGranted = permissions.values.all { it }
        // Rationale is asked only when something was denied, so a full grant always yields (true,
        // false).
        val shouldShowRationale =
            !allGranted && permissions.keys.any {
                fragment.shouldShowRequestPermissionRationale(it)
            }
        resultSubject.onNext(CombinedPermissionResult(allGranted, shouldShowRationale))
    }

    override fun requestPermissions(permissions: Array<String>): Observable<CombinedPermissionResult> {
        // requireContext throws if the fragment is not attached, so requests only work while
        // attached.
        val context = fragment.requireContext()
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                launcher.launch(permissions)
                // take(1) ends the stream after the first result; the caller subscribes before the
                // dialog answers, so it is not missed.
                return resultSubject.take(1)
            }
        }
        return Observable.just(CombinedPermissionResult(true, false))
    }
}
