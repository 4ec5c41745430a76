/*
 * Stream example with its id, URL, optional thumbnail and resolved sport type.
 */
package com.fenmero.rankedin.model.streamexample

import com.fenmero.rankedin.shared.model.SportType

data class StreamExample(
    val id: String,
    val url: String,
    val thumbnailUrl: String?,
    val sportType: SportType
)
