/*
 * Turns a stream example request into its network body and passes the match and stream data
 * through. The match's sport type supplies the API sport value. Its streaming platform decides how
 * the stream URL is formed: conversion functions for Youtube, Facebook and Twitch, the stored RTMP
 * URL for Rtmp, and an empty string for any other platform. A null sport type or platform throws
 * NullPointerException.
 */
package com.fenmero.rankedin.mapper

import com.fenmero.rankedin.model.StreamPlatformData
import com.fenmero.rankedin.model.toFacebookUrl
import com.fenmero.rankedin.model.toTwitchUrl
import com.fenmero.rankedin.model.toYoutubeUrl
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.model.streamexample.NetworkSendStreamDataBody
import com.fenmero.rankedin.model.streamexample.SendStreamDataBody

class SendStreamExampleBodyMapper {

    private fun getStreamUrl(
        platform: StreamingPlatform,
        data: StreamPlatformData
    ): String {
        return when (platform) {
            StreamingPlatform.Youtube -> data.toYoutubeUrl()
            StreamingPlatform.Facebook -> data.toFacebookUrl()
            StreamingPlatform.Rtmp -> data.rtmpUrl
            StreamingPlatform.Twitch -> data.toTwitchUrl()
            else -> ""
        }
    }

    fun toNetworkSendStreamDataBody(
        model: SendStreamDataBody
    ): NetworkSendStreamDataBody =
        NetworkSendStreamDataBody(
            model.match.sport.sportType!!.apiValue,
            getStreamUrl(
                model.match.platform.platform!!,
                model.streamData
            ),
            model.match,
            model.streamData
        )
}
