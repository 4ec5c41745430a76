/*
 * Marks every outgoing request with the X-Requested-With: XMLHttpRequest header before passing it
 * on, and returns the response unchanged.
 */
package com.fenmero.rankedin.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RequiredHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain
                .request()
                .newBuilder()
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build()
        return chain.proceed(newRequest)
    }
}
