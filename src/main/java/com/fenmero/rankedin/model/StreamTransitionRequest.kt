/*
 * Requests to pause, stop (optionally forced) or start a stream at a URL.
 */
package com.fenmero.rankedin.model

sealed class StreamTransitionRequest {
    object Pause : StreamTransitionRequest()
    data class Stop(val isForced: Boolean = false) : StreamTransitionRequest()
    data class Start(val url: String) : StreamTransitionRequest()
}
