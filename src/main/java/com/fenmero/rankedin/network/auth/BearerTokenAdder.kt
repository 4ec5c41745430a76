/*
 * Decides whether an OkHttp request needs authentication and adds an Authorization: Bearer header
 * to it. A request counts as secured only when its Retrofit Invocation tag names a method
 * annotated with @Secured. Requests without that tag or annotation pass through unchanged.
 */
package com.fenmero.rankedin.network.auth

import okhttp3.Request
import retrofit2.Invocation

/**
 * Finds @Secured annotation and adds Authorization header to the request
 */
class BearerTokenAdder {

    private fun findSecuredAnnotation(request: Request): Secured? {
        return request.tag(Invocation::class.java)?.method()?.getAnnotation(Secured::class.java)
    }

    fun addBearerToken(request: Request, accessToken: String): Request {
        return request.newBuilder()
                .addHeader("Authorization", "Bearer $accessToken")
                .build()
    }

    fun addBearerTokenIfSecured(request: Request, accessToken: String): Request {
        return if (isSecured(request)) addBearerToken(request, accessToken) else request
    }

    fun isSecured(request: Request): Boolean = findSecuredAnnotation(request) != null
}
