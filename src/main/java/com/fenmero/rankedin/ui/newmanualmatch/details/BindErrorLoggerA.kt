/*
 * Adapts a Timber forest into a throwable callback that logs each throwable at error level.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import timber.log.Timber

internal class BindErrorLoggerA(
  private val receiver: Timber.Forest,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    receiver.e(throwable)
  }
}
