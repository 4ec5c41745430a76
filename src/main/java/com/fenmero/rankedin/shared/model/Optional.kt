/*
 * Sealed optional: None or Some wrapping one element; valueOrNull unwraps to a nullable, and
 * ofNullable wraps one back, turning null into None.
 */
package com.fenmero.rankedin.shared.model

sealed class Optional<out T> {
    object None : Optional<Nothing>()
    class Some<out T>(val element: T) : Optional<T>()

    val valueOrNull: T?
        get() = when (this) {
            None -> null
            is Some -> element
        }

    companion object {
        fun <T : Any> ofNullable(obj: T?): Optional<T> =
            if (obj != null) Some(obj) else None
    }
}
