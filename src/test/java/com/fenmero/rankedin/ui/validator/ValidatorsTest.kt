/*
 * Feeds each validator one passing text and slightly wrong ones, then compares the ResourceString
 * it returns: the string resource and, for lengths, its format arguments. The errorOf extension
 * turns validate's result into that message, or null when the text passes. The tests cover the
 * email, password strength, length and required checks.
 */
package com.fenmero.rankedin.ui.validator

import arrow.core.Either
import com.fenmero.R
import com.fenmero.rankedin.shared.util.ResourceString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each validator: the valid form passes, a harmless slip gives its message. */
@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {

    /**
     * A passing text must make validate return null; any result other than null or a Right fails
     * the cast and throws.
     */
    private fun Validator.errorOf(text: String): ResourceString? =
        (validate(text) as Either.Right<ResourceString>?)?.value

    @Test
    fun email() {
        assertNull(EmailValidator.errorOf("player@example.com"))
        // An empty text produces no email error.
        assertNull(EmailValidator.errorOf(""))
        // A single trailing space is enough to make the email invalid.
        assertEquals(R.string.validation_email, EmailValidator.errorOf("player@example.com ")?.res)
    }

    @Test
    fun passwordStrength() {
        assertNull(PasswordStrengthValidator.errorOf("Passw0rd!"))
        assertEquals(R.string.validation_password, PasswordStrengthValidator.errorOf("Passw0rd! ")?.res)
        // Lower-casing the otherwise valid password makes it fail the strength check.
        assertEquals(R.string.validation_password, PasswordStrengthValidator.errorOf("passw0rd!")?.res)
    }

    @Test
    fun length() {
        assertNull(LengthValidator(8).errorOf("Passw0rd!"))
        // "Pa55!" has 5 characters, below the minimum of 8, and the message carries 8 as its
        // argument.
        assertEquals(ResourceString(R.string.validation_min_characters, listOf(8)), LengthValidator(8).errorOf("Pa55!"))
        // "12345" has 5 characters, above the maximum of 4.
        assertEquals(ResourceString(R.string.validation_max_characters, listOf(4)), LengthValidator(maxLength = 4).errorOf("12345"))
        // When the minimum and maximum are both 4, a 3-character text gets the pin-length message
        // instead of the minimum-length one.
        assertEquals(ResourceString(R.string.validation_pin_length, listOf(4)), LengthValidator(4, 4).errorOf("123"))
    }

    @Test
    fun required() {
        assertNull(RequiredValidator.errorOf("Anna"))
        // The empty text gets the required-field message.
        assertEquals(R.string.validation_required, RequiredValidator.errorOf("")?.res)
    }
}
