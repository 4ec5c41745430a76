package com.fenmero.rankedin.model.platform.facebook

/**
 * A live video's state as the Graph API reports it; status is a FacebookBroadcastStatus value.
 */
data class FacebookLiveVideo(
    val videoId: String,
    val embedHtml: String,
    val status: String
)
