/*
 * Adds an Accept-Language header to every request. The language comes from a private
 * shared-preferences value, or from the first locale of the resource configuration as a fallback.
 * The preference is reread on each request, so a change applies to the next call.
 */
package com.fenmero.rankedin.network.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LanguageHeaderInterceptor(appContext: Context) : Interceptor {

    private val context = appContext

    private fun currentLocale(): Locale {
        val settings = context.getSharedPreferences("com.fenmero.rankedin.common.utils.LanguageKeys.SETTINGS", Context.MODE_PRIVATE)
        val language = settings.getString("com.fenmero.rankedin.common.utils.LanguageKeys.SELECTED",
                "com.fenmero.rankedin.common.utils.LanguageKeys.DEFAULT")
        if (language != null) {
            // The DEFAULT sentinel is also the fallback when nothing is stored, and it means the
            // JVM default locale. Anything else is parsed as a BCP 47 tag, so "de-AT" gives German
            // (Austria).
            val locale: Locale? = if (language == "com.fenmero.rankedin.common.utils.LanguageKeys.DEFAULT") Locale.getDefault() else Locale.forLanguageTag(language)
            if (locale != null) {
                return locale
            }
        }
        return context.resources.configuration.locales[0]
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain
                .request()
                .newBuilder()
                .addHeader("Accept-Language", currentLocale().toLanguageTag())
                .build()
        return chain.proceed(newRequest)
    }
}
