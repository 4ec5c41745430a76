/*
 * Sends seek bar events to the record activity. Progress becomes the zoom percent only when
 * disableZoom is true. Otherwise the bar is reset to 0, and starting a touch refreshes match data
 * instead.
 */
package com.fenmero.rankedin.ui.stream.record

import android.widget.SeekBar

class CameraZoomSeekbarListener(private val disableZoom: Boolean, private val activity: ManualStreamRecordActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when(disableZoom) {
            true -> activity.manualStreamingManager.setZoomPercent(progress)
            false -> {
                seekBar.progress = 0
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        if(!disableZoom) {
            activity.refreshMatchData()
        }
    }

    /**
     * Every release of the thumb leaves full-screen mode, whatever disableZoom is.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.viewModel.setFullScreen(false)
    }

}
