/*
 * Exposes a Facebook stream target manager as a page callback, so each chosen page goes straight
 * to its page selection.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.common.platform.facebook.ChangeFacebookStreamTargetManager
import com.fenmero.rankedin.model.platform.facebook.FacebookPage

internal class FacebookPageSelectionHandler(
  private val receiver: ChangeFacebookStreamTargetManager,
) : (FacebookPage) -> Unit {
  override fun invoke(page: FacebookPage) {
    receiver.selectPage(page)
  }
}
