/*
 * Exception holding an error message with optional reason and domain strings.
 */
package com.fenmero.rankedin.common.platform.youtube

data class YoutubeException(
    override val message: String,
    val reason: String? = null,
    val domain: String? = null
) : Exception(message)
