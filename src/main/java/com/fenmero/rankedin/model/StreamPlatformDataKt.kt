/*
 * Builds watch links for Facebook, Twitch and YouTube from StreamPlatformData; the Facebook video
 * ID is pulled from URL-decoded embed HTML.
 */
package com.fenmero.rankedin.model

import java.net.URLDecoder

private const val FACEBOOK_VIDEO_URL_PREFIX = "https://facebook.com/watch/?v="
private const val URL_ENCODING = "UTF-8"
private val FACEBOOK_VIDEO_ID_REGEX = "src=\".*?href=.*?/videos/(.*?)\"".toRegex()

/**
 * Returns the text between /videos/ and the next quote in the decoded HTML, or null without a
 * match.
 */
private fun extractFacebookVideoId(html: String): String? =
    URLDecoder.decode(html, URL_ENCODING)
        .let { FACEBOOK_VIDEO_ID_REGEX.find(it)?.groupValues?.lastOrNull() }

fun StreamPlatformData.toFacebookUrl(): String =
    FACEBOOK_VIDEO_URL_PREFIX + extractFacebookVideoId(facebookEmbedHtml.orEmpty())

fun StreamPlatformData.toTwitchUrl() = "https://www.twitch.tv/$twitchLogin"

fun StreamPlatformData.toYoutubeUrl() = youtubeBroadcastId?.let {
    "https://www.youtube.com/watch?v=$it"
} ?: "https://www.youtube.com"
