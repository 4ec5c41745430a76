/*
 * Fills the court detail screen and the court list row with the same court data: the name, a
 * start-to-end date range and the visibility of a vertical label.
 */
package com.fenmero.rankedin.ui.eventsdetails

import com.fenmero.databinding.FragmentCourtDetailsBinding
import com.fenmero.databinding.ItemCourtsLayoutEventDetailsActivityBinding
import com.fenmero.rankedin.extensions.formatDateOrPlaceholder
import com.fenmero.rankedin.model.rankedin.Court
import com.fenmero.rankedin.shared.util.setVisible

abstract class CourtViewUtils {
  companion object {
    fun bindCourtDetails(binding: FragmentCourtDetailsBinding, court: Court, visible: Boolean) {
      with(binding) {
        infoText.text = court.name
        // Both bind methods build the date range the same way, so a change to its format must be
        // made in both.
        titleText.text = "${court.startDate.formatDateOrPlaceholder()} - ${court.endDate.formatDateOrPlaceholder()}"
        verticalText.setVisible(visible)
      }
    }

    fun bindCourtItem(binding: ItemCourtsLayoutEventDetailsActivityBinding, court: Court, visible: Boolean) {
      with(binding) {
        countText.text = court.name
        nameText.text = "${court.startDate.formatDateOrPlaceholder()} - ${court.endDate.formatDateOrPlaceholder()}"
        verticalText.setVisible(visible)
      }
    }
  }
}
