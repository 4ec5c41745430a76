/*
 * Data class pairing an Int nameId with a String prefsValue; equality and hashing compare both.
 */
package com.fenmero.rankedin.shared.model

data class Language(
    val nameId: Int,
    val prefsValue: String
)
