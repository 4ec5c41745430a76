/*
 * Tests NewMatchPageValidator's two questions, whether a page can be reached and whether it is
 * complete, for NewManualMatch values derived from createDefault. The match helper fills in the
 * sport, both player names, YouTube as the platform and a title, so each case differs from a
 * complete match in only one field. The cases cover a fresh default match, a player name made of
 * spaces, and corrected names with and without a title.
 */
package com.fenmero.rankedin.ui.newmanualmatch

import com.fenmero.rankedin.model.newmatch.NewManualMatch
import com.fenmero.rankedin.model.newmatch.NewMatchSport
import com.fenmero.rankedin.model.rankedin.stream.StreamingPlatform
import com.fenmero.rankedin.shared.model.SportType
import com.fenmero.rankedin.ui.newmanualmatch.parent.adapter.NewMatchPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The wizard's page rules: a page can be reached only when every earlier page is complete.
 */
class NewMatchPageValidatorTest {

    /**
     * Every test uses this single validator, and each call receives the match to judge as an
     * argument.
     */
    private val validator = NewMatchPageValidator()

    /**
     * The title defaults to an empty string, so the Details page stays incomplete unless the
     * caller passes a title.
     */
    private fun match(firstName: String, secondName: String, title: String = ""): NewManualMatch {
        val default = NewManualMatch.createDefault()
        return default.copy(
            sport = NewMatchSport(SportType.Tennis),
            players = default.players.copy(
                firstPlayer = default.players.firstPlayer.copy(name = firstName),
                secondPlayer = default.players.secondPlayer.copy(name = secondName)
            ),
            platform = default.platform.copy(platform = StreamingPlatform.Youtube),
            details = default.details.copy(title = title)
        )
    }

    @Test
    fun `a fresh match reaches only the sport page`() {
        // The default match has no sport chosen, which is why only the Sport page can be reached.
        val fresh = NewManualMatch.createDefault()
        assertTrue(validator.canReachPage(NewMatchPage.Sport, fresh))
        assertFalse(validator.canReachPage(NewMatchPage.Players, fresh))
        assertFalse(validator.canReachPage(NewMatchPage.Details, fresh))
    }

    @Test
    fun `a blank player name blocks the later pages until it is corrected`() {
        // The harmless mistake: the second name is only spaces.
        val withMistake = match("Anna", "   ")
        // The sport is set, so Players can be reached; its blank second name then keeps it
        // incomplete and closes off the Platform page.
        assertTrue(validator.canReachPage(NewMatchPage.Players, withMistake))
        assertFalse(validator.isPageComplete(NewMatchPage.Players, withMistake))
        assertFalse(validator.canReachPage(NewMatchPage.Platform, withMistake))

        val corrected = match("Anna", "Bea")
        // values() lists the four pages in declared order, so the expected result is four trues,
        // one for each page.
        assertEquals(
            listOf(true, true, true, true),
            NewMatchPage.values().map { validator.canReachPage(it, corrected) }
        )
        // The untitled match can reach Details, but Details counts as complete only once a title
        // is given, as the next line shows.
        assertFalse(validator.isPageComplete(NewMatchPage.Details, corrected))
        assertTrue(validator.isPageComplete(NewMatchPage.Details, match("Anna", "Bea", title = "Final")))
    }
}
