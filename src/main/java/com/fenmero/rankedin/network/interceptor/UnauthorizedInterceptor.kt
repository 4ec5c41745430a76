/*
 * Watches responses and logs the user out through SessionStore when a @Secured request comes back
 * with 401.
 */
package com.fenmero.rankedin.network.interceptor

import com.fenmero.rankedin.network.SessionStore
import com.fenmero.rankedin.network.auth.BearerTokenAdder
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UnauthorizedInterceptor(
        private val bearerTokenAdder: BearerTokenAdder,
        private val sessionStore: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Unsecured endpoints can return 401 without ending the session. Either way, the response
        // is still passed back to the caller.
        if (response.code == 401 && bearerTokenAdder.isSecured(request)) {
            Timber.i("session expired - logging out")
            sessionStore.logout()
        }

        return response
    }
}
