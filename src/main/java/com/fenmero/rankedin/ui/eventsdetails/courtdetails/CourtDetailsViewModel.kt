/*
 * Logs a dismiss analytics event each time start runs, after the base view model's own start
 * logic.
 */
package com.fenmero.rankedin.ui.eventsdetails.courtdetails

import com.fenmero.rankedin.base.viewmodel.BaseViewModel
import com.fenmero.rankedin.common.firebase.AnalyticsManager

class CourtDetailsViewModel(private val analyticsManager: AnalyticsManager) : BaseViewModel() {
    override fun start() {
        super.start()
        analyticsManager.logDismiss()
    }
}
