/*
 * Chooses a view-model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<*>) : () -> ViewModelProvider.Factory {
  /**
   * Reading the lazy value initializes the owner on first call, and an owner lacking a default
   * factory falls through to the fragment.
   */
  override fun invoke(): ViewModelProvider.Factory = (lazy as Lazy<ViewModelStoreOwner>).value.let { owner ->
    (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
  } ?: fragment.defaultViewModelProviderFactory
}
