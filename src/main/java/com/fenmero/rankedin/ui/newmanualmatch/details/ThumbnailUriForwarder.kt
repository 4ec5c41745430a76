package com.fenmero.rankedin.ui.newmanualmatch.details

import com.fenmero.rankedin.shared.model.Optional

internal class ThumbnailUriForwarder(
  private val receiver: NewMatchDetailsViewModel,
) : (Optional) -> Unit {
  /**
   * Forwards the Optional to updateThumbnailUri as received, without filtering it.
   */
  override fun invoke(uri: Optional) {
    receiver.updateThumbnailUri(uri)
  }
}
