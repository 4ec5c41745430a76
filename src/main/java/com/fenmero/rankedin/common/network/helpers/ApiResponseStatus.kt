/*
 * Four singleton states a network call can report: loading, done, general error or connectivity
 * failure.
 */
package com.fenmero.rankedin.common.network.helpers

sealed class ApiResponseStatus {
    object Loading : ApiResponseStatus()
    object Error : ApiResponseStatus()
    object Done : ApiResponseStatus()
    object ConnectivityError : ApiResponseStatus()
}
