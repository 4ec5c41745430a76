/*
 * Calls the wrapped provider on each invocation and casts its result to a store owner; a null or
 * other-typed result fails the cast.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any?) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
