/*
 * Exposes a Facebook stream target manager as a group callback, so each chosen group goes straight
 * to its group selection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager
import com.fenmero.rankedin.model.platform.facebook.FacebookGroup

internal class FacebookGroupSelectionHandler(
  private val receiver: ChangeFacebookStreamTargetManager,
) : (FacebookGroup) -> Unit {
  override fun invoke(group: FacebookGroup) {
    receiver.selectGroup(group)
  }
}
