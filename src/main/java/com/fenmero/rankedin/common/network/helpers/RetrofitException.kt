package com.fenmero.rankedin.common.network.helpers

import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * A failed call as RxErrorHandlingCallAdapterFactory reports it: NETWORK (an IOException, no
 * response), HTTP (a non-2xx response, kept with the Retrofit that can read its error body) or
 * UNEXPECTED (anything else).
 */
class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    private val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    enum class Kind { NETWORK, HTTP, UNEXPECTED }

    fun response(): Response<*>? = response

    fun kind(): Kind = kind

    /**
     * The error body converted to [type] by the call's own converters; null without a body. It reads
     * a copy, so the field errors and the message can both be read from one failure.
     */
    fun <T> bodyAs(type: Class<T>): T? {
        val body = response?.errorBody() ?: return null
        val copy = body.source().peek().readByteArray().toResponseBody(body.contentType())
        return retrofit?.responseBodyConverter<T>(type, arrayOfNulls<Annotation>(0))?.convert(copy)
    }

    companion object {
        fun httpError(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException =
            RetrofitException("${response.code()} ${response.message()}", url, response, Kind.HTTP, null, retrofit)

        fun networkError(exception: IOException): RetrofitException =
            RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null)

        fun unexpectedError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
    }
}
