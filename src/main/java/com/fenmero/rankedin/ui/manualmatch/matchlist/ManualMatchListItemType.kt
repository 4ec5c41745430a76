package com.fenmero.rankedin.ui.manualmatch.matchlist

/**
 * Sealed, so a when over its subclasses can be exhaustive without an else branch.
 */
sealed class ManualMatchListItemType
