/*
 * Draws a filled circle with up to two uppercase initials centred inside it. Setting text derives
 * the initials, and each property setter invalidates the view so onDraw repaints with the new
 * values.
 */
package com.fenmero.rankedin.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AvatarView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
    textSize *= resources.displayMetrics.density
    isFakeBoldText = true
  }

  var text: String = ""
    set(value) {
      val trimmed = value.trim()
      field = if (trimmed.isNotEmpty()) {
        // Splitting on single spaces leaves empty pieces where spaces repeat, so those are
        // filtered out before taking two; for example, " ann  lee smith" gives "AL".
        trimmed.split(" ").filter { it.isNotEmpty() }.take(2).joinToString("") { it.toInitialsUpperCase() }
      } else {
        trimmed
      }
      invalidate()
    }

  var textSize: Float = 16f
    set(value) {
      field = value
      paint.textSize = field * resources.displayMetrics.density
      invalidate()
    }

  var textColor = Color.parseColor("#666666")
    set(value) {
      field = value
      invalidate()
    }

  var color = Color.parseColor("#F0F0F0")
    set(value) {
      field = value
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    paint.color = color
    // The radius is half the width, so the circle fits the view only when the view is square.
    canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)

    if (text.isNotEmpty()) {
      paint.color = textColor
      // The size starts at 10 and grows by 1 per pass, stopping when the counter reaches 100. The
      // size applied here replaces the one set through textSize.
      var currTextSize = 10f
      var textWidth: Float
      // Grow the text until it fills about 43% of the view width
      do {
        paint.textSize = currTextSize * resources.displayMetrics.density
        textWidth = paint.measureText(text)
        currTextSize++
      } while (textWidth < width * 0.43f && currTextSize < 100)
      val textHeight = paint.descent() - paint.ascent()
      canvas.drawText(text, width / 2f - textWidth / 2f, height / 2f + textHeight / 2f - paint.descent(), paint)
    }
  }

  companion object {
    /**
     * Callers pass only non-empty words, so first() does not throw here.
     */
    private fun String.toInitialsUpperCase() = first().toString().uppercase()
  }
}
