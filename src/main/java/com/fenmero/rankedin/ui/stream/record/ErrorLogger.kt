/*
 * A Throwable callback that logs each error through Timber at error level.
 */
package com.fenmero.rankedin.ui.stream.record

import timber.log.Timber

internal class ErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
