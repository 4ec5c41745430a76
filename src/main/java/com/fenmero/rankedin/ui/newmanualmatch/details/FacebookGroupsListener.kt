/*
 * Forwards each received list of Facebook groups, unchanged, to the fragment's group picker
 * display.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.model.platform.facebook.FacebookGroup

internal class FacebookGroupsListener(
  private val receiver: NewMatchDetailsFragment,
) : (List<FacebookGroup>) -> Unit {
  override fun invoke(groups: List<FacebookGroup>) {
    receiver.showFacebookGroupPicker(groups)
  }
}
