package com.fenmero.rankedin.ui.stream.record

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import com.fenmero.rankedin.common.platform.PlatformUiActions
import com.fenmero.rankedin.common.views.FullScreenProgressBar
import com.fenmero.rankedin.common.views.PinchInterceptingConstraintLayout
import com.fenmero.rankedin.shared.views.ExtChronometer
import com.pedro.library.view.OpenGlView

/**
 * What a stream record screen hands to its StreamingManager: the camera view, the record controls,
 * the view model and the platform actions, so the manager does not depend on a concrete screen.
 * Views a screen does not have are null.
 */
interface StreamUserInterface {
    val viewModel: StreamRecordViewModel

    fun getOpenGlView(): OpenGlView?

    fun getConstraintLayout(): PinchInterceptingConstraintLayout?

    fun getZoomSeekbar(): SeekBar?

    fun getRecordButton(): View?

    fun getSecondaryButton(): View?

    fun getStatusText(): TextView?

    fun getRecordChronometer(): ExtChronometer?

    fun getRecordingGroup(): Group?

    fun getFullScreenProgressBar(): FullScreenProgressBar?

    /**
     * The view drawn over the stream as an overlay, or null when nothing is overlaid.
     */
    fun getPreviewImage(): View?

    fun getCurrentDialog(): AlertDialog?

    fun setCurrentDialog(dialog: AlertDialog?)

    fun getPlatform(): PlatformUiActions

    /**
     * False while the screen is not in the foreground, when no dialog may be shown.
     */
    fun isViewActive(): Boolean

    fun setRecording(recording: Boolean)

    fun clearStreamPreview()

    fun openSearch()
}
