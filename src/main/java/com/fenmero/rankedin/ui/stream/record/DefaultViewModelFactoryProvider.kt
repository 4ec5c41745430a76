/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so it can serve as a
 * factory supplier.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
