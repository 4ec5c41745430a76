/*
 * Saves a recorded video to the shared Movies/SportCam gallery folder in two phases, and the
 * phases differ by Android version. First, openForWrite picks the output. On API 29 and above it
 * inserts a pending MediaStore row and gives the caller a writable file descriptor. Below that it
 * gives the caller a file path under external storage. After writing, publishToGallery makes the
 * video visible, either by clearing the pending flag or by registering the file path, and then
 * clears the pending state. The fields carry state between the two calls, so openForWrite must run
 * before publishToGallery.
 */
package com.fenmero.rankedin.ui.stream.record.savevideo

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.fenmero.rankedin.base.activity.BaseActivity
import java.io.FileDescriptor

class VideoSaver(context: Context, private val fileUtils: VideoSaverFileUtils) {

    /**
     * The context must be a BaseActivity; any other context fails this cast when the saver is
     * built.
     */
    private val activity = context as BaseActivity
    private var pendingUri: Uri? = null
    private var pendingDescriptor: ParcelFileDescriptor? = null
    private var filePath: String? = null
    private var fileName: String? = null

    /**
     * If the MediaStore insert or the descriptor open fails, the api29 callback is never called
     * and nothing reports the failure.
     */
    fun openForWrite(
        compat: (path: String) -> Unit,
        api29: (fd: FileDescriptor) -> Unit
    ) {
        selectByApiLevel(
            compat = { runCompat(this, compat) },
            api29 = { runApi29(this, api29) }
        )
    }

    /**
     * fileName is set by either open path and kept after publishing; before any open it is null,
     * so the string ends in the text null.
     */
    val galleryPath: String
        get() = fileUtils.publicDirectoryPath + fileName

    /**
     * On API 29 and above this becomes true as soon as the MediaStore insert succeeds, even if
     * opening the descriptor then fails.
     */
    fun hasPendingOutput(): Boolean = pendingUri != null || filePath != null

    fun publishToGallery() {
        selectByApiLevel(
            compat = { publishToGalleryCompat() },
            api29 = { publishToGalleryApi29() }
        )
        // Both are cleared whichever branch ran, so a second publish does nothing: the compat
        // branch returns on a null path and the API 29 branch returns on a null uri.
        filePath = null
        pendingUri = null
    }

    private fun createOutputPath(): String {
        val name = fileUtils.createTimestampName()
        return fileUtils.getFilePath(name).also {
            filePath = it
            fileName = name
        }
    }

    private fun openPendingDescriptor(): FileDescriptor? {
        val insertValues = ContentValues().apply {
            put(MediaStore.Video.Media.RELATIVE_PATH, fileUtils.pathFile)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // IS_PENDING 1 keeps the item hidden from other apps until publishToGalleryApi29 sets
            // it back to 0.
            put(MediaStore.Video.Media.IS_PENDING, 1)
        }
        val contentUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val uri = activity.contentResolver.insert(contentUri, insertValues) ?: return null

        pendingUri = uri
        // This name is applied only later, as DISPLAY_NAME, when the video is published.
        fileName = fileUtils.createTimestampName()

        val descriptor = activity.contentResolver
            .openFileDescriptor(uri, "w") ?: return null
        // The descriptor stays open while the caller writes; publishToGalleryApi29 closes it.
        pendingDescriptor = descriptor
        return descriptor.fileDescriptor
    }

    private fun publishToGalleryCompat() {
        val path = filePath ?: return
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Video.Media.DATA, path)
        }
        activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    private fun publishToGalleryApi29() {
        // The descriptor is released before IS_PENDING is cleared, and it is closed even when no
        // uri is pending.
        pendingDescriptor?.close()
        pendingDescriptor = null
        val uri = pendingUri ?: return
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.IS_PENDING, 0)
            put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
        }
        activity.contentResolver.update(uri, values, null, null)
    }

    /**
     * Q is API level 29.
     */
    private fun selectByApiLevel(compat: () -> Unit, api29: () -> Unit) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) api29() else compat()

    companion object {
        private fun runCompat(saver: VideoSaver, callback: (String) -> Unit) =
            callback(saver.createOutputPath())

        private fun runApi29(saver: VideoSaver, callback: (FileDescriptor) -> Unit) {
            val fd = saver.openPendingDescriptor() ?: return
            callback(fd)
        }
    }
}
