package com.fenmero.rankedin.model.platform.facebook

import com.google.gson.annotations.SerializedName

/**
 * A page the user manages, as the Graph API lists it; its token lets the app stream to the page.
 */
data class FacebookPage(
    val id: String,
    val name: String,
    @SerializedName("access_token") val accessToken: String
)
