package com.fenmero.rankedin.model.manualmatch

/**
 * Counts kept per index, never below zero, and one flag.
 */
class PointsTally {
    private val counts = mutableMapOf<Int, Int>()
    var flag: Boolean = false

    fun increment(index: Int) {
        counts[index] = (counts[index] ?: 0) + 1
    }

    fun decrement(index: Int) {
        counts[index] = maxOf((counts[index] ?: 0) - 1, 0)
    }
}
