package com.fenmero.rankedin.ui.manualmatch.matchlist

/**
 * A row of the manual match list: a match (MatchListItemType) or the history header
 * (HistoryHeaderItemType). Abstract rather than sealed, because the header is a Java class and Java
 * may not extend a Kotlin sealed class.
 */
abstract class ManualMatchListItemType
