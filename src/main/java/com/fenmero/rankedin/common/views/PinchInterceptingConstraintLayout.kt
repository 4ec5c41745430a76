/*
 * Takes multi-finger move events away from its children and hands them to onPinchEventListener,
 * leaving single-finger touches to normal dispatch.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class PinchInterceptingConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onPinchEventListener: (MotionEvent) -> Unit = {}

    init {
        // Being clickable lets super.onTouchEvent consume the down event, so this layout keeps
        // receiving the gesture when no child took it.
        isClickable = true
        isFocusable = true
    }

    private fun MotionEvent.isPinchGesture() = pointerCount > 1 && action == MotionEvent.ACTION_MOVE

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning true makes the framework cancel the child's touch and send later events to
        // onTouchEvent.
        return if (event.isPinchGesture()) {
            true
        } else super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.isPinchGesture()) {
            onPinchEventListener(event)
        }
        return super.onTouchEvent(event)
    }
}
