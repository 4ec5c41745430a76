/*
 * Passes the optional integer from the logotype picker unchanged to the view model's selectIndex.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.shared.model.Optional

internal class LogotypePickerClickHandler(
  private val receiver: NewMatchDetailsViewModel,
) : (Optional<Int>) -> Unit {
  override fun invoke(logotype: Optional<Int>) {
    receiver.selectIndex(logotype)
  }
}
