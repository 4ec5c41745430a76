/*
 * Scales a bitmap to fit inside a maximum box while keeping its aspect ratio; non-positive limits
 * return the bitmap unchanged.
 */
package com.fenmero.rankedin.extensions

import android.graphics.Bitmap

fun Bitmap.cropToAspectSize(maxWidth: Int, maxHeight: Int): Bitmap {
    if (maxHeight <= 0 || maxWidth <= 0) {
        return this
    }

    val srcWidth = this.width
    val srcHeight = this.height
    val widthToHeightRatio = srcWidth.toFloat() / srcHeight

    var dstWidth = maxWidth
    var dstHeight = maxHeight

    // For example, a 200x100 source in a 100x100 box: box ratio 1.0 is not above 2.0, so the
    // height becomes 100/2 = 50, giving 100x50.
    if (maxWidth.toFloat() / maxHeight > widthToHeightRatio) {
        dstWidth = (maxHeight * widthToHeightRatio).toInt()
    } else {
        dstHeight = (maxWidth / widthToHeightRatio).toInt()
    }

    return Bitmap.createScaledBitmap(this, dstWidth, dstHeight, true)
}
