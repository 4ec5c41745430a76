package com.fenmero.rankedin.ui.manualmatch.matchlist

import com.fenmero.rankedin.model.manualmatch.ManualMatch

/**
 * A row of the manual match list showing one match.
 */
class MatchListItemType(val match: ManualMatch) : ManualMatchListItemType()
