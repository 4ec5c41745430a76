package com.fenmero.rankedin.model.rankedin.stream

/**
 * Body of the old API's user registration (POST Users): the id this device sends as UserID.
 */
data class NewUser(
    private val userId: String
)
