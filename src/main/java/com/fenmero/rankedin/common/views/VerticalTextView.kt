/*
 * Text view that draws its text turned a quarter turn, clockwise or counterclockwise, as chosen by
 * the rotateDirection attribute. onMeasure measures as if the view lay on its side and then swaps
 * the result. onDraw rotates the canvas and draws only the text layout, shifted by the padding.
 */
package com.fenmero.rankedin.common.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenmero.R

class VerticalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var rotateDirection = CLOCK_WISE

    init {
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView, 0, 0)
        rotateDirection = attributeSet.getInt(R.styleable.VerticalTextView_rotateDirection, CLOCK_WISE)
        attributeSet.recycle()
    }

    private fun rotateCanvas(canvas: Canvas) {
        when (rotateDirection) {
            // Clockwise moves the origin to the top-right corner, so the text reads top to bottom;
            // counterclockwise moves it to the bottom-left, so the text reads bottom to top. Any
            // other attribute value throws here, at draw time.
            CLOCK_WISE -> {
                canvas.translate(width.toFloat(), 0f)
                canvas.rotate(90f)
            }

            COUNTERCLOCK_WISE -> {
                canvas.translate(0f, height.toFloat())
                canvas.rotate(-90f)
            }

            else -> {
                error("wrong rotate direction")
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = this.currentTextColor
        textPaint.drawableState = drawableState

        canvas.save()
        rotateCanvas(canvas)
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: text that measures 200 by 40 when laid out flat ends up 40 wide by 200 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    companion object {
        private const val CLOCK_WISE = 0
        private const val COUNTERCLOCK_WISE = 1
    }

}
