/*
 * Holds the title, description, id and widget link for a new stream, with optional match and court
 * ids.
 */
package com.fenmero.rankedin.model.rankedin.stream

data class DefaultStreamCreationInfo(
    val title: String,
    val description: String,
    val matchId: String?,
    val courtId: String?,
    val id: String,
    val widgetLink: String
)
