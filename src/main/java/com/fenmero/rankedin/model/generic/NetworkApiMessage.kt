package com.fenmero.rankedin.model.generic

/**
 * The backend's plain answer: a message, which reads "success" when the request went through.
 */
data class NetworkApiMessage(val message: String) {
    fun isSuccess(): Boolean = message.equals(ApiMessage.SUCCESS, ignoreCase = true)
}
