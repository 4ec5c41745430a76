/*
 * Replaces the SDK's current access token with a copy of this one that carries the given page
 * token and expires two months from now, keeping every other field of the receiver.
 */
package com.fenmero.rankedin.extensions

import com.facebook.AccessToken
import java.util.Calendar

fun AccessToken.extendWithPageToken(pageAccessToken: String) {
    val expiresInClazz = Calendar.getInstance().apply { add(Calendar.MONTH, 2) }.time

    AccessToken.setCurrentAccessToken(
        AccessToken(
            pageAccessToken,
            applicationId,
            userId,
            permissions,
            declinedPermissions,
            expiredPermissions,
            source,
            expiresInClazz,
            lastRefresh,
            dataAccessExpirationTime
        )
    )
}
