/*
 * Maps a failure to a status, with only NETWORK-kind RetrofitException counted as a connectivity
 * error.
 */
package com.fenmero.rankedin.common.network.helpers

fun Throwable.toApiResponseStatus() =
    if (this is RetrofitException && this.kind() == RetrofitException.Kind.NETWORK) {
        ApiResponseStatus.ConnectivityError
    } else ApiResponseStatus.Error
