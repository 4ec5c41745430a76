/*
 * Grants this app read access to content URIs, persists that access, and releases every persisted
 * grant in one pass.
 */
package com.fenmero.rankedin.common

import android.content.Context
import android.content.Intent
import android.net.Uri

class ContentProviderUriPermissionsHelper(private val context: Context) {

    private val contentResolver = context.contentResolver

    fun grantPersistableUriPermission(uri: Uri) {
        // Each step catches SecurityException separately, so a URI that refuses the first step can
        // still get a persisted grant.
        try {
            context.grantUriPermission(
                context.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            )
        } catch (e: SecurityException) { }
        try {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) { }
    }

    fun releaseAllPersistableUriPermissions() {
        // For each persisted grant, only the read flag is released.
        contentResolver.persistedUriPermissions.forEach {
            contentResolver.releasePersistableUriPermission(it.uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }
}
