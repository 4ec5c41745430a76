/*
 * Forwards a chosen camera id and characteristics pair to ManualStreamingManager.switchCamera.
 */
package com.fenmero.rankedin.ui.stream.record

import android.hardware.camera2.CameraCharacteristics

internal class CameraSelector(
    private val manager: ManualStreamingManager,
) : Function1<Pair<String, CameraCharacteristics>, Unit> {
    override fun invoke(cameraInfo: Pair<String, CameraCharacteristics>) =
        manager.switchCamera(cameraInfo)
}
