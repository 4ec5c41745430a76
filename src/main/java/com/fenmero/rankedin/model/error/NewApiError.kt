package com.fenmero.rankedin.model.error

/**
 * Provides fields to load a new structure of API errors
 *
 * @property message representing general error message
 * @property errors representing field-specific error messages
 */
data class NewApiError(
    val message: String,
    val errors: Map<String, List<String>>
)
