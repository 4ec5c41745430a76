/*
 * Pairs a string resource id with its format arguments, compared by value.
 */
package com.fenmero.rankedin.shared.util

data class ResourceString(val res: Int, val args: List<Any?>)
