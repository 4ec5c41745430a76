package com.fenmero.rankedin.model.platform.facebook

/**
 * A group the user can stream to, as the Graph API lists it.
 */
data class FacebookGroup(
    val id: String,
    val name: String
)
