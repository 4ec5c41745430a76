/*
 * Converts a player's and an opponent's raw point counts within a tennis game into the label shown
 * on the scoreboard. Once either side has four or more points, the label depends on the difference
 * rather than on the count.
 */
package com.fenmero.rankedin.model.manualmatch

enum class TennisSmallPoint(val displayableValue: String) {
    Zero("0"),
    Fifteen("15"),
    Thirty("30"),
    Forty("40"),
    Advantage("Ad"),
    Disadvantage("40");

    companion object {
        /**
         * Accepts only counts from 0 to 3; a count of 4 or more throws.
         */
        private fun pointFromCount(count: Int) = when (count) {
            0 -> Zero
            1 -> Fifteen
            2 -> Thirty
            3 -> Forty
            else -> throw IllegalArgumentException("Current point state cannot involve advantage in this method")
        }

        fun pointFor(points: Int, opponentPoints: Int): TennisSmallPoint {
            // Past three points on either side the score is shown relative to the opponent (deuce/advantage)
            return if (points < 4 && opponentPoints < 4) {
                pointFromCount(points)
            } else if (points > opponentPoints) {
                Advantage
            } else if (points == opponentPoints) {
                Forty
            } else {
                Disadvantage
            }
        }
    }
}
