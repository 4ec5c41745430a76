/*
 * Returns the activity's ViewModelStore on each call, so it can serve as a store provider
 * function.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
