/*
 * Supplies view-model creation extras, taking the explicit provider's result first and otherwise
 * falling back to the default extras of a lazily resolved store owner.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
  private val extrasProvider: (() -> Any?)?,
  private val lazy: Lazy<*>,
) : () -> CreationExtras {
  /**
   * The lazy owner is read only when the provider is absent or returns null; an owner without a
   * default factory gives empty extras.
   */
  override fun invoke() : CreationExtras = extrasProvider?.invoke() as CreationExtras?
    ?: (lazy as Lazy<ViewModelStoreOwner>).value.let { owner ->
      if ((owner as? HasDefaultViewModelProviderFactory) != null) {
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      }
    }
}
