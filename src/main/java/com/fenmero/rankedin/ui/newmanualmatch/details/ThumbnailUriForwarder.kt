/*
 * Forwards an optional pair of thumbnail URI and input stream unchanged to the view model; the
 * stream is neither read nor closed here.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import android.net.Uri
import com.fenmero.rankedin.shared.model.Optional
import java.io.InputStream

internal class ThumbnailUriForwarder(
  private val receiver: NewMatchDetailsViewModel,
) : (Optional<Pair<Uri, InputStream>>) -> Unit {
  override fun invoke(uri: Optional<Pair<Uri, InputStream>>) {
    receiver.setThumbnailData(uri)
  }
}
