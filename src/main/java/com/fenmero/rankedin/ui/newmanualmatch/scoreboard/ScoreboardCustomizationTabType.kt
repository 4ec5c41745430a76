/*
 * Maps a pager index to the fragment shown on that tab, which keeps the order of the tabs in one
 * place.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard

import androidx.fragment.app.Fragment
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.position.ScoreboardPositionFragment
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.size.ScoreboardSizeFragment
import com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style.ScoreboardStyleFragment

internal enum class ScoreboardCustomizationTabType(val index: Int) {
    STYLE(0),
    POSITION(1),
    SIZE(2);

    companion object {
        /**
         * Matches the index against each entry's `index`, for example 1 gives
         * `ScoreboardPositionFragment`. Any other value throws `IllegalStateException`.
         */
        fun fragmentFor(index: Int): Fragment {
            return when (index) {
                STYLE.index -> ScoreboardStyleFragment()
                POSITION.index -> ScoreboardPositionFragment()
                SIZE.index -> ScoreboardSizeFragment()
                else -> throw IllegalStateException("No fragment found for index: $index")
            }
        }
    }
}
