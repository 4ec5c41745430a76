/*
 * Exception that reports Twitch failures carrying only a message string.
 */
package com.fenmero.rankedin.common.platform.twitch

class TwitchException(message: String): Throwable(message)
