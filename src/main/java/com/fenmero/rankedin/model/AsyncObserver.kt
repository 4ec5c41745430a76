/*
 * Bundles three callbacks: progress flag changes, success with data, and failures.
 */
package com.fenmero.rankedin.model

data class AsyncObserver<D : Any?>(
    val progressChangedFunc: (Boolean) -> Unit,
    val successFunc: (D) -> Unit,
    val errorFunc: (Throwable) -> Unit
)
