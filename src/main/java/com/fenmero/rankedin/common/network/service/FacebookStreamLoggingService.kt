/*
 * Retrofit endpoint that posts a log message as the request body, plus two builders that format
 * such messages from the Configuration's live-stream fields. Both reports share one layout: a
 * status header and a blank line, then "key: value" lines for the user, the stream target, the
 * last page and group, the device name and the build fingerprint. The success report adds the
 * latest video id at the top, and the error report adds the exception at the end. The body is a
 * String, so the converter on the Retrofit instance in use decides how it is encoded.
 */
package com.fenmero.rankedin.common.network.service

import android.os.Build
import com.fenmero.rankedin.app.Configuration
import com.fenmero.rankedin.extensions.getDeviceName
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FacebookStreamLoggingService {
    @POST("/api/v1/Logger/message")
    fun postMessage(
            @Body errorLog: String
    ): Single<ResponseBody>

    companion object {
        fun buildErrorReport(configuration: Configuration, throwable: Throwable): String {
            return StringBuilder()
                    .appendLine("ERROR")
                    .appendLine()
                    .appendLine("Facebook User Id: ${configuration.facebookUserId}")
                    .appendLine("Facebook Stream Target: ${configuration.lastFacebookStreamTarget.label()}")
                    .appendLine(
                        "Facebook Last Page: ${configuration.lastFacebookPageSelectedId} ${configuration.lastFacebookPageSelectedName}")
                    .appendLine(
                        "Facebook Last Group: ${configuration.lastFacebookGroupSelectedId} ${configuration.lastFacebookGroupSelectedName}")
                    .appendLine("User Device: ${getDeviceName()}")
                    .appendLine("Device fingerprint: ${Build.FINGERPRINT}")
                    .appendLine("Exception: $throwable")
                    .toString()
        }

        fun buildSuccessReport(configuration: Configuration): String {
            return StringBuilder()
                    .appendLine("SUCCESS")
                    .appendLine()
                    .appendLine("Facebook Video Id: ${configuration.latestFacebookLiveVideoId}")
                    .appendLine("Facebook User Id: ${configuration.facebookUserId}")
                    .appendLine("Facebook Stream Target: ${configuration.lastFacebookStreamTarget.label()}")
                    .appendLine(
                        "Facebook Last Page: ${configuration.lastFacebookPageSelectedId} ${configuration.lastFacebookPageSelectedName}")
                    .appendLine(
                        "Facebook Last Group: ${configuration.lastFacebookGroupSelectedId} ${configuration.lastFacebookGroupSelectedName}")
                    .appendLine("User Device: ${getDeviceName()}")
                    .appendLine("Device fingerprint: ${Build.FINGERPRINT}")
                    .toString()
        }
    }
}
