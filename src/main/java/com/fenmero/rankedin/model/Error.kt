/*
 * Failure status holding the thrown error plus optional extra data.
 */
package com.fenmero.rankedin.model

data class Error(
    val throwable: Throwable,
    val data: Any? = null
) : AsyncRequestStatus()
