/*
 * HttpLoggingInterceptor logger that drops every message, so nothing gets printed.
 */
package com.fenmero.rankedin.network.interceptor

import okhttp3.logging.HttpLoggingInterceptor

class DebugNetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // messages are discarded
    }
}
