/*
 * Pairs a request status with optional data; isError checks the type, since each Error instance
 * carries its own state.
 */
package com.fenmero.rankedin.model

data class AsyncRequest<D : Any?>(
    val status: AsyncRequestStatus,
    val data: D? = null
)
{
    val isLoading: Boolean
        get() = status == Loading
    val isSuccess: Boolean
        get() = status == Success
    val isError: Boolean
        get() = status is Error
}
