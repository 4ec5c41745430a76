/*
 * Turns a failed call into user-facing text and per-field validation errors. Messages are an
 * Either of raw server text or a string resource, and every path ends in a generic resource
 * message when nothing better is found. Server error bodies are parsed as NewApiError, and parse
 * failures are caught rather than rethrown.
 */
package com.fenmero.rankedin.common.network.helpers

import arrow.core.Either
import com.fenmero.rankedin.R
import com.fenmero.rankedin.model.error.NewApiError
import com.fenmero.rankedin.shared.util.ResourceString
import com.fenmero.rankedin.shared.util.textFromResource
import com.fenmero.rankedin.shared.util.textFromString
import java.io.IOException

fun resolveErrorMessage(error: Throwable): Either<String, ResourceString> {
    // A 500 response skips body parsing, so it yields the generic message even when the body
    // carries text.
    return if (error is RetrofitException && error.response()?.code() == 500) {
        defaultErrorMessage
    } else {
        when (error) {
            is RetrofitException -> {
                if (error.kind() == RetrofitException.Kind.NETWORK) {
                    textFromResource(R.string.no_internet_message)
                } else {
                    try {
                        val errorResponse = error.bodyAs(NewApiError::class.java)
                        errorResponse?.message?.let { rawMessage ->
                            rawMessage.textFromString() ?: defaultErrorMessage
                        } ?: defaultErrorMessage
                    } catch (e: Exception) {
                        defaultErrorMessage
                    }
                }
            }
            else -> defaultErrorMessage
        }
    }
}

fun resolveFieldErrors(error: Throwable): Map<String, String> {
    return if (error is RetrofitException && error.response()?.code() == 422) {
        try {
            val errorResponse = error.bodyAs(NewApiError::class.java)
            // Keeps only the first message per field; for example {"email": ["taken", "invalid"]}
            // becomes {email=taken}. A field with an empty list makes first() throw, and the catch
            // then returns an empty map.
            errorResponse?.errors?.mapValues {
                it.value.first()
            } ?: mapOf()
        } catch (e: Exception) {
            mapOf()
        }
    } else {
        mapOf()
    }
}

private val defaultErrorMessage = textFromResource(R.string.generic_error_message)

fun resolveThrowableMessage(error: Throwable): Either<String, ResourceString> {
    // Any IOException counts as lost connectivity, whatever its own message says.
    return if (error is IOException) {
        textFromResource(R.string.no_internet_message)
    } else {
        error.message?.let { rawMessage ->
            rawMessage.textFromString() ?: defaultErrorMessage
        } ?: defaultErrorMessage
    }
}

// The screens call these on the error itself.
@JvmName("resolveErrorMessageOf")
fun Throwable.resolveErrorMessage() = resolveErrorMessage(this)

/**
 * JvmName gives each extension a distinct JVM name, since it would otherwise compile to the same
 * static signature as the top-level function taking a Throwable.
 */
@JvmName("resolveFieldErrorsOf")
fun Throwable.resolveFieldErrors() = resolveFieldErrors(this)

@JvmName("resolveThrowableMessageOf")
fun Throwable.resolveThrowableMessage() = resolveThrowableMessage(this)
