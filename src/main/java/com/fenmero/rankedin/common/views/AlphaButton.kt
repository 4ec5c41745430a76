/*
 * Button that shows its press and enabled states through alpha: half transparent while a touch is
 * down, opaque otherwise while enabled, and 0.3 when disabled.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

class AlphaButton @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            // Any action other than ACTION_DOWN, move included, resets alpha to opaque; while
            // disabled, touches leave the disabled alpha unchanged.
            alpha = if (event != null && event.action == MotionEvent.ACTION_DOWN) {
                ALPHA_VISIBLE_HALF
            } else {
                ALPHA_OPAQUE
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) {
            ALPHA_OPAQUE
        } else {
            ALPHA_INVISIBLE
        }
    }

    companion object {
        private const val ALPHA_VISIBLE_HALF = 0.5f
        private const val ALPHA_OPAQUE = 1.0f
        private const val ALPHA_INVISIBLE = 0.3f
    }
}
