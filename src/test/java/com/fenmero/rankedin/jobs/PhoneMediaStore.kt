package com.fenmero.rankedin.jobs

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.AUTHORITY
import android.provider.MediaStore.Video.Media
import org.robolectric.Robolectric
import java.io.File

/**
 * Stands in for the phone's MediaStore (the host's part; Robolectric has none) for the videos the
 * app saves and plays: each inserted row is a file on the external volume, at its
 * RELATIVE_PATH and named by its DISPLAY_NAME once one is set; a pending row (IS_PENDING 1) is left
 * out of queries, as on a phone. Queries list the rows in display-name order.
 */
class PhoneMediaStore : ContentProvider() {
    private val rows = mutableMapOf<Long, ContentValues>()

    override fun onCreate() = true

    /** Under the volume's root, where the public directories (Movies...) are. */
    private fun file(id: Long, row: ContentValues) = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).parentFile,
        "${row.getAsString(Media.RELATIVE_PATH)}/${row.getAsString(Media.DISPLAY_NAME) ?: ".pending-$id"}"
    )

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        return ContentUris.withAppendedId(uri, id)
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        val row = rows[id] ?: return 0
        val old = file(id, row)
        row.putAll(values)
        if (old.exists()) old.renameTo(file(id, row))
        return 1
    }

    /** The file of the entry at this content URI. */
    @Synchronized
    fun fileOf(uri: Uri): File = ContentUris.parseId(uri).let { file(it, rows.getValue(it)) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri).apply { parentFile!!.mkdirs() }, ParcelFileDescriptor.parseMode(mode))

    @Synchronized
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.SIZE, Media.DURATION)).apply {
            rows.filter { it.value.getAsInteger(Media.IS_PENDING) != 1 }.entries.sortedBy { it.value.getAsString(Media.DISPLAY_NAME) }
                .forEach { (id, row) -> addRow(arrayOf(id, row.getAsString(Media.DISPLAY_NAME), file(id, row).length(), null)) }
        }

    override fun getType(uri: Uri): String? = null

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Installs the store on the phone: the media authority's content URIs resolve to it. */
        fun install(): PhoneMediaStore = Robolectric.buildContentProvider(PhoneMediaStore::class.java).create(AUTHORITY).get()
    }
}
