package com.fenmero.rankedin.ui.stream.record

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.preferences.UserStorage
import com.fenmero.rankedin.ui.stream.CameraResolver
import com.fenmero.rankedin.ui.stream.record.savevideo.VideoSaver

/**
 * The streaming manager of the manual match screen: the one of event streams plus the choice of
 * camera, a zoom set as a percent by the screen's seek bar, and the saver of a recording to the
 * phone. Built per activity, so the context must be the ManualStreamRecordActivity.
 */
class ManualStreamingManager(
    context: Context,
    analyticsManager: AnalyticsManager,
    userStorage: UserStorage,
    override val videoSaver: VideoSaver
) : StreamingManager(context, analyticsManager, userStorage) {

    private val cameraResolver = CameraResolver(context)

    /**
     * The back cameras as (camera id, characteristics) pairs, in the order the system lists them.
     */
    val cameraList: List<Pair<String, CameraCharacteristics>>
        get() = cameraResolver.listBackCameras()

    fun switchCamera(cameraInfo: Pair<String, CameraCharacteristics>) {
        camera.Z(cameraInfo.first)
    }

    /**
     * Maps 0..100 linearly onto the camera's zoom range: with an upper bound of 8, 50 gives 4.5.
     */
    fun setZoomPercent(percent: Int) {
        camera.apply {
            val zoomSpan = p().upper - 1
            G(1 + percent * zoomSpan / 100)
        }
    }
}
