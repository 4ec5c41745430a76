/*
 * Forwards each received list of Facebook pages, unchanged, to the fragment's page picker display.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.model.platform.facebook.FacebookPage

internal class FacebookPagesListener(
  private val receiver: NewMatchDetailsFragment,
) : (List<FacebookPage>) -> Unit {
  override fun invoke(pages: List<FacebookPage>) {
    receiver.showFacebookPagePicker(pages)
  }
}
