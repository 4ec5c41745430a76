/*
 * Returns the view-model store of the lazily resolved owner, initializing that lazy value on first
 * use.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazy: Lazy<*>) : () -> ViewModelStore {
  override fun invoke() : ViewModelStore = (lazy as Lazy<ViewModelStoreOwner>).value.viewModelStore
}
