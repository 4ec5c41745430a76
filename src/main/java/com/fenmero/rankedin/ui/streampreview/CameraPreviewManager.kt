/*
 * Drives a camera preview that an activity shows through StreamPreviewUserInterface. startPreview
 * registers this object as the surface callback, and surfaceCreated then starts the stream. The
 * previewRunning flag is shared by startPreview, showPreviewView and releasePreview. It is cleared
 * only when the preview is released while the screen is off. It is set again only once the screen
 * is interactive. Zoom comes from a seek bar, and camera switches pass the selected camera's id
 * through.
 */
package com.fenmero.rankedin.ui.streampreview

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.PowerManager
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import com.fenmero.rankedin.R
import com.fenmero.rankedin.base.activity.BaseActivity
import com.fenmero.rankedin.common.firebase.AnalyticsManager
import com.fenmero.rankedin.shared.util.AndroidTexts
import com.fenmero.rankedin.shared.util.showDialog
import com.fenmero.rankedin.ui.stream.CameraResolver
import com.fenmero.rankedin.ui.stream.record.camera.RtmpCamera2Custom
import com.pedro.common.ConnectChecker
import timber.log.Timber

class CameraPreviewManager(
    context: Context,
    private val cameraResolver: CameraResolver,
    private val analyticsManager: AnalyticsManager
) : SurfaceHolder.Callback, ConnectChecker {

    /**
     * The context must be a BaseActivity that also implements StreamPreviewUserInterface, or the
     * casts throw ClassCastException.
     */
    private val activity: BaseActivity = context as BaseActivity
    private var previewRunning = true
    private var zoomLevel = 0f
    /**
     * The camera is created on first use of rtmpCamera, so previewView must be non-null by then or
     * the !! throws.
     */
    private val cameraLazy = lazy { RtmpCamera2Custom(streamPreviewUi.previewView!!, this) }
    private val rtmpCamera: RtmpCamera2Custom by cameraLazy
    private val streamPreviewUi: StreamPreviewUserInterface
        get() = activity as StreamPreviewUserInterface
    private val isScreenOn: Boolean
        get() = (activity.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
    val cameraList
        get() = cameraResolver.listBackCameras()

    /**
     * Runs from surfaceCreated. If preparation fails, J is skipped and a dialog is shown instead;
     * its action clears the preview.
     */
    private fun startStream() {
        if (prepareVideo()) {
            rtmpCamera.J()
        } else {
            Timber.d("Could not prepare a stream: Incompatible device")
            activity.showDialog(
                title = AndroidTexts.formatResource(R.string.something_went_wrong),
                message = AndroidTexts.formatResource(R.string.incompatible_device),
                primaryAction = { streamPreviewUi.clearPreview() }
            )
        }
    }

    private fun prepareVideo(): Boolean {
        return rtmpCamera.B(1920, 1080, 30, 4 * 1024 * 1024, 2, 0)
    }

    private fun bindZoomSeekBar() {
        val seekBar = streamPreviewUi.seekBar ?: return
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The upper bound of p() is the top of the zoom range. For example, with max 4 and
                // progress 50, zoom is 1 + 3*50/100 = 2.5.
                val max = rtmpCamera.p().upper.toFloat()
                // Maps progress 0..100 onto zoom 1..max
                val newZoomLevelCalculated = (1f + ((max - 1f) * progress) / 100)
                // For progress 0..100 and max of at least 1, this check holds, so a new level is
                // applied on every change.
                if (newZoomLevelCalculated <= max) {
                    zoomLevel = newZoomLevelCalculated
                    rtmpCamera.G(zoomLevel)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Logs once each time the user releases the thumb, not on every progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                analyticsManager.logRegistration()
            }
        })
    }

    fun startPreview() {
        // After a release while the screen was off, the preview restarts only once the screen is
        // interactive again.
        if (!previewRunning) {
            if (!isScreenOn) {
                return
            }
            previewRunning = true
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Without this callback, surfaceCreated never fires and the stream is never started.
        streamPreviewUi.previewView?.holder?.addCallback(this)
        streamPreviewUi.setPreviewVisible(true)
        bindZoomSeekBar()
    }

    fun stopPreview() {
        streamPreviewUi.setPreviewVisible(false)
    }

    fun showPreviewView() {
        streamPreviewUi.previewView.takeIf { it != null && it.visibility != View.VISIBLE }
            ?.let { it.visibility = View.VISIBLE }
        // Restores the running flag when the view is shown again with the screen on.
        if (!previewRunning && isScreenOn) {
            previewRunning = true
        }
    }

    fun showUi() {
        streamPreviewUi.setPreviewVisible(true)
    }

    fun releasePreview() {
        // Does nothing when the preview is already released, so a second call is a no-op.
        if (!previewRunning) {
            return
        }
        rtmpCamera.V()
        // The view is hidden and the flag cleared only when the screen is off. With the screen on,
        // the flag stays true.
        if (!isScreenOn) {
            streamPreviewUi.previewView?.visibility = View.GONE
            previewRunning = false
        }
        streamPreviewUi.setPreviewVisible(false)
    }

    fun switchCamera(selectedCamera: Pair<String, CameraCharacteristics>) {
        // Only the camera id from the pair is passed on; its characteristics are ignored.
        rtmpCamera.Z(selectedCamera.component1())
    }

    /**
     * The ConnectChecker callbacks are left empty, so nothing here reacts to them.
     */
    override fun d() {}

    override fun e() {}

    override fun f(timestamp: Long) {}

    override fun c() {}

    override fun a(reason: String) {}

    override fun b(rtmpUrl: String) {}

    override fun h() {}

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    /**
     * The stream starts when the surface becomes available, not when startPreview is called.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        startStream()
    }
}
