/*
 * Suspend extensions on the record activity. One resets the view state after a 100 ms pause. The
 * other copies the stream frame layout into a preview image every 200 ms until its scope is
 * cancelled.
 */
package com.fenmero.rankedin.ui.stream.record

import android.graphics.Color
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun ManualStreamRecordActivity.startPreviewAfterDelay() {
    delay(100)
    viewModel.resetViewState()
}

internal suspend fun ManualStreamRecordActivity.refreshStreamPreview() = coroutineScope {
    while (isActive) {
        // While the activity is below RESUMED or the frame has not been measured, an iteration
        // only waits.
        val isResumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        val target = binding.manualStreamRecord.frameLayout
        val imageView = binding.manualStreamRecord.imageViewOne
        if (isResumed) {
            val width = target.measuredWidth
            val height = target.measuredHeight
            if (width > 0 && height > 0) {
                resizeBitmaps(width, height)
                // The !! throws if a preview field is still null after resizeBitmaps.
                val bitmap = previewBitmap!!
                val canvas = previewCanvas!!
                bitmap.eraseColor(Color.TRANSPARENT)
                val hideLogotypes = binding.manualStreamRecord.imageViewThree
                val hideLogotypesWasVisible = hideLogotypes.isVisible
                // imageViewThree stays gone during the draw, and the finally block shows it again
                // even if draw throws.
                if (hideLogotypesWasVisible) {
                    hideLogotypes.isGone = true
                }
                try {
                    target.draw(canvas)
                } finally {
                    if (hideLogotypesWasVisible) {
                        hideLogotypes.isVisible = true
                    }
                }
                imageView.setImageBitmap(bitmap)
                refreshWearableSync()
            }
        }
        delay(200)
    }
}
