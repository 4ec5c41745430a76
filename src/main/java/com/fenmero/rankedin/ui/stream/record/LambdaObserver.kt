/*
 * Adapts a plain lambda to a lifecycle Observer and forwards every changed value to it.
 */
package com.fenmero.rankedin.ui.stream.record

import androidx.lifecycle.Observer

internal class LambdaObserver<T>(
    private val onEvent: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        onEvent(value)
    }
}
