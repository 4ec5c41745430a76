/*
 * Builds a context whose resources use a given locale and wraps it in ContextUtils.
 */
package com.fenmero.rankedin.common.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {
    companion object {

        fun createLocalizedContext(c: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context = c
            val res: Resources = context.resources
            val configuration = res.configuration
            val localListForAndAbove24 = LocaleList(localeToSwitchTo)
            // Also replaces the process-wide default locale list, so the change reaches code
            // outside the returned context.
            LocaleList.setDefault(localListForAndAbove24)
            configuration.setLocales(localListForAndAbove24)
            // From API 25 a new configuration context is created; older versions update the passed
            // resources in place, which changes the original context as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.createConfigurationContext(configuration)
            } else {
                res.updateConfiguration(configuration, res.displayMetrics)
            }
            return ContextUtils(context)
        }
    }
}
