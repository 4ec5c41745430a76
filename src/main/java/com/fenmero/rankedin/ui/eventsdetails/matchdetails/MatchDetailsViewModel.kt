/*
 * Logs a dismiss analytics event each time start() runs, after the base start logic has executed.
 */
package com.fenmero.rankedin.ui.eventsdetails.matchdetails

import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager

class MatchDetailsViewModel(private val analyticsManager: AnalyticsManager) : BaseViewModel() {
    override fun start() {
        super.start()
        analyticsManager.logDismiss()
    }
}
