/*
 * Builds the names and paths for recorded videos under Movies/SportCam. It supplies an absolute
 * file path for older Android versions, a relative path for MediaStore, and the public directory
 * that is shown as the gallery location.
 */
package com.fenmero.rankedin.ui.stream.record.savevideo

import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoSaverFileUtils {
    /**
     * Each read rebuilds the path and creates the directory if it is missing; the result of mkdirs
     * is not checked.
     */
    private val sportCamDirectory: String
        get() {
            val basePath =
                Environment.getExternalStorageDirectory()
                    ?.absolutePath + "${File.separator}${Environment.DIRECTORY_MOVIES}${File.separator}SportCam"
            val baseDir = File(basePath)
            if (!baseDir.exists()) {
                baseDir.mkdirs()
            }
            return basePath
        }

    fun getFilePath(fileName: String): String = "${sportCamDirectory}${File.separator}${fileName}"

    /**
     * The name has one-second resolution, so two calls within the same second return the same
     * name.
     */
    fun createTimestampName(): String =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".mp4"

    val pathFile: String
        get() = "${Environment.DIRECTORY_MOVIES}${File.separator}SportCam"

    /**
     * The path ends with a separator so that a file name can be appended directly, as galleryPath
     * does.
     */
    val publicDirectoryPath: String
        get() = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)?.absolutePath}${File.separator}SportCam${File.separator}"
}
