/*
 * Finds the device's cameras that are not front-facing and can do standard capture, by asking the
 * CameraManager system service through the hosting activity and keeping each camera whose
 * characteristics pass isBackCamera.
 */
package com.fenmero.rankedin.ui.stream

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import com.fenmero.rankedin.base.activity.BaseActivity

class CameraResolver(context: Context) {

    /**
     * The context must be a BaseActivity; any other context makes this cast throw
     * ClassCastException when the resolver is constructed.
     */
    private val activity = context as BaseActivity

    // Accepts every non-front camera that reports backward-compatible capability
    private fun isBackCamera(characteristics: CameraCharacteristics): Boolean {
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
        // A camera that reports no LENS_FACING value is not equal to FRONT, so it goes on to the
        // capability check.
        if (facing == CameraCharacteristics.LENS_FACING_FRONT) return false

        val capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // A null capabilities array yields false, so such cameras are left out.
        return capabilities?.contains(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) == true
    }

    fun listBackCameras(): List<Pair<String, CameraCharacteristics>> {
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Each pair is (camera id, characteristics), kept in cameraIdList order.
        return manager.cameraIdList
            .map { it to manager.getCameraCharacteristics(it) }
            .filter { (_, characteristics) -> isBackCamera(characteristics) }
    }
}
