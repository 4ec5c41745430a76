/*
 * Reads the last two list elements, or removes elements from the end.
 */
package com.fenmero.rankedin.extensions

fun <T> List<T>.lastTwo(): Pair<T, T> = Pair(get(lastIndex - 1), get(lastIndex))

fun <T : Any> MutableList<T>.removeLast(count: Int = 1) {
    repeat(count) { removeAt(lastIndex) }
}
