/*
 * Lets the user pick an image with the system photo picker, crop it with UCrop, and shrink it to a
 * size limit. The result is a cache-file Uri passed to the caller's callback. Each pick call
 * stores the slot index, picker type, callback and limits in fields, and the launcher callbacks
 * read them later, so only one pick can be pending and a new call overwrites the state of the last
 * one. Data flows from the picker to compressAndSave (1024 px bound), then UCrop, then
 * buildPickerResult, which compresses again with the type's own limits before the callback runs.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.fenmero.rankedin.shared.model.Optional
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.sqrt

class NewMatchDetailsImagePicker(context: Context) {

    companion object

    /**
     * Any Context that is not an AppCompatActivity makes construction throw ClassCastException.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity
    private var pickerType: PickerType = PickerType.Logotype
    private var index = 0
    private var callback: ((PickerResult) -> Unit)? = null

    /**
     * Both launchers are registered in the constructor, and the Activity Result API allows
     * registration only before the activity reaches STARTED.
     */
    private val pickMediaLauncher =
        activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let {
                // With maxFileSize 0 the picked Uri is cropped unchanged. A cancelled pick yields
                // a null Uri, so nothing runs and no callback is invoked.
                val newUri = if (maxFileSize > 0)
                    compressAndSave(it, maxFileSize, 1024)
                else
                    uri
                startCrop(newUri)
            }
        }

    /**
     * A cancelled crop still reaches the callback, with a null uri.
     */
    private val cropLauncher =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            buildPickerResult(pickerType.code, result.resultCode, result.data)?.let { callback?.invoke(it) }
        }

    private var maxFileSize = 0

    private var maxDimension = 0

    /**
     * Bounds the longer side, re-encodes as PNG under maxFileKB where possible, and writes the
     * bytes to the cache dir under the source Uri's last path segment. A UCrop output already sits
     * in the cache dir, so it is overwritten in place. A Uri with no last segment throws.
     */
    private fun compressAndSave(uri: Uri, maxFileKB: Int, maxDimension: Int): Uri {
        val inputStream = activity.contentResolver.openInputStream(uri)
        val originalBitmap: Bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

        var resizedBitmap = originalBitmap
        if (maxDimension > 0 && (originalBitmap.width > maxDimension || originalBitmap.height > maxDimension)) {
            val aspectRatio = originalBitmap.width.toFloat() / originalBitmap.height
            // Keeps the aspect ratio: with maxDimension 1024, 4000x3000 becomes 1024x768 and
            // 3000x4000 becomes 768x1024. Squares take the else branch.
            val (newWidth, newHeight) = if (originalBitmap.width > originalBitmap.height) {
                maxDimension to (maxDimension / aspectRatio).toInt()
            } else {
                (maxDimension * aspectRatio).toInt() to maxDimension
            }
            resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
        }

        var compressedBytes: ByteArray = byteArrayOf()
        if (maxFileKB > 0) {
            val maxBytes = maxFileKB * 1024
            var safety = 0
            var current = resizedBitmap

            // Re-encodes at most five times while the output is above the size limit
            do {
                safety++

                ByteArrayOutputStream().use { output ->
                    current.compress(Bitmap.CompressFormat.PNG, 90, output)
                    compressedBytes = output.toByteArray()
                    val size = output.size()

                    // Scales down only when another pass follows, so the fifth pass skips it. The
                    // last bytes are kept even if still over the limit.
                    if (safety < 5 && size > maxBytes) {
                        // Pixel count grows with the square of the side, so sqrt turns the byte
                        // ratio into a side ratio. For example, 4 MB against a 1 MB limit gives
                        // sqrt(0.25) = 0.5, which halves each side. The maxOf(1, …) calls stop a
                        // side from reaching zero.
                        val scale = sqrt(maxBytes.toDouble() / size)
                        current = Bitmap.createScaledBitmap(
                            current,
                            maxOf(1, (current.width * scale).toInt()),
                            maxOf(1, (current.height * scale).toInt()),
                            true
                        )
                    }
                }
            } while (safety < 5 && compressedBytes.size > maxBytes)
        } else {
            ByteArrayOutputStream().use { stream ->
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                compressedBytes = stream.toByteArray()
            }
        }

        val file = File(activity.cacheDir, uri.lastPathSegment!!)
        FileOutputStream(file).use { it.write(compressedBytes) }
        return Uri.fromFile(file)
    }

    /**
     * Builds UCrop's output target, creating the directory if needed, and returns null on
     * IOException.
     */
    private fun createImageFile(storageDir: File): File? {
        return try {
            val imageFileName = "IMG_${timestamp()}"
            val composedFileName = "$imageFileName.png"
            val directory = storageDir.also {
                if (!it.exists()) it.mkdirs()
            }
            File(directory, composedFileName).also { it.createNewFile() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * The milliseconds give different names to crops started within the same second.
     */
    private fun timestamp(): String =
        SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())

    private fun startCrop(uri: Uri?) {
        uri ?: return

        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.PNG)
            setMaxBitmapSize(maxDimension)
        }

        UCrop.of(uri, Uri.fromFile(createImageFile(activity.cacheDir))).withOptions(options)
            .start(activity, cropLauncher)
    }

    /**
     * Ad graphics are limited to 3072 KB and 1920 px per side.
     */
    fun pickAdGraphic(index: Int, callback: (PickerResult) -> Unit) {
        this.index = index
        this.pickerType = PickerType.AdGraphic
        this.callback = callback

        maxFileSize = 3072
        maxDimension = 1920

        pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Logotypes are limited to 1024 KB and 360 px. An empty Optional changes no state and opens no
     * picker.
     */
    fun pickLogotype(index: Optional<Int>, callback: (PickerResult) -> Unit) {
        index.valueOrNull?.let {
            this.index = it
            this.pickerType = PickerType.Logotype
            this.callback = callback

            maxFileSize = 1024
            maxDimension = 360

            pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * resultCode holds the picker type code, and activityResultCode is UCrop's result. Only
     * RESULT_OK with data yields a Uri. Any other outcome gives a null uri, and an unknown type
     * code returns null, so no callback runs.
     */
    fun buildPickerResult(
        resultCode: Int,
        activityResultCode: Int,
        data: Intent?
    ): PickerResult? =
        when (resultCode) {
            PickerType.Logotype.code -> PickerResult(
                type = PickerType.Logotype,
                uri = if (data != null && activityResultCode == Activity.RESULT_OK) {
                    compressAndSave(UCrop.getOutput(data)!!, maxFileSize, maxDimension)
                } else {
                    null
                },
                index = index
            )
            PickerType.AdGraphic.code -> PickerResult(
                type = PickerType.AdGraphic,
                uri = if (data != null && activityResultCode == Activity.RESULT_OK) {
                    compressAndSave(UCrop.getOutput(data)!!, maxFileSize, maxDimension)
                } else {
                    null
                },
                index = index
            )
            else -> null
        }

    /**
     * index echoes the pick call's argument, so the caller knows which slot the image is for.
     */
    data class PickerResult(val type: PickerType, val uri: Uri?, val index: Int)

    enum class PickerType(val code: Int) {
        Logotype(1111), AdGraphic(2222)
    }
}
