/*
 * Builds the remote-control deep link by appending the given token to a fixed URL path.
 */
package com.fenmero.rankedin.common.deeplink

class DeepLinkFactory {
    fun buildDeepLink(token: String): String = "https://deeplink.example/remote-control/$token"

    companion object
}
