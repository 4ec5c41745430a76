/*
 * Holds a feedback rating with its sport and free-text comment.
 */
package com.fenmero.rankedin.model.feedback

data class FeedbackRequest(
    val rating: Int,
    val sport: String,
    val comment: String
)
