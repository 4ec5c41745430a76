package com.fenmero.rankedin.model.generic

/**
 * The backend's plain answer: a message and whether the request went through.
 */
data class NetworkApiMessage(val message: String, val success: Boolean = false) {
    fun isSuccess(): Boolean = success
}
