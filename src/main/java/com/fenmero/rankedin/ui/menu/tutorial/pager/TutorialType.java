/*
 * Three tutorial kinds, App, EventStream and ManualStream, with their entries held in a private
 * static list.
 */
package com.fenmero.rankedin.ui.menu.tutorial.pager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialType {
    App,
    EventStream,
    ManualStream;
    
    private static final EnumEntries<TutorialType> entries = EnumEntriesKt.enumEntries(values());
}
