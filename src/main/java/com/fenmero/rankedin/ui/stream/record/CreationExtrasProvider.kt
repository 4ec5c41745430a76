/*
 * Supplies view model creation extras from the given producer, and falls back to the activity's
 * defaults only when no producer is passed.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
