/*
 * A message paired with a success flag, false unless given.
 */
package com.fenmero.rankedin.model.generic

data class ApiMessage(val message: String, val success: Boolean = false) {
    fun isSuccess(): Boolean = success
}
