/*
 * Attaches the stored access token as a Bearer header to @Secured requests before they proceed
 * down the OkHttp chain.
 */
package com.fenmero.rankedin.network.interceptor

import com.fenmero.rankedin.network.auth.BearerTokenAdder
import com.fenmero.rankedin.preferences.SecureTokensStorage
import okhttp3.Interceptor
import okhttp3.Response

class BearerTokenInterceptor(
        private val bearerTokenAdder: BearerTokenAdder,
        private val tokensStorage: SecureTokensStorage) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no stored token, the request goes out unmodified.
        val accessToken = tokensStorage.accessToken ?: return chain.proceed(chain.request())
        return chain.proceed(bearerTokenAdder.addBearerTokenIfSecured(chain.request(), accessToken))
    }
}
