/*
 * Picks the bottom-bar period label for a manual match, using the period field that matches its
 * sport.
 */
package com.fenmero.rankedin.model.manualmatch

import core.app.common.utils.PeriodLabels
import core.app.common.data.enums.Sport

fun ManualMatchEntity.displayableBottomBarPeriod(): String? =
    when (this.sport) {
        Sport.Tennis -> PeriodLabels.getLabel(tennisPeriod)
        Sport.AllSports -> PeriodLabels.getLabel(allSportsPeriod)
    }
